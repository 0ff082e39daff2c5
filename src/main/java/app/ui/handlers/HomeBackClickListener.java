/*
 * Click listener for HomeActivity that forwards any tap on its view to the activity's
 * onBackPressed, so the view acts like the back key.
 */
package app.ui.handlers;

import android.view.View;

import com.app.text.vehical.number.tracker.HomeActivity;

public class HomeBackClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeBackClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
