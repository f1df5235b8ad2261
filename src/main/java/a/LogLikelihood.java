package a;

/**
 * One step of a log-likelihood sum over observations.
 */
public class LogLikelihood {

    /**
     * Returns sum + y ln(fitted). The logistic output adds the (1 - y) ln(1 - p) part itself; the
     * Poisson output subtracts mu and ln(y!) itself. A zero y adds nothing, so a fitted value of
     * 0 there does not give NaN.
     */
    public static double accumulate(double fitted, double y, double sum) {
        if (y == 0) {
            return sum;
        }
        // For y > 0 a fitted value of 0 gives ln 0 = -infinity, so the sum becomes -infinity.
        return sum + y * Math.log(fitted);
    }
}
