// Stand-in for the AdMob SDK's mediation adapter creator (obfuscated name lb).
package c.f.b.a.e.a;

public class lb {
}
