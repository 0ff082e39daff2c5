/*
 * Extends c_2 and holds a SelectActivity. Its only override, b(int errorCode), has an empty body.
 */
package app.ui.handlers;

import com.app.text.vehical.number.tracker.SelectActivity;

import c.f.b.a.a.c_2;

public class SelectTaskCallback extends c_2 {
    public final SelectActivity activity;

    public SelectTaskCallback(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int errorCode) {

    }
}
