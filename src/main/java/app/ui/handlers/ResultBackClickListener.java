/*
 * Click listener for ResultActivity that forwards each tap on its view to the activity's
 * onBackPressed, so the view acts like the back key.
 */
package app.ui.handlers;

import android.view.View;

import com.app.text.vehical.number.tracker.ResultActivity;

public class ResultBackClickListener implements View.OnClickListener {
    public final ResultActivity activity;

    public ResultBackClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
