/*
 * Click listener for DisplayFuleRateActivity that forwards any tap on its view to the activity's
 * onBackPressed, so the view acts like the back key.
 */
package app.ui.handlers;

import android.view.View;

import com.app.text.vehical.number.tracker.DisplayFuleRateActivity;

public class DisplayFuelBackClickListener implements View.OnClickListener {
    public final DisplayFuleRateActivity activity;

    public DisplayFuelBackClickListener(DisplayFuleRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
