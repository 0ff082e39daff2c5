// Stand-in for the AdMob SDK's native ad loader (obfuscated name d_2); no ad ever loads.
package c.f.b.a.a;

import android.content.Context;

import c.f.b.a.e.a.am2;

public class d_2 {
    public d_2(Context context, am2 builder) {
    }

    /** Requests an ad; none is ever served, so the builder's listeners hear nothing. */
    public void a(e request) {
    }
}
