// Stand-in for MPAndroidChart's runnable that sets a chart's view port offsets (obfuscated name c.a_2).
package c.e.a.a.c;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class a_2 implements Runnable {
    private final BarChart chart;
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public a_2(BarChart chart, float left, float top, float right, float bottom) {
        this.chart = chart;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void run() {
        // Unlike MPAndroidChart's own runnable, this only stores the offsets and redraws,
        // rebuilding no transform matrices.
        ViewPortHandler handler = chart.mViewPortHandler;
        handler.mOffsetLeft = left;
        handler.mOffsetTop = top;
        handler.mOffsetRight = right;
        handler.mOffsetBottom = bottom;
        chart.invalidate();
    }
}
