/*
 * Click listener for PriceActivity that forwards any tap on its view to the activity's
 * onBackPressed, so the view acts like the back key.
 */
package app.ui.handlers;

import android.view.View;

import com.app.text.vehical.number.tracker.PriceActivity;

public class PriceBackClickListener implements View.OnClickListener {
    public final PriceActivity activity;

    public PriceBackClickListener(PriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
