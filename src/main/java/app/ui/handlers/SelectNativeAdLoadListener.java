/*
 * When a is called with a j value, it inflates the google_native_ad layout as a
 * UnifiedNativeAdView. SelectActivity.populateNativeAd fills that view, and then the view becomes
 * the only child of the fl_adplaceholder frame.
 */
package app.ui.handlers;

import android.widget.FrameLayout;

import com.app.text.vehical.number.tracker.R;
import com.app.text.vehical.number.tracker.SelectActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import c.f.b.a.a.w.j;

public class SelectNativeAdLoadListener implements j.a_2 {
    public final SelectActivity activity;

    public SelectNativeAdLoadListener(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAdResult) {
        FrameLayout adPlaceholder = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, so the view has no layout params until addView below
        // attaches it.
        UnifiedNativeAdView ad = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);

        SelectActivity.populateNativeAd(activity, nativeAdResult, ad);

        // Clearing the placeholder first means a later load replaces the earlier ad view instead
        // of stacking on top of it.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(ad);
    }
}
