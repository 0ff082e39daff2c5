/*
 * Lays out one child view per item of a plain Adapter inside a LinearLayout, with no recycling or
 * scrolling. setAdapter rebuilds every child from the adapter and wires each child's click to
 * performItemClick with its position and the adapter's id. performItemClick then forwards to the
 * OnItemClickListener, if one is set.
 */
package app.ui.handlers.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * A view that shows one child per item of its adapter and reports taps on them by position.
 */
public abstract class ItemListAdapter<T extends Adapter> extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(ItemListAdapter<?> parent, View view, int position, long id);
    }

    public T adapter;
    public OnItemClickListener onItemClickListener;

    public ItemListAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getAdapter() {
        return adapter;
    }

    /**
     * Replaces every child by the adapter's views, each one reporting its own position.
     */
    public void setAdapter(T adapter) {
        this.adapter = adapter;
        // Old children are removed first, so setting an adapter a second time shows only the new
        // items instead of appending them.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            View child = adapter.getView(position, null, this);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performItemClick(view, position, ItemListAdapter.this.adapter.getItemId(position));
                }
            });
            addView(child);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Returns false and does nothing while no listener is set. The listener field is read at click
     * time, so it may be set before or after setAdapter.
     */
    public boolean performItemClick(View view, int position, long id) {
        if (onItemClickListener == null) {
            return false;
        }
        onItemClickListener.onItemClick(this, view, position, id);
        return true;
    }
}
