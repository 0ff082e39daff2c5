// Stand-in for the AdMob SDK's ad listener (obfuscated name c_2).
package c.f.b.a.a;

public abstract class c_2 {
    /** The ad was closed. */
    public void n() {
    }

    public void v() {
    }

    /** The ad failed to load. */
    public void b(int errorCode) {
    }
}
