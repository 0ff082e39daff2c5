// Stand-in for MPAndroidChart's bar data set: the entries and their look, kept as given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    public final List<BarEntry> mEntries;
    public List<Integer> mColors;
    public float mValueTextSize;
    public ValueFormatter mValueFormatter;
    public boolean mHighlightEnabled = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        mEntries = entries;
    }

    @Override
    public void a(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
