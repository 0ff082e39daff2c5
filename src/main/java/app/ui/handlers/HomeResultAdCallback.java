/*
 * When n is called, it opens ResultActivity with the vehicle number, district and state name read
 * from HomeActivity's fields. It then passes a newly built a_2().a() value to the activity's
 * interstitialAd.a; v and b are empty.
 */
package app.ui.handlers;

import android.content.Intent;

import com.app.text.vehical.number.tracker.HomeActivity;
import com.app.text.vehical.number.tracker.ResultActivity;

import c.f.b.a.a.c_2;
import c.f.b.a.a.e.a_2;

public class HomeResultAdCallback extends c_2 {
    public final HomeActivity activity;

    public HomeResultAdCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void n() {
        Intent i = new Intent(activity, ResultActivity.class);
        // Series and number are joined by one space, e.g. "MH-12" and "AB1234" give "MH-12 AB1234".
        i.putExtra("vehicleno", activity.seriesCode + " " + activity.vehicleNumber);
        // The receiving screen can read these values only under the exact keys vehicleno, district
        // and fullstate.
        i.putExtra("district", activity.district);
        i.putExtra("fullstate", activity.stateName);
        activity.startActivity(i);
        activity.interstitialAd.a(new a_2().a());
    }

    @Override
    public void v() {

    }

    @Override
    public void b(int errorCode) {

    }
}
