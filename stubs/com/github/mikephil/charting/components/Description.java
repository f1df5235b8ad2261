// Stand-in for MPAndroidChart 3.1 (not served by any registry here): only the members the app calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

/**
 * The description text in a chart's corner.
 */
public class Description extends ComponentBase {
}
