// Stand-in for MPAndroidChart's value-to-pixel transformer.
package com.github.mikephil.charting.utils;

public class Transformer {
}
