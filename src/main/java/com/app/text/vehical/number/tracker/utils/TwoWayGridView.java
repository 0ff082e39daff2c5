package com.app.text.vehical.number.tracker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import app.ui.handlers.items.ItemListAdapter;

/**
 * The horizontal app grid of the start and exit screens: the adapter's items in one row.
 */
public class TwoWayGridView extends ItemListAdapter<ListAdapter> {

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
