// Stand-in for MPAndroidChart 3.1 (not served by any registry here): only the members the app calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.highlight;

/**
 * A selected value, as the value-selected listener receives it.
 */
public class Highlight {
}
