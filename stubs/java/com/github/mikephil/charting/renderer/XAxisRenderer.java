// Stand-in for MPAndroidChart's x axis renderer: its label paint.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

public class XAxisRenderer {
    public final Paint mAxisLabelPaint = new Paint();
}
