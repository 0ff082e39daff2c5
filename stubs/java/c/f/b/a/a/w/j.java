// Stand-in for the AdMob SDK's unified native ad (obfuscated name w.j); none is ever loaded.
package c.f.b.a.a.w;

import c.f.b.a.a.s;

public abstract class j {
    /** Advertiser. */
    public abstract String a();

    /** Body text. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    public abstract s h();

    /** Told when a native ad has loaded. */
    public interface a_2 {
        void a(j nativeAd);
    }
}
