package e;

import app.support.FQuantile;

/**
 * Student's t distribution: the distribution function and its inverse. The degrees of freedom
 * may be fractional (Welch's test).
 */
public class TDistribution {

    /**
     * P(T <= t) with df degrees of freedom, from the incomplete beta function:
     * P(|T| > |t|) = I_x(df/2, 1/2) with x = df / (df + t^2). For example, t = 2.228139 with df 10
     * gives 0.975.
     */
    public static double cdf(double t, double df) {
        // A NaN in either argument gives NaN out.
        if (Double.isNaN(t) || Double.isNaN(df)) {
            return Double.NaN;
        }
        // An infinite t returns its limit directly, without going through the beta function.
        if (Double.isInfinite(t)) {
            return t > 0 ? 1.0 : 0.0;
        }
        double x = df / (df + t * t);
        double tail = 0.5 * FQuantile.cumulativeBeta(x, df / 2.0, 0.5);
        return t < 0 ? tail : 1.0 - tail;
    }

    /**
     * The lower-tail quantile: the t with P(T <= t) = p. For p below 0.5 it is negative, for
     * example p = 0.025 with df 10 gives -2.228139.
     */
    public static double criticalValue(double p, double df) {
        if (Double.isNaN(p) || p < 0 || p > 1) {
            return Double.NaN;
        }
        // The exact ends give infinite quantiles, which bisection could never reach.
        if (p == 0) {
            return Double.NEGATIVE_INFINITY;
        }
        if (p == 1) {
            return Double.POSITIVE_INFINITY;
        }
        if (p == 0.5) {
            return 0.0;
        }
        // The distribution is symmetric, so the search runs on the upper half and the sign is
        // restored at the end.
        double upper = p > 0.5 ? p : 1.0 - p;
        double low = 0.0;
        double high = 1.0;
        // Doubling keeps cdf(low) < upper <= cdf(high). For example, upper 0.975 with df 10 stops
        // at low 2, high 4.
        while (cdf(high, df) < upper) {
            low = high;
            high *= 2.0;
        }
        // Bisection halves the bracket each pass; 200 passes reach the spacing of doubles.
        for (int i = 0; i < 200; i++) {
            double mid = (low + high) / 2.0;
            // The midpoint equals one end once the bracket is two adjacent doubles.
            if (mid == low || mid == high) {
                break;
            }
            if (cdf(mid, df) < upper) {
                low = mid;
            } else {
                high = mid;
            }
        }
        double t = (low + high) / 2.0;
        // Restores the sign, so p below 0.5 gives -t.
        return p > 0.5 ? t : -t;
    }
}
