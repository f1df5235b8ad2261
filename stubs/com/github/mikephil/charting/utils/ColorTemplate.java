// Stand-in for MPAndroidChart 3.1 (not served by any registry here): only the members the app calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.utils;

/**
 * Ready-made colour lists for data sets.
 */
public class ColorTemplate {

    public static final int[] MATERIAL_COLORS = {
            0xFF2E7D32, 0xFFF9A825, 0xFFC62828, 0xFF1565C0
    };

    public static final int[] COLORFUL_COLORS = {
            0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFDD835, 0xFF8E24AA
    };
}
