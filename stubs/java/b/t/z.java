// Stand-in for the obfuscated helper class b.t.z: the ad SDK's logging.
package b.t;

import android.util.Log;

public class z {
    private static final String TAG = "Ads";

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
