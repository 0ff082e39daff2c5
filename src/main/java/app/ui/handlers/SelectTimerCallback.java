/*
 * Extends a_2 and holds a SelectActivity. It overrides the no-argument a() with an empty body.
 */
package app.ui.handlers;

import com.app.text.vehical.number.tracker.SelectActivity;

import c.f.b.a.a.s.a_2;

public class SelectTimerCallback extends a_2 {
    public final SelectActivity activity;

    public SelectTimerCallback(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }
}
