// Stand-in for MPAndroidChart's bar data: its data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    public final List<IBarDataSet> mDataSets;

    public BarData(IBarDataSet... dataSets) {
        // Only stores the sets; unlike MPAndroidChart, no y minimum or maximum is computed here.
        mDataSets = new ArrayList<IBarDataSet>(Arrays.asList(dataSets));
    }
}
