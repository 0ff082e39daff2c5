package com.app.vehicle.tracker.home.main;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.handlers.HomeTimerCallback;
import c.f.b.a.a.s;
import c.f.b.a.a.w.j;

import com.app.text.vehical.number.tracker.HomeActivity;
import com.app.text.vehical.number.tracker.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows an arriving native ad in the home screen's fl_adplaceholder.
 */
public class HomeNativeAdCallback implements j.a_2 {
    public final HomeActivity activity;

    public HomeNativeAdCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        FrameLayout adPlaceholder = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView ad = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        ad.setMediaView((MediaView) ad.findViewById(R.id.ad_media));
        ad.setHeadlineView(ad.findViewById(R.id.ad_headline));
        ad.setBodyView(ad.findViewById(R.id.ad_body));
        ad.setCallToActionView(ad.findViewById(R.id.ad_call_to_action));
        ((TextView) ad.getHeadlineView()).setText(nativeAd.d());
        ((TextView) ad.getBodyView()).setText(nativeAd.b());
        ((TextView) ad.getCallToActionView()).setText(nativeAd.c());
        ad.setNativeAd(nativeAd);
        s videoController = nativeAd.h();
        if (videoController.a()) {
            videoController.a(new HomeTimerCallback(activity));
        }
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(ad);
    }
}
