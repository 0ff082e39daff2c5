// Stand-in for the AdMob SDK's full-screen ad callback (obfuscated name k).
package c.f.b.a.a;

public abstract class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void a(a_2 adError) {
    }

    /** The ad was shown. */
    public void b() {
    }
}
