/*
 * Extends c_2 for SelectActivity. When n is called, it passes a newly built a_2().a() value to the
 * activity's interstitialAd.a; v and b are empty.
 */
package app.ui.handlers;

import com.app.text.vehical.number.tracker.SelectActivity;

import c.f.b.a.a.c_2;
import c.f.b.a.a.e.a_2;

public class SelectAdCallback extends c_2 {
    public final SelectActivity activity;

    public SelectAdCallback(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void n() {
        activity.interstitialAd.a(new a_2().a());
    }

    @Override
    public void v() {

    }

    @Override
    public void b(int errorCode) {

    }
}
