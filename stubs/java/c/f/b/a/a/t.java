// Stand-in for the AdMob SDK's video options (obfuscated name t) and their builder.
package c.f.b.a.a;

public class t {
    /** Whether videos start muted. */
    public final boolean a;

    public t(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a = true;

        public t a() {
            return new t(this);
        }
    }
}
