package app.vehicle.number.tracker.fuel.core.listeners;

import android.view.View;

import com.app.text.vehical.number.tracker.fuelcalculator.Fuelcalculator_Details;

/**
 * Sends taps on the toolbar arrow to Fuelcalculator_Details.onBackPressed, matching the Back key.
 */
public class DetailsBackListener implements View.OnClickListener {
    public final Fuelcalculator_Details activity;

    public DetailsBackListener(Fuelcalculator_Details activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
