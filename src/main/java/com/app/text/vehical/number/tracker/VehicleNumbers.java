package com.app.text.vehical.number.tracker;

import android.app.Application;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Holds one static interstitial shared by every activity. It is assigned in onCreate, which runs
 * before any activity is created.
 */
public class VehicleNumbers extends Application{

    public  static InterstitialAd interstitialAd;


    /**
     * Shows the ad only when it is loaded. Otherwise it does nothing and requests no new load.
     */
    public static void showInterstitial() {
        // Show the ad if it's ready
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CacheUtils.cacheDir = getCacheDir();

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
        // Create the interstitial unit with its placement ID.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intretial));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                reloadInterstitial(VehicleNumbers.this);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

        };

        // initiate load of ad.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public final void loadInterstitial() {
        // Load a new interstitial.
        interstitialAd.loadAd();
    }

    public static void reloadInterstitial(VehicleNumbers vehicleNumbers) {
        vehicleNumbers.loadInterstitial();
    }
}
