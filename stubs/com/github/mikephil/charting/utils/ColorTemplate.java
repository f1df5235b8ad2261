// Stand-in for MPAndroidChart 3.1 (not served by any registry here): only the members the app calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.utils;

/**
 * Ready-made colour lists for data sets.
 */
public class ColorTemplate {

    /**
     * These colours differ from MPAndroidChart's own list.
     */
    public static final int[] MATERIAL_COLORS = {
            0xFF2E7D32, 0xFFF9A825, 0xFFC62828, 0xFF1565C0
    };
}
