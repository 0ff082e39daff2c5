// Stand-in for MPAndroidChart's legend.
package com.github.mikephil.charting.components;

public class Legend {
    public boolean mEnabled = true;
}
