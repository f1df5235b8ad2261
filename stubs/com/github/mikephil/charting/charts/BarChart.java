// Stand-in for MPAndroidChart 3.1 (not served by any registry here): only the members the app calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/**
 * A bar chart view.
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library draws a shadow behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) {
    }
}
