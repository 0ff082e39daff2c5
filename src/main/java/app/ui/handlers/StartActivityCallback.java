/*
 * Extends a_2 and holds a StartActivity. It overrides the no-argument a() with an empty body.
 */
package app.ui.handlers;

import com.app.text.vehical.number.tracker.StartActivity;

import c.f.b.a.a.s.a_2;

public class StartActivityCallback extends a_2 {
    public final StartActivity activity;


    public StartActivityCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }
}
