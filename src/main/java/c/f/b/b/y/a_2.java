/*
 * Reads four values from the given Context once, at construction, and keeps them in final public
 * fields: three theme attributes (the elevation overlay switch, the overlay color, the surface
 * color) and the screen density.
 */
package c.f.b.b.y;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class a_2 {
  public final boolean elevationOverlayEnabled;
  public final int elevationOverlayColor;
  public final int colorSurface;
  public final float displayDensity;

  public a_2(Context context) {
    // Each attribute lookup carries its own fallback, false or Color.TRANSPARENT, which is the
    // value stored when the theme does not set that attribute.
    elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
    colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
    displayDensity = context.getResources().getDisplayMetrics().density;
  }
}
