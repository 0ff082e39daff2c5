// Stand-in for the AdMob SDK's native ad options (obfuscated name w.c_2) and their builder.
package c.f.b.a.a.w;

import c.f.b.a.a.t;

public class c_2 {
    public final t e;

    public c_2(a_2 builder) {
        e = builder.e;
    }

    public static class a_2 {
        public t e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
