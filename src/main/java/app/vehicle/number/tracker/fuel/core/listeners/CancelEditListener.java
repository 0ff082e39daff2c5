/*
 * Dialog button handler for History_withgraph that only dismisses the dialog it was clicked in;
 * which is not read, so it acts the same on any button it is set on.
 */
package app.vehicle.number.tracker.fuel.core.listeners;

import android.content.DialogInterface;

import com.app.text.vehical.number.tracker.fuelcalculator.History_withgraph;

/**
 * The edit dialog's cancel button: closes the dialog without saving.
 */
public class CancelEditListener implements DialogInterface.OnClickListener {
    public final History_withgraph activity;

    public CancelEditListener(History_withgraph activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
