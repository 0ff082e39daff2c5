// Stand-in for the Audience Network SDK's native banner ad; no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Makes the given views open the ad when tapped; with no ad they stay as they are. */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
    }
}
