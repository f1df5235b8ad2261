package app.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * F distribution function and quantile against R / SciPy values.
 */
public class FQuantileTest {

    @Test
    public void cdfMatchesTables() {
        assertEquals(0.95, FQuantile.fCdf(3.325835, 5, 10), 1e-7);
        assertEquals(0.9111562481, FQuantile.fCdf(2.5, 3, 20), 1e-8);
        assertEquals(0.3511659808, FQuantile.fCdf(0.8, 10, 4), 1e-8);
        assertEquals(0.0, FQuantile.fCdf(0, 3, 20), 0.0);
    }

    @Test
    public void quantileMatchesTables() {
        assertEquals(3.3258345, FQuantile.fQuantile(0.95, 5, 10), 1e-6);
        assertEquals(0.0709222, FQuantile.fQuantile(0.025, 3, 27), 1e-7);
        assertEquals(4052.1807, FQuantile.fQuantile(0.99, 1, 1), 1e-3);
    }
}
