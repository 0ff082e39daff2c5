/*
 * Switches PriceActivity to its diesel view. It hides the petrol layout and list with GONE and
 * shows the diesel layout and list. The diesel divider and label are coloured view_color_select,
 * and the petrol pair is set back to white.
 */
package app.ui.handlers;

import android.view.View;

import com.app.text.vehical.number.tracker.PriceActivity;
import com.app.text.vehical.number.tracker.R;

public class PriceShowMapClickListener implements View.OnClickListener {
    public final PriceActivity activity;

    public PriceShowMapClickListener(PriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.petrolListLayout.setVisibility(View.GONE);
        activity.dieselListLayout.setVisibility(View.VISIBLE);
        activity.petrolDivider.setBackgroundColor(activity.getResources().getColor(R.color.white));
        activity.dieselDivider.setBackgroundColor(activity.getResources().getColor(R.color.view_color_select));
        activity.petrolLabel.setTextColor(activity.getResources().getColor(R.color.white));
        activity.dieselLabel.setTextColor(activity.getResources().getColor(R.color.view_color_select));
        // Both layouts and both lists are set each time, so the outcome is the same whatever was
        // visible before the click.
        activity.petrolList.setVisibility(View.GONE);
        activity.dieselList.setVisibility(View.VISIBLE);
    }
}
