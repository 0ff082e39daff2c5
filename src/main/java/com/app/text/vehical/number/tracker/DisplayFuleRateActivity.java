/*
 * Screen with three cards: the daily fuel price, the fuel calculator, and nearby fuel stations in
 * Google Maps. onCreate starts two ad loads first: a Facebook NativeAd and the object held in
 * interstitialAd. It then sets up a custom toolbar title and back arrow and attaches a click
 * listener to each card. The price card adds a 1.5 second progress dialog and a
 * VehicleNumbers.showInterstitial() call only when the network is up. The calculator card calls
 * interstitialAd.b() only when interstitialAd.a() reports true, so the configuration of that
 * object in onCreate must come before any card click.
 */
package com.app.text.vehical.number.tracker;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ui.handlers.DisplayFuelAdCallback;
import app.ui.handlers.DisplayFuelBackClickListener;
import app.ui.handlers.DisplayFuelNativeAdListener;
import app.ui.handlers.items.NetworkUtils;

import c.f.b.a.a.e;
import c.f.b.a.a.l;

import com.app.text.vehical.number.tracker.fuelcalculator.Fuelcalculator_Details;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class DisplayFuleRateActivity extends AppCompatActivity
{
    public CardView petrolPriceCardView;
    public CardView fuelCalculatorCardView;
    public ImageView backArrowImage;
    public ActionBar actionBar;
    public LinearLayout ad_container;
    public LinearLayout adView;
    public CardView nearbyPumpCardView;
    public l interstitialAd;
    public TextView titleView;
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;

    public ProgressDialog mProgressDialog;



    /**
     * Replaces the default back handling: super.onBackPressed() is not called, only
     * CacheUtils.clearCache() and then finish().
     */
    @Override
    public void onBackPressed()
    {
        CacheUtils.clearCache();

        finish();

    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_rate);


        // One dialog is built here and reused by every price-card click; it is shown for the delay
        // before PriceActivity opens and dismissed after it starts.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Show Ads...");

        // Ad Here
        nativeAd = new NativeAd(this, getResources().getString(R.string.FB_Native));
        // loadAd returns at once; the load result is reported later to
        // DisplayFuelNativeAdListener, which is given this activity.
        DisplayFuelNativeAdListener nativeAdListener = new DisplayFuelNativeAdListener(this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        // Setup order: the google_full_id string, then the DisplayFuelAdCallback, then a request
        // built by e.a_2().a() is passed in; the calculator card relies on this having run.
        interstitialAd = new l(this);

        interstitialAd.a(getString(R.string.google_full_id));
        interstitialAd.a(new DisplayFuelAdCallback(this));
        e adRequest = new e.a_2().a();
        interstitialAd.a(adRequest);


        // Ad Here End
//Toolbar Title Name
        Toolbar myToolbar = findViewById(R.id.main_toolbar_actionbar);
        titleView =findViewById(R.id.toolbar_title);
        backArrowImage = findViewById(R.id.arrow);

        titleView.setText ("Daily Fuel Rate");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22.0F);

        // Back navigation from the toolbar comes from this arrow image, which is why the
        // home-as-up arrow is turned off below.
        backArrowImage.setOnClickListener(new DisplayFuelBackClickListener(this));

        setSupportActionBar(myToolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

//CardView Click To Open Daily Fuel Price, showing an ad first when online
        petrolPriceCardView =findViewById(R.id.petrol_price_cardview);
        petrolPriceCardView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // The network check picks the path: online gets the dialog, delay and interstitial
                // call, while offline opens PriceActivity at once.
                boolean isOnline = NetworkUtils.isNetworkAvailable(DisplayFuleRateActivity.this);
                if (isOnline) {
                    mProgressDialog.show();
                    // A Handler made with no Looper argument uses the calling thread's looper;
                    // onClick runs on the main thread, so run() does too and may start an activity
                    // and dismiss the dialog. The 1500 ms delay keeps "Show Ads..." on screen for
                    // 1.5 seconds before anything else happens.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(DisplayFuleRateActivity.this, PriceActivity.class);
                            startActivity(intent);
                            // This call comes after startActivity, and the dialog is dismissed
                            // only after it returns.
                            VehicleNumbers.showInterstitial();
                            mProgressDialog.dismiss();
                        }
                    }, 1500);}

                else {

                    // Offline path: no dialog, no delay and no ad call.
                    Intent intent = new Intent(DisplayFuleRateActivity.this, PriceActivity.class);
                    startActivity(intent);

                }


            }
        });

//CardView Click To Open Fuel Calculator Activity
        fuelCalculatorCardView =findViewById(R.id.fuel_calculator_cardview);
        fuelCalculatorCardView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {


                // The calculator screen is started first; interstitialAd.b() is called only if
                // interstitialAd.a() returns true at the moment of the click, otherwise nothing
                // more happens.
                Intent intent = new Intent(DisplayFuleRateActivity.this, Fuelcalculator_Details.class);
                startActivity(intent);
                if (interstitialAd.a()) {
                    interstitialAd.b();
                }
            }
        });

//CardView Click To Open Nearby Petrol Stations in Google Maps
        nearbyPumpCardView =findViewById(R.id.near_petrol_pump_cardview);
        nearbyPumpCardView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {


                // Three-step fallback: the Maps app itself, then any app that handles the URL,
                // then an alert telling the user to enable Google Maps.
                try {
                    Intent intent =
                            new Intent(
                                    android.content.Intent.ACTION_VIEW,
                                    Uri.parse(
                                            "https://www.google.co.in/maps/search/nearby Patrol station"));
                    // setClassName pins the intent to the Maps app's activity, so startActivity
                    // throws ActivityNotFoundException when that app is not installed.
                    intent.setClassName(
                            "com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {

                    try {
                        ex.printStackTrace();
                        // The same URL without a fixed class lets the system pick any handler for
                        // it, such as a browser.
                        Intent intent =
                                new Intent(
                                        android.content.Intent.ACTION_VIEW,
                                        Uri.parse(
                                                "https://www.google.co.in/maps/search/nearby Patrol station"));
                        startActivity(intent);

                    } catch (ActivityNotFoundException innerEx) {

                        AlertDialog.Builder dialog = new AlertDialog.Builder(DisplayFuleRateActivity.this);
                        dialog.setTitle("Daily Fuel Prices");
                        dialog.setMessage("Please Enable Google Map");
                        // Not cancelable, so back or an outside tap does not close it; only the OK
                        // button does.
                        dialog.setCancelable(false);
                        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which)
                            {

                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog = dialog.create();
                        alertDialog.show();

                    }
                }

            }
        });

    }

}
