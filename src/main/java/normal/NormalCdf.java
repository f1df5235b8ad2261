package normal;

/**
 * Distribution function of the normal distribution.
 */
public class NormalCdf {

    /**
     * P(X <= x) for X ~ N(mean, sd^2). For example, x = 1.959964 with mean 0 and sd 1 gives
     * 0.975.
     */
    public static double cdf(double x, double mean, double sd) {
        // sd 0 with x equal to mean gives 0/0, which is NaN. Any other x gives an infinite z, so
        // the result is 0 or 1.
        double z = (x - mean) / sd;
        if (Double.isNaN(z)) {
            return Double.NaN;
        }
        // Phi(z) = erfc(-z / sqrt 2) / 2, with erfc worked out on the positive side so the lower
        // tail keeps its relative precision.
        double t = Math.abs(z) / Math.sqrt(2.0);
        double tail = 0.5 * erfc(t);
        return z < 0 ? tail : 1.0 - tail;
    }

    // Complementary error function for t >= 0.
    private static double erfc(double t) {
        // Below 2.5 the series is used; above it the continued fraction converges quickly.
        if (t < 2.5) {
            // erf(t) = 2/sqrt(pi) e^-t^2 sum (2t^2)^n t / (1 * 3 * ... * (2n + 1)); every term is
            // positive, so no digits cancel.
            double term = t;
            double sum = term;
            for (int n = 1; n < 500; n++) {
                term *= 2.0 * t * t / (2 * n + 1);
                sum += term;
                // The loop stops once the term can no longer change the sum.
                if (term < sum * 1.0E-17) {
                    break;
                }
            }
            return 1.0 - 2.0 / Math.sqrt(Math.PI) * Math.exp(-t * t) * sum;
        }
        // erfc(27) is about 5e-319, at the bottom of the double range, so anything beyond it
        // returns 0.
        if (t > 27.0) {
            return 0.0;
        }
        // erfc(t) = e^-t^2 / sqrt(pi) * 1 / (t + (1/2) / (t + 1 / (t + (3/2) / (t + ...)))),
        // evaluated with Lentz's method.
        double tiny = 1.0E-300;
        double f = t;
        double c = t;
        double d = 0.0;
        for (int n = 1; n < 500; n++) {
            double an = n / 2.0;
            d = t + an * d;
            // tiny keeps Lentz's method from dividing by zero.
            if (Math.abs(d) < tiny) {
                d = tiny;
            }
            c = t + an / c;
            if (Math.abs(c) < tiny) {
                c = tiny;
            }
            d = 1.0 / d;
            double delta = c * d;
            f *= delta;
            // The loop stops once the new factor changes f by less than rounding error.
            if (Math.abs(delta - 1.0) < 1.0E-16) {
                break;
            }
        }
        return Math.exp(-t * t) / Math.sqrt(Math.PI) / f;
    }
}
