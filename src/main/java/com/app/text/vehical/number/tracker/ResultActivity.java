/*
 * Displays the vehicle number, district and state passed in the intent extras "vehicleno",
 * "district" and "fullstate" under a custom toolbar. It then requests a com.facebook.ads native
 * banner whose result goes to ResultNativeAdListener.
 */
package com.app.text.vehical.number.tracker;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.handlers.ResultBackClickListener;
import app.ui.handlers.ResultNativeAdListener;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

/**
 * Shows the looked-up vehicle number, district and state, with an Audience Network banner below.
 */
public class ResultActivity extends AppCompatActivity {

    public NativeBannerAd bannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    @Override
    public void onBackPressed() {
        // Back closes the screen directly; no interstitial is shown here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        // This TextView inside the toolbar draws the title, which is why the action bar's own
        // title is switched off below.
        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);
        findViewById(R.id.arrow).setOnClickListener(new ResultBackClickListener(this));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        ((TextView) findViewById(R.id.result_vehicle_no)).setText(getIntent().getStringExtra("vehicleno"));
        ((TextView) findViewById(R.id.result_district)).setText(getIntent().getStringExtra("district"));
        ((TextView) findViewById(R.id.result_state)).setText(getIntent().getStringExtra("fullstate"));

        // The placement id comes from the FB_Native string resource, and the load config built on
        // the next line carries the listener that receives the result.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Native));
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new ResultNativeAdListener(this)).build());
    }
}
