// Stand-in for the AdMob SDK's wrapper of a full-screen ad callback (obfuscated name wg2).
package c.f.b.a.e.a;

import c.f.b.a.a.k;

public class wg2 {
    public final k a;

    public wg2(k callback) {
        a = callback;
    }
}
