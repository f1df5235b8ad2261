package app.ads2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Poisson probabilities (float results) against table values.
 */
public class PoissonDistributionTest {

    @Test
    public void pmfAndCdfMatchTables() {
        assertEquals(0.2240418077, PoissonDistribution.poissonPmf(2, 3), 1e-7);
        assertEquals(0.1826835241, PoissonDistribution.poissonPmf(0, 1.7), 1e-7);
        assertEquals(0.8911780189, PoissonDistribution.poissonCdf(4, 2.5), 1e-6);
        assertEquals(0.9512595967, PoissonDistribution.poissonCdf(15, 10), 1e-6);
    }
}
