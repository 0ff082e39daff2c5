// Stand-in for the obfuscated helper class b.t.z: logging, a null check and theme attribute look-ups.
package b.t;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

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

    /** Returns obj, or throws NullPointerException with the message when it is null. */
    public static <T> T a(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /** The boolean the context's theme gives attr, else defaultValue. */
    public static boolean a(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /** The int (e.g. a colour) the context's theme gives attr, else defaultValue. */
    public static int a(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.data;
        }
        return defaultValue;
    }
}
