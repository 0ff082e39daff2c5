// Stand-in for the AdMob SDK's MobileAds entry point (obfuscated name o).
package c.f.b.a.a;

import android.content.Context;

import java.util.Objects;

import c.f.b.a.a.z.b_2;

public class o {
    /** Starts the SDK with the app id; there is nothing to start. */
    public static void a(Context context, String appId) {
    }

    /** Starts the SDK; it is ready at once, and the listener is told so. */
    public static void a(Context context, c.f.b.a.a.z.c_2 listener) {
        listener.a(new b_2());
    }

    /** Null check: returns obj, or throws NullPointerException with the message. */
    public static Object a(Object obj, Object message) {
        return Objects.requireNonNull(obj, String.valueOf(message));
    }
}
