/*
 * Receives a native ad for StartActivity and renders it with showNativeAd, which
 * HomeNativeAdCallback also calls with its own video callback. showNativeAd inflates the
 * google_native_ad layout, binds four of its views to the ad and swaps the result into the
 * activity's fl_adplaceholder.
 */
package com.app.text.vehical.number.tracker;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.handlers.StartActivityCallback;
import c.f.b.a.a.s;
import c.f.b.a.a.w.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows an arriving native ad in the start screen's fl_adplaceholder.
 */
public class StartNativeAdLoadListener implements j.a_2 {
    public final StartActivity activity;

    public StartNativeAdLoadListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        showNativeAd(activity, nativeAd, new StartActivityCallback(activity));
    }

    /**
     * Replaces the content of the activity's fl_adplaceholder with the ad, handing its video
     * controller the given callback.
     */
    public static void showNativeAd(Activity activity, j nativeAd, s.a_2 videoCallback) {
        FrameLayout adPlaceholder = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; the view joins the hierarchy only at the addView below.
        UnifiedNativeAdView ad = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        ad.setMediaView(ad.findViewById(R.id.ad_media));
        ad.setHeadlineView(ad.findViewById(R.id.ad_headline));
        ad.setBodyView(ad.findViewById(R.id.ad_body));
        ad.setCallToActionView(ad.findViewById(R.id.ad_call_to_action));
        ((TextView) ad.getHeadlineView()).setText(nativeAd.d());
        ((TextView) ad.getBodyView()).setText(nativeAd.b());
        ((TextView) ad.getCallToActionView()).setText(nativeAd.c());
        ad.setNativeAd(nativeAd);
        s videoController = nativeAd.h();
        // The callback is attached only when the ad's controller answers a() with true; otherwise
        // it is never used.
        if (videoController.a()) {
            videoController.a(videoCallback);
        }
        // Earlier content is cleared first, so a second ad replaces the first rather than stacking
        // beside it.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(ad);
    }
}
