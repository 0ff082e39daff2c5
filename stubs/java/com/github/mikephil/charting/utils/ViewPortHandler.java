// Stand-in for MPAndroidChart's view port: the chart's size, offsets and where its view was moved.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    public float mChartWidth;
    public float mChartHeight;
    public float mOffsetLeft;
    public float mOffsetTop;
    public float mOffsetRight;
    public float mOffsetBottom;
    /** The x and y values the view was last moved to. */
    public float mViewX;
    public float mViewY;
}
