// Stand-in for the AdMob SDK's video controller (obfuscated name s); no video ever plays.
package c.f.b.a.a;

public class s {
    /** Whether the ad has video content. */
    public boolean a() {
        return false;
    }

    /** Sets the video callbacks; with no video they are never called. */
    public void a(a_2 callbacks) {
    }

    public static abstract class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
