package app.vehicle.number.tracker.fuel.core.listeners;

import android.view.View;

import com.app.text.vehical.number.tracker.fuelcalculator.History_withgraph;

/**
 * Sends taps on the toolbar arrow to History_withgraph.onBackPressed, matching the Back key.
 */
public class HistoryBackListener implements View.OnClickListener {
    public final History_withgraph activity;

    public HistoryBackListener(History_withgraph activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
