// Stand-in for an obfuscated MPAndroidChart type (the line data provider) that the in-tree v4.b_2 fill formatter reads.
package x4;

import u4.g_2;

/**
 * The chart a fill formatter asks for its y range and data.
 */
public interface d_2 {
    float getYChartMax();

    float getYChartMin();

    g_2 getLineData();
}
