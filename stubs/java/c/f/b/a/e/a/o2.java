// Stand-in for the AdMob SDK's wrapper of native ad options (obfuscated name o2).
package c.f.b.a.e.a;

import c.f.b.a.a.w.c_2;

public class o2 {
    public final c_2 a;

    public o2(c_2 options) {
        a = options;
    }
}
