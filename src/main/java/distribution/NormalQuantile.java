package distribution;

import normal.NormalCdf;

/**
 * Inverse of the normal distribution function.
 */
public class NormalQuantile {

    private static final double[] A = {-3.969683028665376e+01, 2.209460984245205e+02, -2.759285104469687e+02,
            1.383577518672690e+02, -3.066479806614716e+01, 2.506628277459239e+00};
    private static final double[] B = {-5.447609879822406e+01, 1.615858368580409e+02, -1.556989798598866e+02,
            6.680131188771972e+01, -1.328068155288572e+01};
    private static final double[] C = {-7.784894002430293e-03, -3.223964580411365e-01, -2.400758277161838e+00,
            -2.549732539343734e+00, 4.374664141464968e+00, 2.938163982698783e+00};
    private static final double[] D = {7.784695709041462e-03, 3.224671290700398e-01, 2.445134137142996e+00,
            3.754408661907416e+00};

    /**
     * The x with P(X <= x) = p for X ~ N(mean, sd^2). For example, p = 0.975 with mean 0 and sd 1
     * gives 1.959964. p = 0 and p = 1 give -Infinity and Infinity; p outside [0, 1] gives NaN.
     */
    public static double quantile(double p, double mean, double sd) {
        // NaN fails every comparison, so it is tested on its own.
        if (Double.isNaN(p) || p < 0 || p > 1) {
            return Double.NaN;
        }
        if (p == 0) {
            return Double.NEGATIVE_INFINITY;
        }
        if (p == 1) {
            return Double.POSITIVE_INFINITY;
        }
        // Rational approximation (relative error about 1e-9), on the lower tail, the centre or
        // the upper tail.
        double z;
        // Below 0.02425 the lower-tail formula is used with q = sqrt(-2 ln p); for example, p =
        // 0.01 gives q of about 3.035.
        if (p < 0.02425) {
            double q = Math.sqrt(-2 * Math.log(p));
            z = (((((C[0] * q + C[1]) * q + C[2]) * q + C[3]) * q + C[4]) * q + C[5])
                    / ((((D[0] * q + D[1]) * q + D[2]) * q + D[3]) * q + 1);
        } else if (p <= 1 - 0.02425) {
            double q = p - 0.5;
            double r = q * q;
            z = (((((A[0] * r + A[1]) * r + A[2]) * r + A[3]) * r + A[4]) * r + A[5]) * q
                    / (((((B[0] * r + B[1]) * r + B[2]) * r + B[3]) * r + B[4]) * r + 1);
        } else {
            // Mirror of the lower tail: it uses 1 - p and flips the sign.
            double q = Math.sqrt(-2 * Math.log(1 - p));
            z = -(((((C[0] * q + C[1]) * q + C[2]) * q + C[3]) * q + C[4]) * q + C[5])
                    / ((((D[0] * q + D[1]) * q + D[2]) * q + D[3]) * q + 1);
        }
        // Two Newton steps on the distribution function bring it to full double precision.
        for (int i = 0; i < 2; i++) {
            double density = Math.exp(-z * z / 2) / Math.sqrt(2 * Math.PI);
            // Far in the tails the density underflows to 0; the step is then skipped instead of
            // dividing by zero.
            if (density > 0) {
                // Newton step: z moves by (Φ(z) - p) / φ(z).
                z -= (NormalCdf.cdf(z, 0, 1) - p) / density;
            }
        }
        // Scales the standard normal value to the requested mean and sd.
        return mean + sd * z;
    }
}
