/*
 * Extends c_2 for PriceActivity. Its n override finishes the activity and so closes the screen; v
 * and b are empty.
 */
package app.ui.handlers;

import com.app.text.vehical.number.tracker.PriceActivity;

import c.f.b.a.a.c_2;

public class PriceFinishCallback extends c_2 {
    public final PriceActivity activity;

    public PriceFinishCallback(PriceActivity activity) {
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
