// Stand-in for the AdMob SDK's initialization listener (obfuscated name z.c_2).
package c.f.b.a.a.z;

public interface c_2 {
    void a(b_2 status);
}
