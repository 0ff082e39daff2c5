// Stand-in for the AdMob SDK's native ad loader builder factory (obfuscated name ol2).
package c.f.b.a.e.a;

import android.content.Context;

public class ol2 {
    public ol2(el2 client, Context context, String adUnitId, lb adapterCreator) {
    }

    public am2 a(Context context, boolean remote) {
        return new am2();
    }
}
