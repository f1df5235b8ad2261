package e;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * t distribution cases that no job test reaches.
 */
public class TDistributionTest {

    @Test
    public void lowerQuantileIsNegative() {
        // p < 0.5: the search runs on the upper half and the sign is restored; the jobs ask for p > 0.5
        assertEquals(-2.353363, TDistribution.criticalValue(0.05, 3), 1e-6);
    }
}
