// Stand-in for the AdMob SDK's ad client (obfuscated name el2).
package c.f.b.a.e.a;

public class el2 {
}
