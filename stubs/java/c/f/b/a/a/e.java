// Stand-in for the AdMob SDK's ad request (obfuscated name e) and its builder.
package c.f.b.a.a;

import java.util.HashSet;

public class e {
    /** Ids of the devices that get test ads. */
    public final HashSet<String> d = new HashSet<String>();

    public static class a_2 {
        public final e a = new e();

        public e a() {
            return a;
        }
    }
}
