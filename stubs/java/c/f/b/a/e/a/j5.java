// Stand-in for the AdMob SDK's wrapper of a native ad loaded listener (obfuscated name j5).
package c.f.b.a.e.a;

import c.f.b.a.a.w.j;

public class j5 {
    public final j.a_2 a;

    public j5(j.a_2 listener) {
        a = listener;
    }
}
