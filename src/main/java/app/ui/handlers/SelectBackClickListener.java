/*
 * Click listener for SelectActivity that forwards each tap on its view to the activity's
 * onBackPressed, so the view acts like the back key.
 */
package app.ui.handlers;

import android.view.View;

import com.app.text.vehical.number.tracker.SelectActivity;

public class SelectBackClickListener implements View.OnClickListener {
    public final SelectActivity activity;

    public SelectBackClickListener(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
