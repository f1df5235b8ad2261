package distribution;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import normal.NormalCdf;

/**
 * Normal distribution function and quantile against table values.
 */
public class NormalQuantileTest {

    @Test
    public void cdfMatchesTables() {
        assertEquals(0.975, NormalCdf.cdf(1.959964, 0, 1), 1e-7);
        assertEquals(0.0013498980, NormalCdf.cdf(-3, 0, 1), 1e-10);
        assertEquals(0.6914624613, NormalCdf.cdf(12, 10, 4), 1e-9);
        assertEquals(6.220960574e-16, NormalCdf.cdf(-8, 0, 1), 1e-24);
    }

    @Test
    public void quantileMatchesTables() {
        assertEquals(1.959963985, NormalQuantile.quantile(0.975, 0, 1), 1e-9);
        assertEquals(-3.090232306, NormalQuantile.quantile(0.001, 0, 1), 1e-9);
        assertEquals(10 + 3 * 0.841621234, NormalQuantile.quantile(0.8, 10, 3), 1e-8);
        assertEquals(0.0, NormalQuantile.quantile(0.5, 0, 1), 1e-12);
    }
}
