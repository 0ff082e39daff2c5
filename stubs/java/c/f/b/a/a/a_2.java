// Stand-in for the AdMob SDK's ad error (obfuscated name a_2).
package c.f.b.a.a;

public class a_2 {
}
