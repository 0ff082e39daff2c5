// Stand-in for the AdMob SDK's load error (obfuscated name m).
package c.f.b.a.a;

public class m {
}
