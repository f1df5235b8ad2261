package analysis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.support.FQuantile;

/**
 * Chi-square distribution function, plus the group sums behind Levene's test of equal variances.
 */
public class ChiSquareDistribution {

    /**
     * P(X <= x) for a chi-square variable with df degrees of freedom. This is the regularized
     * lower incomplete gamma function P(df/2, x/2). For example, x = 3.841459 with df 1 gives
     * 0.95.
     */
    public static double cdf(double x, double df) {
        // Returns before ln(z) is taken, which is undefined at 0.
        if (x <= 0) {
            return 0.0;
        }
        if (Double.isInfinite(x)) {
            return 1.0;
        }
        // For example df 1 and x 3.841459 give a 0.5 and z 1.92, which is not below 1.5, so the
        // continued fraction is used.
        double a = df / 2.0;
        double z = x / 2.0;
        // The series converges quickly below a + 1; above it the continued fraction for the upper
        // tail is used instead.
        if (z < a + 1.0) {
            return lowerGammaSeries(a, z);
        }
        return 1.0 - upperGammaFraction(a, z);
    }

    /**
     * Same as cdf; the quantile search in app.support.ChiSquareQuantile calls it by this name.
     */
    public static double cumulative(double x, double df) {
        return cdf(x, df);
    }

    /**
     * Splits the values by their group labels and stores each group's mean. data and labels are
     * paired by index; a label without a value is skipped.
     */
    public static void fillGroupStats(HashMap<String, ArrayList<Double>> groups, ArrayList<Double> data,
                                      ArrayList<String> labels, HashMap<String, Double> means) {
        // Pairs stop at the shorter list. Values are added to groups, so lists already in it are
        // extended.
        for (int i = 0; i < data.size() && i < labels.size(); i++) {
            ArrayList<Double> group = groups.get(labels.get(i));
            if (group == null) {
                group = new ArrayList<>();
                groups.put(labels.get(i), group);
            }
            group.add(data.get(i));
        }
        for (String key : groups.keySet()) {
            ArrayList<Double> group = groups.get(key);
            double sum = 0.0;
            for (int i = 0; i < group.size(); i++) {
                sum += group.get(i);
            }
            means.put(key, sum / group.size());
        }
    }

    /**
     * Levene's W for k groups and N values in all:
     * W = (N - k) * sum n_i (Z_i. - Z..)^2 / ((k - 1) * sum sum (Z_ij - Z_i.)^2), where Z_ij is the
     * absolute deviation of a value from its group's centre. The centre is the group mean, or the
     * group median when center says "median" (the Brown-Forsythe variant). W follows
     * F(k - 1, N - k) under equal variances.
     */
    public static double leveneStatistic(HashMap<String, ArrayList<Double>> groups, HashMap<String, Double> means,
                                         ArrayList<String> keys, int N, String center) {
        // Matches "median" anywhere, ignoring case and outer spaces; null or anything else uses
        // the means.
        boolean useMedian = center != null && center.trim().toLowerCase().contains("median");
        int k = keys.size();

        HashMap<String, ArrayList<Double>> deviations = new HashMap<>();
        HashMap<String, Double> deviationMeans = new HashMap<>();
        double total = 0.0;
        for (int g = 0; g < k; g++) {
            ArrayList<Double> group = groups.get(keys.get(g));
            // Without median, means must hold every key, or unboxing the missing Double throws
            // NullPointerException.
            double centre = useMedian ? median(group) : means.get(keys.get(g));
            ArrayList<Double> z = new ArrayList<>();
            double sum = 0.0;
            for (int i = 0; i < group.size(); i++) {
                double d = Math.abs(group.get(i) - centre);
                z.add(d);
                sum += d;
            }
            deviations.put(keys.get(g), z);
            deviationMeans.put(keys.get(g), sum / group.size());
            total += sum;
        }
        // N should be the number of values over all listed groups, since grandMean divides their
        // total deviation by it.
        double grandMean = total / N;

        double between = 0.0;
        double within = 0.0;
        for (int g = 0; g < k; g++) {
            ArrayList<Double> z = deviations.get(keys.get(g));
            double groupMean = deviationMeans.get(keys.get(g));
            between += z.size() * Math.pow(groupMean - grandMean, 2.0);
            for (int i = 0; i < z.size(); i++) {
                within += Math.pow(z.get(i) - groupMean, 2.0);
            }
        }
        // With one group, or no spread of deviations within groups, the denominator is 0 and W is
        // infinite or NaN.
        return ((N - k) * between) / ((k - 1) * within);
    }

    private static double median(ArrayList<Double> values) {
        ArrayList<Double> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        int n = sorted.size();
        if (n % 2 == 1) {
            return sorted.get(n / 2);
        }
        // An even count averages the middle two: 1, 2, 3, 4 gives 2.5.
        return (sorted.get(n / 2 - 1) + sorted.get(n / 2)) / 2.0;
    }

    // Series for P(a, z): e^-z z^a / Gamma(a + 1) * sum z^n / ((a + 1)...(a + n)).
    private static double lowerGammaSeries(double a, double z) {
        // The sum starts at 1/a, so the prefactor below divides by Gamma(a), not Gamma(a + 1); df
        // must be above 0.
        double term = 1.0 / a;
        double sum = term;
        for (int n = 1; n < 10000; n++) {
            term *= z / (a + n);
            sum += term;
            if (Math.abs(term) < Math.abs(sum) * 1.0E-16) {
                break;
            }
        }
        return sum * Math.exp(-z + a * Math.log(z) - FQuantile.logGamma(a));
    }

    // Continued fraction for Q(a, z) = 1 - P(a, z), evaluated with Lentz's method.
    private static double upperGammaFraction(double a, double z) {
        // Lentz's method replaces a zero denominator with tiny so the recurrence never divides by
        // 0.
        double tiny = 1.0E-300;
        double b = z + 1.0 - a;
        double c = 1.0 / tiny;
        double d = 1.0 / b;
        double h = d;
        for (int i = 1; i < 10000; i++) {
            double an = -i * (i - a);
            b += 2.0;
            d = an * d + b;
            if (Math.abs(d) < tiny) {
                d = tiny;
            }
            c = b + an / c;
            if (Math.abs(c) < tiny) {
                c = tiny;
            }
            d = 1.0 / d;
            double delta = d * c;
            h *= delta;
            if (Math.abs(delta - 1.0) < 1.0E-16) {
                break;
            }
        }
        return Math.exp(-z + a * Math.log(z) - FQuantile.logGamma(a)) * h;
    }
}
