package distribution;

/**
 * The log of the front factor of the incomplete beta function, used by
 * app.support.FQuantile.cumulativeBeta.
 */
public class BetaSeries {

    /**
     * Returns a ln(x) + logNumerator, where logNumerator is ln Gamma(a + b) - ln Gamma(a) -
     * ln Gamma(b). The caller adds b ln(1 - x) and exponentiates, giving
     * x^a (1 - x)^b / B(a, b).
     */
    public static double evaluate(double x, double a, double logNumerator) {
        // For a > 0, x = 0 gives -Infinity here, so the exponentiated factor is 0.
        return a * Math.log(x) + logNumerator;
    }
}
