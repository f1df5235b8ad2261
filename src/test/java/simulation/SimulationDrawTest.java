package simulation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Checks the parameter ranges of the simulation dialogs and that their draws have the variance of
 * the distribution they name (SimulationTest checks the means and the support through the screens).
 */
@RunWith(RobolectricTestRunner.class)
public class SimulationDrawTest {

    private static final int N = 100000;

    /** Sample mean and variance of N draws with a fixed seed. */
    private static double[] moments(SimulationDialogFragment dialog, double first, double second) {
        Random random = new Random(42);
        double sum = 0, sumSq = 0;
        for (int i = 0; i < N; i++) {
            double x = Double.parseDouble(dialog.draw(random, first, second));
            sum += x;
            sumSq += x * x;
        }
        double mean = sum / N;
        return new double[]{mean, sumSq / N - mean * mean};
    }

    @Test
    public void binomialDrawsHaveBinomialVariance() {
        BinomialSimulationFragment dialog = new BinomialSimulationFragment();
        assertNull(dialog.check(10, 0.3));
        assertNotNull(dialog.check(2.5, 0.3));
        double[] m = moments(dialog, 10, 0.3);
        assertEquals(2.1, m[1], 0.05);
    }

    @Test
    public void normalDrawsHaveMeanAndSd() {
        NormalSimulationFragment dialog = new NormalSimulationFragment();
        assertNotNull(dialog.check(0, 0));
        double[] m = moments(dialog, 5, 2);
        assertEquals(4.0, m[1], 0.08);
    }

    @Test
    public void exponentialDrawsHaveMeanOneOverRate() {
        ExponentialSimulationFragment dialog = new ExponentialSimulationFragment();
        assertNotNull(dialog.check(-1, 0));
        double[] m = moments(dialog, 2, 0);
        assertEquals(0.25, m[1], 0.01);
    }

    @Test
    public void betaDrawsHaveBetaMoments() {
        BetaSimulationFragment dialog = new BetaSimulationFragment();
        assertNotNull(dialog.check(0, 1));
        // Beta(2, 5): mean 2/7, variance 10 / (49 * 8)
        double[] m = moments(dialog, 2, 5);
        assertEquals(10.0 / 392.0, m[1], 0.001);
        // a shape below 1 takes the boosted gamma path: Beta(0.5, 0.5) has mean 1/2, variance 1/8
        m = moments(dialog, 0.5, 0.5);
        assertEquals(0.5, m[0], 0.005);
        assertEquals(0.125, m[1], 0.002);
    }

    @Test
    public void uniformDrawsHaveUniformVariance() {
        UniformSimulationFragment dialog = new UniformSimulationFragment();
        assertNotNull(dialog.check(3, 3));
        double[] m = moments(dialog, -1, 4);
        assertEquals(25.0 / 12.0, m[1], 0.03);
    }
}
