/*
 * Receives a native ad for HomeActivity and renders it into that screen's fl_adplaceholder through
 * StartNativeAdLoadListener.showNativeAd, passing a HomeTimerCallback as the video callback.
 */
package com.app.vehicle.tracker.home.main;

import app.ui.handlers.HomeTimerCallback;
import c.f.b.a.a.w.j;

import com.app.text.vehical.number.tracker.HomeActivity;
import com.app.text.vehical.number.tracker.StartNativeAdLoadListener;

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
        StartNativeAdLoadListener.showNativeAd(activity, nativeAd, new HomeTimerCallback(activity));
    }
}
