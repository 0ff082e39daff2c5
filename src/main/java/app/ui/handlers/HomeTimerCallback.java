/*
 * Extends a_2 and holds a HomeActivity. It overrides the no-argument a() with an empty body.
 */
package app.ui.handlers;

import com.app.text.vehical.number.tracker.HomeActivity;

import c.f.b.a.a.s.a_2;

public class HomeTimerCallback extends a_2 {
    public final HomeActivity activity;

    public HomeTimerCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }
}
