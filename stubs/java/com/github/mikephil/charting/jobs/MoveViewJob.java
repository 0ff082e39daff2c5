// Stand-in for MPAndroidChart's move-view job: moves the view port to an x and y value.
package com.github.mikephil.charting.jobs;

import java.util.function.Supplier;

public class MoveViewJob extends ViewPortJob {
    /** Hands out jobs. */
    public static final Supplier<MoveViewJob> pool = MoveViewJob::new;

    @Override
    public void run() {
        mViewPortHandler.mViewX = xValue;
        mViewPortHandler.mViewY = yValue;
        view.invalidate();
    }
}
