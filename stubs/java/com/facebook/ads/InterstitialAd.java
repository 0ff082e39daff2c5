// Stand-in for the Audience Network SDK's interstitial ad; no ad ever loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** Requests an ad; none is ever served, so the listener hears nothing. */
    public void loadAd(LoadAdConfig config) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad; there never is one. */
    public void show() {
    }

    public static class LoadAdConfig {
        public InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
