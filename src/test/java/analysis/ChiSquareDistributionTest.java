package analysis;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

/**
 * Chi-square and Levene cases that no job test reaches, against R / SciPy values.
 */
public class ChiSquareDistributionTest {

    /**
     * The delta of 0 requires exactly 0.0 at the boundary.
     */
    @Test
    public void zeroGivesZero() {
        // x <= 0 returns 0 before the incomplete gamma is asked
        assertEquals(0.0, ChiSquareDistribution.cdf(0, 3), 0.0);
    }

    @Test
    public void leveneWithTheMedianCentre() {
        // the Brown-Forsythe variant: the job test (GroupTestsTest) takes the mean centre only
        ArrayList<Double> data = new ArrayList<>(Arrays.asList(8.1, 9.3, 7.7, 10.2, 8.8,
                11.5, 14.2, 9.9, 12.7, 15.1, 13.0, 7.2, 7.9, 8.4, 7.5));
        // Labels run parallel to data: groups a, b and c get 5, 6 and 4 values.
        ArrayList<String> labels = new ArrayList<>(Arrays.asList("a", "a", "a", "a", "a",
                "b", "b", "b", "b", "b", "b", "c", "c", "c", "c"));
        ArrayList<String> keys = new ArrayList<>(Arrays.asList("a", "b", "c"));
        HashMap<String, ArrayList<Double>> groups = new HashMap<>();
        HashMap<String, Double> means = new HashMap<>();
        // Groups and means are filled from data and labels before the statistic is asked for.
        ChiSquareDistribution.fillGroupStats(groups, data, labels, means);
        // n is the total count, 15, across k = 3 groups.
        assertEquals(1.9220209640,
                ChiSquareDistribution.leveneStatistic(groups, means, keys, data.size(), "median"), 1e-9);
    }
}
