package app.res.drawable;

/** The material theme attributes read by c.f.b.b.y.a_2, as the generated R numbers them. */
public final class b_2 {
    public static final int elevationOverlayEnabled = com.google.android.material.R.attr.elevationOverlayEnabled;
    public static final int elevationOverlayColor = com.google.android.material.R.attr.elevationOverlayColor;
    public static final int colorSurface = com.google.android.material.R.attr.colorSurface;
}
