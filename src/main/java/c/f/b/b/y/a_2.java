package c.f.b.b.y;

import android.content.Context;

import b.t.z;

import app.res.drawable.b_2;

public class a_2 {
  public final boolean a;
  public final int b_4;
  public final int c_4;
  public final float d;

  public a_2(Context context) {
    a = z.a(context, b_2.elevationOverlayEnabled, false);
    b_4 = z.a(context, b_2.elevationOverlayColor, 0);
    c_4 = z.a(context, b_2.colorSurface, 0);
    // Pixels per dp, e.g. 2.0 means one dp spans two pixels on this display.
    d = context.getResources().getDisplayMetrics().density;
  }
}
