// Stand-in for the Audience Network SDK's native ad base; no ad ever loads, so it has no assets.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    public NativeAdBase(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** Requests an ad; none is ever served, so the listener hears nothing. */
    public void loadAd(LoadAdConfig config) {
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public static class LoadAdConfig {
        public NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
