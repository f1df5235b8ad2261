package p;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The contingency-table chi-square, against R / SciPy values (the Poisson and logistic fits are
 * checked through their output screens).
 */
public class RegressionMathTest {

    @Test
    public void contingencyChiSquare() {
        ArrayList<String> two = new ArrayList<>(Arrays.asList("a", "b"));
        ArrayList<String> three = new ArrayList<>(Arrays.asList("x", "y", "z"));
        int[][] table = {{12, 5, 17}, {7, 15, 22}, {19, 20, 0}};
        assertEquals(5.7695961160, RegressionMath.chiSquareStatistic(two, two, table, 39, 0), 1e-9);
        assertEquals(4.3221203912, RegressionMath.chiSquareStatistic(two, two, table, 39, 0.5), 1e-9);
        int[][] wide = {{10, 20, 30, 60}, {15, 5, 12, 32}, {25, 25, 42, 0}};
        assertEquals(10.1309523810, RegressionMath.chiSquareStatistic(two, three, wide, 92, 0), 1e-9);
    }
}
