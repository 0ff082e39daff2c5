// Stand-in for the AdMob SDK's interstitial ad, the same one as c.f.b.a.a.l; no ad ever loads on its own.
package com.google.android.gms.ads;

import android.content.Context;

import c.f.b.a.a.c_2;
import c.f.b.a.a.l;

public class InterstitialAd extends l {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void setAdListener(c_2 listener) {
        a(listener);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public void show() {
        b();
    }
}
