// Stand-in for an obfuscated MPAndroidChart type (chart data) that the in-tree v4.b_2 fill formatter reads.
package u4;

/**
 * The largest (a) and smallest (b) y value of the chart's data.
 */
public class g_2 {
    public float a;
    public float b;
}
