/*
 * Holds a fill-baseline calculation for a line data set and a factory for MessageDigest instances
 * looked up by algorithm name.
 */
package v4;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import app.ads.dr0;
import app.ads.ft0;

import u4.g_2;

import y4.e_2;

public class b_2 implements dr0, ft0 {
	public b_2(int i) {
	}

	public float b(e_2 dataSet, x4.d_2 chart) {
		float fillMin = 0f;
		float chartMaxY = chart.getYChartMax();
		float chartMinY = chart.getYChartMin();

		g_2 data = chart.getLineData();


		// When t() is positive and S() is negative, the baseline is 0 regardless of the chart
		// bounds.
		if (dataSet.t() > 0 && dataSet.S() < 0) {
			fillMin = 0f;
		} else {
			float max;
			// A positive data.a pins the upper candidate to 0; otherwise the chart's top Y is
			// used. The lower candidate is chosen the same way from data.b.
			if (data.a > 0)
				max = 0f;
			else {
				max = chartMaxY;
			}

			float min;
			if (data.b < 0)
				min = 0f;
			else {
				min = chartMinY;
			}

			// A non-negative S() picks the lower candidate and a negative one the upper.
			if (dataSet.S() >= 0)
				fillMin = min;
			else {
				fillMin = max;
			}
		}			

		return fillMin;
	}

	@Override
	public Object a(String str, Provider provider) throws NoSuchAlgorithmException {
		// A null provider uses the default provider lookup; an unknown algorithm name throws
		// NoSuchAlgorithmException.
		return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
	}
}
