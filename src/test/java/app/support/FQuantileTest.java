package app.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * F distribution cases that no job test reaches, against R / SciPy values.
 */
public class FQuantileTest {

    @Test
    public void zeroAndFarTail() {
        // x <= 0 returns 0 before the incomplete beta is asked
        assertEquals(0.0, FQuantile.fCdf(0, 3, 20), 0.0);
        // far upper tail with df (1, 1): the quantile grid must reach 4052
        assertEquals(4052.1807, FQuantile.fQuantile(0.99, 1, 1), 1e-3);
    }
}
