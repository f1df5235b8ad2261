package p;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import a.LogLikelihood;
import app.util.MatrixStats;
import l.ToastHelper;

/**
 * Poisson and logistic fits (coefficients and deviances computed the way the output screens do)
 * and the contingency-table chi-square, against R / SciPy values.
 */
public class RegressionMathTest {

    private static double[][] design(double[] x) {
        double[][] X = new double[x.length][2];
        for (int i = 0; i < x.length; i++) {
            X[i][0] = 1;
            X[i][1] = x[i];
        }
        return X;
    }

    private static double[][] column(double[] y) {
        double[][] Y = new double[y.length][1];
        for (int i = 0; i < y.length; i++) {
            Y[i][0] = y[i];
        }
        return Y;
    }

    @Test
    public void poissonFitAndDeviances() {
        double[][] X = design(new double[]{0, 1, 2, 3, 4, 5, 6, 7});
        double[][] y = column(new double[]{1, 0, 2, 3, 3, 6, 8, 11});
        double[][] b = RegressionMath.fitCoefficients(X, y, new double[2][1]);
        assertEquals(-0.32170005, b[0][0], 1e-7);
        assertEquals(0.396235, b[1][0], 1e-7);

        double[][] mu = RegressionMath.predict(X, b);
        double logLik = 0;
        for (int i = 0; i < y.length; i++) {
            logLik = LogLikelihood.accumulate(mu[i][0], y[i][0], logLik) - mu[i][0] - RegressionMath.logFactorial(y[i][0]);
        }
        assertEquals(2.7128136618, -2 * (logLik - RegressionMath.saturatedTerm(y)), 1e-7);

        double[][] ones = new double[y.length][1];
        for (int i = 0; i < ones.length; i++) {
            ones[i][0] = 1;
        }
        double[][] nullMu = RegressionMath.predict(ones, RegressionMath.fitCoefficients(ones, y, new double[1][1]));
        double nullLogLik = 0;
        for (int i = 0; i < y.length; i++) {
            nullLogLik = LogLikelihood.accumulate(nullMu[i][0], y[i][0], nullLogLik) - nullMu[i][0] - RegressionMath.logFactorial(y[i][0]);
        }
        assertEquals(25.0913196458, -2 * (nullLogLik - RegressionMath.saturatedTerm(y)), 1e-7);
        assertEquals(Math.log(6), RegressionMath.logFactorial(3), 1e-12);
    }

    @Test
    public void logisticFitAndDeviance() {
        double[][] X = design(new double[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        double[][] y = column(new double[]{0, 0, 1, 0, 0, 1, 1, 0, 1, 1});
        double[][] start = MatrixStats.coefficients(ToastHelper.workingResponse(y), X);
        double[][] b = ToastHelper.fitIteratively(X, y, start);
        assertEquals(-2.44128795, b[0][0], 1e-7);
        assertEquals(0.44387054, b[1][0], 1e-7);

        double[][] p = ToastHelper.predict(X, b);
        double logLik = 0;
        for (int i = 0; i < p.length; i++) {
            double partial = LogLikelihood.accumulate(p[i][0], y[i][0], logLik);
            logLik = Math.log(1 - p[i][0]) * (1 - y[i][0]) + partial;
        }
        assertEquals(10.8667300171, -2 * logLik, 1e-7);
    }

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
