/*
 * Shows a menu screen with two cards, one opening HomeActivity and one opening
 * DisplayFuleRateActivity, and loads ads while it is open. onCreate sets up the toolbar, builds a
 * native ad loader in several separate registration steps and sends one request. It then creates
 * the interstitialAd field and sends a request for it. The vehicle card, when a network is
 * available, shows a progress dialog for 1.5 seconds before opening the next screen and asking
 * VehicleNumbers to show its shared interstitial. populateNativeAd fills the asset views of a
 * native ad view from a loaded ad and passes the activity on to a video callback.
 */
package com.app.text.vehical.number.tracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import b.t.z;

import app.ui.handlers.SelectAdCallback;
import app.ui.handlers.SelectBackClickListener;
import app.ui.handlers.SelectNativeAdLoadListener;
import app.ui.handlers.SelectTaskCallback;
import app.ui.handlers.SelectTimerCallback;
import app.ui.handlers.items.NetworkUtils;
import c.f.b.a.a.d_2;
import c.f.b.a.a.e;
import c.f.b.a.a.l;
import c.f.b.a.a.o;
import c.f.b.a.a.s;
import c.f.b.a.a.t;
import c.f.b.a.a.w.c_2;
import c.f.b.a.a.w.j;
import c.f.b.a.e.a.am2;
import c.f.b.a.e.a.el2;
import c.f.b.a.e.a.j5;
import c.f.b.a.e.a.lb;
import c.f.b.a.e.a.o2;
import c.f.b.a.e.a.ok2;
import c.f.b.a.e.a.ol2;
import c.f.b.a.e.a.sl2;
import c.f.b.a.e.a.z4;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class SelectActivity extends AppCompatActivity {

    public ActionBar actionBar;
    public TextView titleView;
    public ImageView arrowView;
    /**
     * Created once in onCreate and reused by every vehicle-card tap. It is shown before the
     * delayed launch and dismissed inside the delayed task.
     */
    public ProgressDialog progressDialog;
    /**
     * Created and given its first request in onCreate, before any card can be tapped. The
     * fuel-rate card calls b() on it only when a() returns true.
     */
    public l interstitialAd;


    @Override
    public void onBackPressed() {
        // Back runs the cache clear and then finishes this activity; super.onBackPressed() is not
        // called.
        CacheUtils.clearCache();
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        progressDialog = new ProgressDialog(SelectActivity.this);
        progressDialog.setMessage("Show Ads...");
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);

        // The arrow image is the only back control here, because the action bar's own home-as-up
        // button is switched off below.
        arrowView = findViewById(R.id.arrow);

        //setting the toolbar
        arrowView.setOnClickListener(new SelectBackClickListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The built-in title is hidden because titleView inside the toolbar layout already shows
        // the app name.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        o.a(this, getResources().getString(R.string.App_ID));
        String adUnitsId = getString(R.string.App_native_id);
        o.a((Object) this, (Object) "context cannot be null");
        el2 adClient = sl2.j.b;
        lb adapterCreator = new lb();
        // The builder is created against this activity. Each of the next three try blocks
        // registers one piece on it, and a RemoteException in any one is logged and setup
        // continues with the next step.
        am2 adLoaderBuilder = (am2) new ol2(adClient, this, adUnitsId, adapterCreator).a(this, false);
        try {
            adLoaderBuilder.a(new j5(new SelectNativeAdLoadListener(this)));
        } catch (RemoteException e) {
            z.d("Failed to add google native ad listener", e);
        }
        try {
            t.a_2 videoOptionsBuilder = new t.a_2();
            videoOptionsBuilder.a = false;
            t videoOptions = videoOptionsBuilder.a();
            c_2.a_2 optionsBuilder = new c_2.a_2();
            optionsBuilder.e = videoOptions;
            adLoaderBuilder.a(new o2(optionsBuilder.a()));
        } catch (RemoteException e2) {
            z.d("Failed to specify native ad options", e2);
        }
        try {
            adLoaderBuilder.a(new ok2(new SelectTaskCallback(this)));
        } catch (RemoteException e3) {
            z.d("Failed to set AdListener.", e3);
        }
        // adLoader stays null when O0() throws, and the null check below then skips the request,
        // so no native request is sent.
        d_2 adLoader = null;
        try {
            adLoader = new d_2(this, adLoaderBuilder.O0());
        } catch (RemoteException e4) {
            z.c("Failed to build AdLoader.", e4);
        }
        if (adLoader != null) {
            adLoader.a(new e.a_2().a());
        }

        // Separate from the native loader: interstitialAd gets its own unit id and
        // SelectAdCallback, then a request right away.
        interstitialAd = new l(this);
        interstitialAd.a(getString(R.string.google_full_id));
        interstitialAd.a(new SelectAdCallback(this));
        interstitialAd.a(new e.a_2().a());

        // With a network, the tap shows progressDialog and waits 1500 ms before starting
        // HomeActivity and calling VehicleNumbers.showInterstitial(), which shows the shared
        // interstitial only if it has loaded. Without a network, HomeActivity starts at once and
        // no ad is tried.
        findViewById(R.id.vehicle_info_cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkAvailable(SelectActivity.this)) {
                    progressDialog.show();
                    // The Handler is created on the main thread during the click, so run()
                    // executes there too and may touch the dialog. The dialog is dismissed last,
                    // after the new activity has been started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SelectActivity.this, HomeActivity.class));
                            VehicleNumbers.showInterstitial();
                            progressDialog.dismiss();
                        }
                    }, 1500);
                } else
                    startActivity(new Intent(SelectActivity.this, HomeActivity.class));

            }
        });
        // Starts DisplayFuleRateActivity at once, with no delay or network check, then calls b()
        // on interstitialAd only when its a() check passes.
        findViewById(R.id.fuel_rate_cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SelectActivity.this, DisplayFuleRateActivity.class));
                if (SelectActivity.this.interstitialAd.a()) {
                    SelectActivity.this.interstitialAd.b();
                }
            }
        });

    }

    /**
     * Registers each asset view by id first, because the getters below return the views registered
     * here. A null text asset sets its view to INVISIBLE, which keeps its layout space. A null
     * icon uses GONE, which collapses it.
     */
    public static void populateNativeAd(SelectActivity selectActivity, j nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.d());
        if (nativeAd.b() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.c());
        }
        // The icon is read through a cast to z4, and its drawable comes from c_4.b_4 when c_4 is
        // present.
        if (((z4) nativeAd).c_4 == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((z4) nativeAd).c_4.b_4);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.e() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.e());
        }
        if (nativeAd.g() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.g());
        }
        // f() returns a boxed number. floatValue() converts it for RatingBar.setRating and is
        // reached only after the null check, so the unboxing cannot meet null here.
        if (nativeAd.f() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.a());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset view has been registered and filled.
        unifiedNativeAdView.setNativeAd(nativeAd);
        // selectActivity is used only here, to build SelectTimerCallback, which is attached only
        // when videoController.a() returns true.
        s videoController = nativeAd.h();
        if (videoController.a()) {
            videoController.a(new SelectTimerCallback(selectActivity));
        }
    }


}
