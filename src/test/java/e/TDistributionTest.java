package e;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.ads2.StatisticsUtil;

/**
 * t distribution, the two-sample helpers and the one-sample members of StatisticsUtil.
 */
public class TDistributionTest {

    @Test
    public void cdfAndQuantileMatchTables() {
        assertEquals(0.0204961093, TDistribution.cdf(-2.5, 7), 1e-9);
        assertEquals(0.8971747811, TDistribution.cdf(1.3, 24.6), 1e-8);
        assertEquals(2.228139, TDistribution.criticalValue(0.975, 10), 1e-6);
        assertEquals(-2.353363, TDistribution.criticalValue(0.05, 3), 1e-6);
    }

    @Test
    public void twoSidedPValueAndInterval() {
        assertEquals(0.05, TTestHelper.pValue(2.228139f, 10f), 1e-6);
        float[][] interval = TTestHelper.intervals(1.0, 0.5, 0.05, 10);
        assertEquals(1.0 - 2.228139 * 0.5, interval[0][0], 1e-5);
        assertEquals(1.0 + 2.228139 * 0.5, interval[0][1], 1e-5);
    }

    @Test
    public void oneSampleMembers() {
        // mean 5.2, sd 1.5, n 11 (df 10), claim 4.5
        float t = StatisticsUtil.zScore(5.2, 1.5, 11, 4.5);
        assertEquals(0.7 / (1.5 / Math.sqrt(11)), t, 1e-5);
        assertEquals(2 * TDistribution.cdf(-t, 10), StatisticsUtil.leftTailAdjustment(t, 11), 1e-6);
        assertEquals(1 - TDistribution.cdf(t, 10), StatisticsUtil.rightTailProbability(t, 10), 1e-6);
        double margin = 2.228139 * 1.5 / Math.sqrt(11);
        float[][] ci = StatisticsUtil.confidenceInterval(5.2, 1.5, 0.05, 11);
        assertEquals(5.2 - margin, ci[0][0], 1e-5);
        assertEquals(5.2 + margin, ci[0][1], 1e-5);
        double oneSided = 1.812461 * 1.5 / Math.sqrt(11);
        assertEquals(5.2 + oneSided, StatisticsUtil.confidenceUpperBound(5.2, 1.5, 0.05, 10), 1e-5);
        assertEquals(5.2 - oneSided, StatisticsUtil.lowerConfidenceBound(5.2, 1.5, 0.05, 10), 1e-5);
    }
}
