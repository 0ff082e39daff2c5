// Stand-in for the AdMob SDK's app open ad (obfuscated name u.a_2); none is ever loaded.
package c.f.b.a.a.u;

import android.content.Context;

import c.f.b.a.a.e;
import c.f.b.a.a.m;

public abstract class a_2 {
    /** Requests an app open ad; none is ever served, so the callback hears nothing. */
    public static void a(Context context, String adUnitId, e request, int orientation, a_3 callback) {
    }

    public static abstract class a_3 {
        /** The ad failed to load. */
        public void a(m loadError) {
        }

        /** The ad loaded. */
        public void a(a_2 ad) {
        }
    }
}
