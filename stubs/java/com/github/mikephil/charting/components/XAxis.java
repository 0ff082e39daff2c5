// Stand-in for MPAndroidChart's x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM
    }
}
