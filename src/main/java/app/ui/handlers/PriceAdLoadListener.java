/*
 * Implements c_2 for PriceActivity. Its single callback, a(b_2 result), receives the result and
 * does nothing with it.
 */
package app.ui.handlers;

import com.app.text.vehical.number.tracker.PriceActivity;

import c.f.b.a.a.z.b_2;
import c.f.b.a.a.z.c_2;

public class PriceAdLoadListener implements c_2 {
    public final PriceActivity activity;

    public PriceAdLoadListener(PriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 result) {

    }
}
