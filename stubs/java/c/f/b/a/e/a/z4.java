// Stand-in for the AdMob SDK's unified native ad with its icon (obfuscated name z4); none is ever loaded.
package c.f.b.a.e.a;

import android.graphics.drawable.Drawable;

import c.f.b.a.a.w.j;

public abstract class z4 extends j {
    /** The icon, or null. */
    public Icon c_4;

    public static class Icon {
        public Drawable b_4;
    }
}
