package distribution;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Normal quantile cases that no job test reaches.
 */
public class NormalQuantileTest {

    @Test
    public void lowerTailQuantile() {
        // p < 0.02425 takes the lower-tail approximation; the job tests ask for central points only
        assertEquals(-3.090232306, NormalQuantile.quantile(0.001, 0, 1), 1e-9);
    }
}
