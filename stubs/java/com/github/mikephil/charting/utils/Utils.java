// Stand-in for MPAndroidChart's utilities: dp to pixels and the smallest positive double.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {
    /** Below it a value counts as zero. */
    public static final double DOUBLE_EPSILON = Double.MIN_VALUE;

    /** Converts dp to pixels. */
    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
