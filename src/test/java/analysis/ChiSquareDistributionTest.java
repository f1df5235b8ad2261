package analysis;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import app.support.ChiSquareQuantile;
import app.support.FQuantile;

/**
 * Chi-square distribution function and quantile, and Levene's test, against R / SciPy values.
 */
public class ChiSquareDistributionTest {

    @Test
    public void cdfMatchesTables() {
        assertEquals(0.95, ChiSquareDistribution.cdf(3.841459, 1), 1e-7);
        assertEquals(0.9595723180, ChiSquareDistribution.cdf(10, 4), 1e-9);
        assertEquals(0.7436779447, ChiSquareDistribution.cdf(0.5, 0.5), 1e-9);
        assertEquals(0.0, ChiSquareDistribution.cdf(0, 3), 0.0);
    }

    @Test
    public void quantileMatchesTables() {
        assertEquals(18.307038, ChiSquareQuantile.findQuantile(0.95, 10), 1e-6);
        assertEquals(0.8312116, ChiSquareQuantile.findQuantile(0.025, 5), 1e-6);
        assertEquals(6.634897, ChiSquareQuantile.findQuantile(0.99, 1), 1e-6);
    }

    @Test
    public void leveneWithMeanAndMedianCentre() {
        ArrayList<Double> data = new ArrayList<>(Arrays.asList(8.1, 9.3, 7.7, 10.2, 8.8,
                11.5, 14.2, 9.9, 12.7, 15.1, 13.0, 7.2, 7.9, 8.4, 7.5));
        ArrayList<String> labels = new ArrayList<>(Arrays.asList("a", "a", "a", "a", "a",
                "b", "b", "b", "b", "b", "b", "c", "c", "c", "c"));
        ArrayList<String> keys = new ArrayList<>(Arrays.asList("a", "b", "c"));
        HashMap<String, ArrayList<Double>> groups = new HashMap<>();
        HashMap<String, Double> means = new HashMap<>();
        ChiSquareDistribution.fillGroupStats(groups, data, labels, means);
        assertEquals(12.733333, means.get("b"), 1e-6);

        double w = ChiSquareDistribution.leveneStatistic(groups, means, keys, data.size(), "mean");
        assertEquals(1.9486352791, w, 1e-9);
        assertEquals(0.1849916315, 1 - FQuantile.fCdf(w, 2, 12), 1e-7);
        assertEquals(1.9220209640,
                ChiSquareDistribution.leveneStatistic(groups, means, keys, data.size(), "median"), 1e-9);
    }
}
