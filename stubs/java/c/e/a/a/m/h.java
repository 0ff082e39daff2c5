// Stand-in for MPAndroidChart's utilities under their obfuscated name (m.h); d is Utils.DOUBLE_EPSILON.
package c.e.a.a.m;

import com.github.mikephil.charting.utils.Utils;

public class h {
    public static final double d = Utils.DOUBLE_EPSILON;
}
