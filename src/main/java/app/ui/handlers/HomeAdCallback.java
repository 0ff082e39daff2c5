/*
 * Extends c_2 and holds a HomeActivity. Its only override, b(int errorCode), has an empty body.
 */
package app.ui.handlers;

import com.app.text.vehical.number.tracker.HomeActivity;

import c.f.b.a.a.c_2;

public class HomeAdCallback extends c_2 {
    public final HomeActivity activity;

    public HomeAdCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int errorCode) {

    }
}
