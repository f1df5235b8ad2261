package e;

/**
 * Two-sided p-value and confidence interval for a t statistic, as the two-sample (Welch) test
 * uses them.
 */
public class TTestHelper {

    /**
     * Two-sided p-value, 2 P(T <= -|t|). For example, t = 2.228139 with df 10 gives 0.05.
     */
    public static float pValue(float t, float df) {
        // Taking the lower tail at -|t| keeps precision for small p-values. The float arguments
        // are widened to double.
        return (float) (2.0 * TDistribution.cdf(-Math.abs(t), df));
    }

    /**
     * The (1 - alpha) interval estimate +- t(1 - alpha/2, df) * standardError, as one row
     * {lower, upper}.
     */
    public static float[][] intervals(double estimate, double standardError, double alpha, double df) {
        // For example, alpha 0.05 with df 10 uses the 0.975 quantile, 2.228139, so margin =
        // 2.228139 * standardError.
        double margin = TDistribution.criticalValue(1.0 - alpha / 2.0, df) * standardError;
        float[][] bounds = new float[1][2];
        bounds[0][0] = (float) (estimate - margin);
        bounds[0][1] = (float) (estimate + margin);
        return bounds;
    }
}
