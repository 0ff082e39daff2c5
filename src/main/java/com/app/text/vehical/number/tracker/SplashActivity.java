/*
 * Shows the splash layout, requests an app open ad and, after a fixed 3-second delay, moves on to
 * StartActivity, showing the ad first if it loaded in time. The load callback sets adLoaded,
 * appOpenAd and loadTimeMillis, and the timer reads adLoaded and appOpenAd when it fires. An ad
 * that finishes loading after the delay is therefore not shown here. The static block loads the
 * library behind the native string methods that other screens call.
 */
package com.app.text.vehical.number.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;

import androidx.lifecycle.LifecycleObserver;
import b.t.z;

import app.database.StatesDatabaseHelper;
import c.f.b.a.a.e;
import c.f.b.a.a.k;
import c.f.b.a.a.m;
import c.f.b.a.a.o;
import c.f.b.a.a.u.a_2;
import c.f.b.a.a.z.c_2;
import c.f.b.a.c.b_2;
import c.f.b.a.e.a.fh2;
import c.f.b.a.e.a.wg2;

import java.io.IOException;
import java.util.Date;

public class SplashActivity extends Activity implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);
        // The completion callback only writes a log line; the ad load and navigation below do not
        // wait for it.
        o.a(SplashActivity.this, new c_2() {

            @Override
            public void a(c.f.b.a.a.z.b_2 status) {
                Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
            }


        });

        loadAppOpenAd();
        navigateAfterDelay();
        try {
            // The helper object is constructed and discarded. An IOException is printed and the
            // splash carries on, because navigation is already scheduled.
            new StatesDatabaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * These are backed by the library loaded in the static block. StartActivity uses
     * stringLemonJNIHome() as the URL it posts to.
     */
    public static native String stringLemonJNIDeisel();

    public static native String stringLemonJNIExit();

    public static native String stringLemonJNIHome();

    public static native String stringLemonJNIPetrol();

    public static native String stringLemonJNIPrivacy();

    public a_2.a_3 loadCallback;
    /**
     * At creation appOpenAd is null and loadTimeMillis is 0, so isAdAvailable is false until a
     * load succeeds.
     */
    public a_2 appOpenAd = null;
    public boolean adLoaded;
    public long loadTimeMillis = 0L;

    public final void navigateAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the load success callback sets adLoaded, so this branch needs the ad to
                // have loaded within the 3000 ms delay.
                if (adLoaded) {
                    // a() starts StartActivity and finishes the splash, the error overload reuses
                    // it, and b() does nothing.
                    k showCallback = new k() {
                        @Override
                        public void a() {
                            Intent mainIntent = new Intent(SplashActivity.this, StartActivity.class);
                            SplashActivity.this.startActivity(mainIntent);
                            SplashActivity.this.finish();
                        }

                        @Override
                        public void a(c.f.b.a.a.a_2 adError) {
                            // An ad that cannot be shown goes on to StartActivity as well.
                            a();
                        }

                        @Override
                        public void b() {

                        }
                    };
                    // Show the loaded app open ad
                    fh2 loadedAd = (fh2) appOpenAd;
                    try {
                        // If this throws RemoteException, it is only logged and neither callback
                        // path runs, so StartActivity is not started from here.
                        loadedAd.a.a(new b_2(SplashActivity.this), new wg2(showCallback));
                    } catch (RemoteException ex) {
                        z.e("#007 Could not call remote method.", ex);
                    }
                } else {
                    Intent mainIntent = new Intent(SplashActivity.this, StartActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    SplashActivity.this.finish();
                }
            }
        }, 3000);
    }

    public void loadAppOpenAd() {
        // On a fresh activity appOpenAd is null, so the call from onCreate always sends a request.
        if (!this.isAdAvailable()) {
            loadCallback = new a_2.a_3() {
                // A load failure leaves adLoaded false, so the timer goes straight to
                // StartActivity.
                @Override
                public void a(m loadError) {
                }

                /**
                 * App open ad loaded; remember it and when it was loaded.
                 */
                @Override
                public void a(a_2 ad) {
                    adLoaded = true;
                    appOpenAd = ad;
                    loadTimeMillis = new Date().getTime();
                }
            };
            // The loaded ad arrives through loadCallback, which is kept in a field.
            a_2.a(this, getResources().getString(R.string.App_open_id), buildAdRequest(), 1, loadCallback);
        }
    }

    /**
     * Returns a newly built request on each call.
     */
    public final e buildAdRequest() {
        return new e.a_2().a();
    }

    /**
     * Checks that an ad is loaded and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // Example: with loadTimeMillis = 0 the difference is the whole current epoch time, far
        // above 4 × 3,600,000 = 14,400,000 ms. An ad loaded 2 hours ago gives 7,200,000, which is
        // below the limit, so it counts as available.
        long dateDifference = (new Date()).getTime() - this.loadTimeMillis;
        long numMilliSecondsPerHour = 3600000;
        return appOpenAd != null && dateDifference < (numMilliSecondsPerHour * 4);
    }

    static {
        // Runs when the class is initialized, before any of its native methods can run, including
        // StartActivity's call to stringLemonJNIHome().
        System.loadLibrary("native-lib");
    }
}
