/*
 * Dialog button listener that holds an Exit_Activity and an AlertDialog. A click dismisses that
 * stored dialog, not the DialogInterface passed in, whatever the button index is.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.app.text.vehical.number.tracker.Exit_Activity;

public class ExitDialogDismissListener implements DialogInterface.OnClickListener {
    public final Exit_Activity activity;
    public final AlertDialog dialog;

    public ExitDialogDismissListener(Exit_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }


}
