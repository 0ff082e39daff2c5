// Stand-in for the Audience Network SDK's native ad; no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return null;
    }

    /** Makes the given views open the ad when tapped; with no ad they stay as they are. */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }
}
