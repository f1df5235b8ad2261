// Stand-in for MPAndroidChart 3.1 (not served by any registry here): only the members the app calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis and the formatter of its labels.
 */
public abstract class AxisBase extends ComponentBase {
    // The label positions of the last layout; nothing lays the axis out here, so they stay empty.
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    private ValueFormatter valueFormatter;

    /**
     * This drops the flag, unlike MPAndroidChart, which keeps it for drawing.
     */
    public void setDrawGridLines(boolean enabled) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    // With no formatter set, labels are the plain number text.
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }
}
