// Stand-in for the AdMob SDK's wrapper of an ad listener (obfuscated name ok2).
package c.f.b.a.e.a;

import c.f.b.a.a.c_2;

public class ok2 {
    public final c_2 a;

    public ok2(c_2 listener) {
        a = listener;
    }
}
