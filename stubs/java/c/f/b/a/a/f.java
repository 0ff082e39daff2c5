// Stand-in for the AdMob SDK's banner size (obfuscated name f).
package c.f.b.a.a;

import android.content.Context;

public class f {
    /** Width in dp. */
    public final int a;

    public f(int width) {
        a = width;
    }

    /** An adaptive banner size for the given width in dp. */
    public static f a(Context context, int width) {
        return new f(width);
    }
}
