// Stand-in for MPAndroidChart 3.1 (not served by any registry here): only the members the app calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis and where it sits.
 */
public class XAxis extends AxisBase {

    /**
     * Only two of the library's five positions.
     */
    public enum XAxisPosition {
        BOTTOM, BOTH_SIDED
    }

    public void setPosition(XAxisPosition position) {
    }
}
