/*
 * Extends c_2 and holds a StartActivity. Its only override, b(int errorCode), has an empty body.
 */
package app.ui.handlers;

import com.app.text.vehical.number.tracker.StartActivity;

import c.f.b.a.a.c_2;

public class StartActivityAdCallback extends c_2 {
    public final StartActivity activity;


    public StartActivityAdCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int errorCode) {

    }
}
