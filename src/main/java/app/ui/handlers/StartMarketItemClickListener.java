/*
 * Handles a tap on an item in StartActivity's app list. It builds an AndroidX themed dialog titled
 * with the item's name that asks whether to open the app in the store. Yes tries a market: URI
 * first and falls back to the http store page when no app can handle it; No just dismisses the
 * dialog. The tapped position indexes items, and each element is cast to AppItem.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.handlers.items.AppItem;
import app.ui.handlers.items.ItemListAdapter;

import com.app.text.vehical.number.tracker.R;
import com.app.text.vehical.number.tracker.StartActivity;

import java.util.ArrayList;

public class StartMarketItemClickListener implements ItemListAdapter.OnItemClickListener {
    public final StartActivity activity;
    /**
     * Indexed by adapter position. Any element that is not an AppItem makes the casts below throw
     * ClassCastException.
     */
    public final ArrayList items;

    public StartMarketItemClickListener(StartActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(ItemListAdapter<?> parent, View view, int position, long id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.CustomDialogTheme);
        // Set the dialog title
        builder.setTitle(((AppItem) items.get(position)).name);
        String message ="Do you want to open "+ ((AppItem) items.get(position)).name+" in Google Play Store?";
        builder.setMessage(message);

        // Set a positive button and its click listener on alert dialog
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // If no store app is installed, startActivity throws
                    // ActivityNotFoundException, and the catch opens the same package id on the
                    // web store instead.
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
        });


        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // create builds the dialog from the builder settings above, and show then displays it.
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
