// Stand-in for MPAndroidChart's bar data set interface.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
    /** Turns highlighting of the set's bars on or off. */
    void a(boolean enabled);
}
