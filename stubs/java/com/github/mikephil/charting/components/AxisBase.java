// Stand-in for MPAndroidChart's axis base: the axis settings, kept as given.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    public boolean mEnabled = true;
    public boolean mDrawGridLines = true;
    public float mTextSize;
    public ValueFormatter mAxisValueFormatter;
    public boolean mGranularityEnabled;
    /**
     * Starts at 0 here, where MPAndroidChart's axis starts granularity at 1.
     */
    public float mGranularity;
    public int mLabelCount;
    public boolean mForceLabels;
    public boolean mCustomAxisMin;
    public boolean mCustomAxisMax;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
}
