/*
 * Switches PriceActivity to its petrol view. It shows the petrol layout and list, and hides the
 * diesel ones with GONE so they take no space. The petrol divider and label are coloured
 * view_color_select, and the diesel pair is set back to white.
 */
package app.ui.handlers;

import android.view.View;

import com.app.text.vehical.number.tracker.PriceActivity;
import com.app.text.vehical.number.tracker.R;

public class PriceShowListClickListener implements View.OnClickListener {
    public final PriceActivity activity;

    public PriceShowListClickListener(PriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.petrolListLayout.setVisibility(View.VISIBLE);
        activity.dieselListLayout.setVisibility(View.GONE);
        // All eight settings are applied on every click, so the result does not depend on which
        // view was showing before.
        activity.petrolDivider.setBackgroundColor(activity.getResources().getColor(R.color.view_color_select));
        activity.dieselDivider.setBackgroundColor(activity.getResources().getColor(R.color.white));
        activity.petrolLabel.setTextColor(activity.getResources().getColor(R.color.view_color_select));
        activity.dieselLabel.setTextColor(activity.getResources().getColor(R.color.white));
        activity.petrolList.setVisibility(View.VISIBLE);
        activity.dieselList.setVisibility(View.GONE);
    }
}
