package app.vehicle.number.tracker.fuel.core.listeners;

import com.app.text.vehical.number.tracker.fuelcalculator.History_withgraph;

import c.f.b.a.a.c_2;

/**
 * Finishes History_withgraph when its interstitial closes (n); v and b do nothing.
 */
public class HistoryAdListener extends c_2 {
    public final History_withgraph activity;

    public HistoryAdListener(History_withgraph activity) {
        this.activity = activity;
    }

    @Override
    public void n() {
        activity.finish();
    }

    @Override
    public void v() {

    }

    @Override
    public void b(int errorCode) {

    }
}
