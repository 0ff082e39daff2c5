// Stand-in for the AdMob SDK's interstitial ad (obfuscated name l); no ad ever loads on its own.
package c.f.b.a.a;

import android.content.Context;

public class l {
    private c_2 listener;
    private boolean loaded;
    private boolean showing;

    public l(Context context) {
    }

    /** Sets the ad unit id; only a real ad server would use it. */
    public void a(String adUnitId) {
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Requests an ad; none is ever served, so it stays not loaded and the listener hears nothing. */
    public void a(e request) {
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; it is used up until the next one loads. */
    public void b() {
        if (loaded) {
            loaded = false;
            showing = true;
        }
    }

    /** Test hook: an ad has arrived. */
    public void markLoaded() {
        loaded = true;
    }

    /** Test hook: the user closes the ad being shown, and the listener is told. */
    public void close() {
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.n();
            }
        }
    }
}
