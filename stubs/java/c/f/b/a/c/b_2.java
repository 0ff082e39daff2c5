// Stand-in for the AdMob SDK's object wrapper (obfuscated name c.b_2).
package c.f.b.a.c;

public class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        a = wrapped;
    }
}
