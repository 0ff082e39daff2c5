// Stand-in for MPAndroidChart's bar chart: a plain view that keeps the data, axes, formatters and offsets it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public class BarChart extends View {
    public final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    public final Transformer mLeftAxisTransformer = new Transformer();
    /** Jobs that wait until the chart has a size. */
    public final ArrayList<Runnable> mJobs = new ArrayList<Runnable>();
    public boolean mCustomViewPortEnabled;
    public boolean mScaleEnabled = true;
    public boolean mTouchEnabled = true;
    public String mDescription;
    /** How many x values show at least and at most at a time. */
    public float mVisibleXRangeMinimum;
    public float mVisibleXRangeMaximum;

    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final XAxisRenderer xAxisRenderer = new XAxisRenderer();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxisRenderer getRendererXAxis() {
        return xAxisRenderer;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /** Sets the visible x range. */
    public void b(float minimum, float maximum) {
        mVisibleXRangeMinimum = minimum;
        mVisibleXRangeMaximum = maximum;
    }

    /** Animates the bars in over the given milliseconds; nothing is drawn, so it only redraws. */
    public void a(int durationMillis) {
        invalidate();
    }

    /** Tells the chart that its data changed. */
    public void f() {
        invalidate();
    }

    /** Once the chart has a size, runs the jobs that waited for it. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.mChartWidth = w;
        mViewPortHandler.mChartHeight = h;
        for (Runnable job : mJobs) {
            post(job);
        }
        mJobs.clear();
    }
}
