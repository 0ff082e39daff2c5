package app.vehicle.number.tracker.fuel.core.listeners;

import android.content.DialogInterface;

import com.app.text.vehical.number.tracker.fuelcalculator.History_withgraph;

/**
 * The edit dialog's save button: saves the edited record as History_withgraph.onClick does.
 */
public class SaveEditListener implements DialogInterface.OnClickListener {
    public final History_withgraph activity;

    public SaveEditListener(History_withgraph activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onClick(activity.saveButton);
    }
}
