// Stand-in for the AdMob SDK's banner view (obfuscated name g); an empty frame, as no ad ever loads.
package c.f.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {
    public g(Context context) {
        super(context);
    }

    /** Sets the ad unit id; only a real ad server would use it. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f size) {
    }

    /** Requests an ad; none is ever served, so the banner stays empty. */
    public void a(e request) {
    }
}
