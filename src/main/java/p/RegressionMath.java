package p;

import java.util.ArrayList;

import app.support.FQuantile;
import app.util.MatrixStats;

/**
 * Poisson regression with the log link, fitted by iteratively reweighted least squares, the
 * log-likelihood pieces behind its deviances, and the chi-square statistic of a contingency
 * table.
 */
public class RegressionMath {

    /**
     * Pearson's chi-square for a table whose last column holds the row totals and whose last row
     * holds the column totals; n is the grand total. Each cell adds (|O - E| - c)^2 / E with
     * E = row total * column total / n. c = 0 gives the plain statistic and c = 0.5 Yates'
     * correction (c is capped at |O - E|, as R does).
     */
    public static double chiSquareStatistic(ArrayList<String> rowLevels, ArrayList<String> columnLevels,
                                            int[][] table, int n, double continuity) {
        int rows = rowLevels.size();
        int columns = columnLevels.size();
        double statistic = 0.0;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // table holds rows + 1 by columns + 1 entries. Casting before the multiply keeps
                // the product out of int overflow. For example, row total 30, column total 40 and
                // n = 100 give E = 12. A zero total gives E = 0, so the cell adds NaN or infinity.
                double expected = (double) table[i][columns] * table[rows][j] / n;
                double difference = Math.abs(table[i][j] - expected);
                // For example, |O - E| = 0.3 with c = 0.5 becomes 0, not -0.2, which would square
                // to a positive amount.
                difference -= Math.min(continuity, difference);
                statistic += difference * difference / expected;
            }
        }
        return statistic;
    }

    /**
     * Maximum-likelihood coefficients (a column, one row per column of X) of a Poisson model
     * log(mu) = X b for the counts y. b is the starting point; when it is all zeros the first step
     * starts from mu = y + 0.1 instead, as R's glm does.
     */
    public static double[][] fitCoefficients(double[][] X, double[][] y, double[][] b) {
        int n = X.length;
        int p = X[0].length;
        double[][] beta = new double[p][1];
        boolean zeroStart = true;
        for (int j = 0; j < p; j++) {
            // beta is a copy, so b itself is never written.
            beta[j][0] = b[j][0];
            if (b[j][0] != 0) {
                zeroStart = false;
            }
        }
        if (zeroStart) {
            // One weighted least-squares step on the working response log(mu) + (y - mu) / mu.
            double[][] mu = new double[n][1];
            double[][] z = new double[n][1];
            for (int i = 0; i < n; i++) {
                // Adding 0.1 keeps the log finite for zero counts: y = 0 gives mu = 0.1 and z = ln
                // 0.1 - 1, about -3.3026.
                mu[i][0] = y[i][0] + 0.1;
                z[i][0] = Math.log(mu[i][0]) + (y[i][0] - mu[i][0]) / mu[i][0];
            }
            // This step uses weights mu and the working response z. After it, the Newton loop
            // refines the result.
            beta = MatrixStats.multiply(MatrixStats.inverse(weightedCrossProduct(X, mu)),
                    weightedTransposeProduct(X, mu, z));
        }
        for (int iteration = 0; iteration < 100; iteration++) {
            double[][] mu = predict(X, beta);
            double[][] residual = new double[n][1];
            // Weights of one turn the product into a plain X'(y - mu).
            double[][] ones = new double[n][1];
            for (int i = 0; i < n; i++) {
                residual[i][0] = y[i][0] - mu[i][0];
                ones[i][0] = 1.0;
            }
            // Newton step: b + (X'WX)^-1 X'(y - mu) with W = diag(mu).
            double[][] step = MatrixStats.multiply(MatrixStats.inverse(weightedCrossProduct(X, mu)),
                    weightedTransposeProduct(X, ones, residual));
            double change = 0.0;
            double size = 0.0;
            for (int j = 0; j < p; j++) {
                beta[j][0] += step[j][0];
                change = Math.max(change, Math.abs(step[j][0]));
                size = Math.max(size, Math.abs(beta[j][0]));
            }
            // Stops once the largest step is at most 1e-10 * (1 + the largest |beta|). After 100
            // steps, the last iterate is returned regardless.
            if (change <= 1.0E-10 * (1.0 + size)) {
                break;
            }
        }
        return beta;
    }

    /**
     * The fitted means mu = exp(X b), one row per row of X.
     */
    public static double[][] predict(double[][] X, double[][] b) {
        double[][] mu = new double[X.length][1];
        for (int i = 0; i < X.length; i++) {
            double eta = 0.0;
            for (int j = 0; j < b.length; j++) {
                eta += X[i][j] * b[j][0];
            }
            // exp overflows to infinity once eta exceeds about 709.
            mu[i][0] = Math.exp(eta);
        }
        return mu;
    }

    /**
     * ln(y!), e.g. 1.791759 for y = 3; a non-integer y gives ln Gamma(y + 1).
     */
    public static double logFactorial(double y) {
        // Whole numbers below 1000 are summed directly. y = 0 and y = 1 skip the loop and give 0.
        if (y == Math.rint(y) && y < 1000) {
            double sum = 0.0;
            for (int i = 2; i <= y; i++) {
                sum += Math.log(i);
            }
            return sum;
        }
        return FQuantile.logGamma(y + 1.0);
    }

    /**
     * The log-likelihood of the saturated model (mu = y): sum y ln y - y - ln(y!), with 0 ln 0
     * taken as 0. A deviance is -2 (log-likelihood - this).
     */
    public static double saturatedTerm(double[][] y) {
        double sum = 0.0;
        for (int i = 0; i < y.length; i++) {
            double count = y[i][0];
            // For count 0 this adds nothing, because 0 ln 0 is taken as 0 and -0 - ln 0! is 0. For
            // example, y = 3 adds 3 ln 3 - 3 - ln 6, about -1.4959.
            if (count > 0) {
                sum += count * Math.log(count);
            }
            sum += -count - logFactorial(count);
        }
        return sum;
    }

    // X' diag(w) X
    private static double[][] weightedCrossProduct(double[][] X, double[][] w) {
        // X needs at least one row, because p is read from X[0].
        int p = X[0].length;
        double[][] result = new double[p][p];
        for (int i = 0; i < X.length; i++) {
            for (int j = 0; j < p; j++) {
                for (int k = 0; k < p; k++) {
                    result[j][k] += X[i][j] * w[i][0] * X[i][k];
                }
            }
        }
        return result;
    }

    // X' diag(w) v
    private static double[][] weightedTransposeProduct(double[][] X, double[][] w, double[][] v) {
        int p = X[0].length;
        double[][] result = new double[p][1];
        for (int i = 0; i < X.length; i++) {
            for (int j = 0; j < p; j++) {
                result[j][0] += X[i][j] * w[i][0] * v[i][0];
            }
        }
        return result;
    }
}
