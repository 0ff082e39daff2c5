// Stand-in for the AdMob SDK's client registry (obfuscated name sl2): sl2.j.b is the ad client.
package c.f.b.a.e.a;

public class sl2 {
    public static final sl2 j = new sl2();

    public final el2 b = new el2();
}
