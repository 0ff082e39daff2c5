// Stand-in for the AdMob SDK's initialization status (obfuscated name z.b_2).
package c.f.b.a.a.z;

public class b_2 {
}
