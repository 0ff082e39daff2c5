/*
 * Handles a tap on an item in Exit_Activity's app list by asking, in a themed confirmation dialog,
 * whether to open that app's store page. The tapped position indexes the shared items list, and
 * each element is cast to AppItem for its name and packageName. Yes first tries a market: URI and,
 * if no activity can handle it, falls back to the web store address for the same package.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.handlers.items.AppItem;
import app.ui.handlers.items.ItemListAdapter;

import com.app.text.vehical.number.tracker.Exit_Activity;
import com.app.text.vehical.number.tracker.R;

import java.util.ArrayList;

public class ExitMarketItemClickListener implements ItemListAdapter.OnItemClickListener {
    public final Exit_Activity activity;
    /**
     * Raw list indexed by adapter position. Every element must be an AppItem, or the casts below
     * throw ClassCastException.
     */
    public final ArrayList items;

    public ExitMarketItemClickListener(Exit_Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(ItemListAdapter<?> parent, View view, int position, long id) {
        // The chain sets the title, message and both buttons, then show() creates and displays the
        // dialog in one call. For example, an item named Notes gives the message "Do you want to
        // open Notes in Google Play Store?".
        new AlertDialog.Builder(activity, R.style.CustomDialogTheme)
                .setTitle(((AppItem) items.get(position)).name)
                .setMessage("Do you want to open "+ ((AppItem) items.get(position)).name+" in Google Play Store?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The market: scheme needs a store app to handle it. If none
                                    // can, startActivity throws ActivityNotFoundException and the
                                    // catch opens the http store page, with the same packageName
                                    // after id=.
                                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                                            "market://details?id=" + ((AppItem) items.get(position)).packageName)));
                                }
                                catch (ActivityNotFoundException ae) {
                                    activity.startActivity(new Intent("android.intent.action.VIEW",
                                            Uri.parse("http://play.google.com/store/apps/details?id=" +
                                                    ((AppItem) items.get(position)).packageName)));
                                    dialog.dismiss();
                                }

                            }
                        }
                            )
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No only closes the dialog; nothing is opened.
                        dialog.dismiss();
                    }
                })
                .show();

    }

}
