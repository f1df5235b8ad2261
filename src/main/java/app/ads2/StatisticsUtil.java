/*
 * Statistics helpers built on TDistribution: one- and two-sided t bounds, tail probabilities and a
 * z-score. Alongside them are byte helpers for hex encoding and UTF-8 byte classification, and a
 * non-negative modulo. Every method is static and shares no state.
 */
package app.ads2;

import java.lang.reflect.Array;

import e.TDistribution;

public class StatisticsUtil {

    /**
     * One-sample t bounds: n is the degrees of freedom, so sqrt(n + 1) is the root of the sample
     * size; the critical value is the upper-tail t quantile at confidence (an alpha).
     */
    public static float confidenceUpperBound(double mean, double stdDev, double confidence, int n) {
        return (float) (stdDev / Math.sqrt((double) (n + 1)) * TDistribution.criticalValue(1.0d - confidence, n) + mean);
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Mirror of confidenceUpperBound: subtracts the same margin from the mean instead of adding
     * it.
     */
    public static float lowerConfidenceBound(double mean, double stdDev, double confidence, int n) {
        return (float) (mean - stdDev / Math.sqrt((double) (n + 1)) * TDistribution.criticalValue(1.0d - confidence, n));
    }

    /**
     * The float goes through its decimal string so the double matches the float's shortest printed
     * form. For example, 0.1f becomes 0.1, not 0.10000000149.
     */
    public static float rightTailProbability(float value, int n) {
        return (float) (1.0d - TDistribution.cdf(Double.parseDouble(Float.toString(value)), n));
    }

    /**
     * Two-sided interval: alpha is split in half, the standard error uses sqrt(n), and the t
     * quantile uses n − 1 degrees of freedom. The swap keeps the lower value first in the 1×2
     * result when the margin comes out negative.
     */
    public static float[][] confidenceInterval(double mean, double stdDev, double probability, int n) {
        float[][] bounds = (float[][]) Array.newInstance(Float.TYPE, new int[]{1, 2});
        double standardError = (stdDev / Math.sqrt((double) n)) * TDistribution.criticalValue(1.0d - probability / 2.0d, n - 1);
        float lower = (float) (mean - standardError);
        float upper = (float) (mean + standardError);
        if (lower < upper) {
            bounds[0][0] = lower;
            bounds[0][1] = upper;
        }
        if (upper < lower) {
            bounds[0][0] = upper;
            bounds[0][1] = lower;
        } else {
            bounds[0][0] = lower;
            bounds[0][1] = upper;
        }
        return bounds;
    }

    /**
     * Two lowercase hex digits per byte, high nibble first; for example, -1 becomes "ff".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.length + bytes.length);
        for (byte b : bytes) {
            int i = b & 255;
            stringBuilder.append("0123456789abcdef".charAt(i >> 4));
            stringBuilder.append("0123456789abcdef".charAt(i & 15));
        }
        return stringBuilder.toString();
    }

    /**
     * Signed values from -128 to -65 (0x80–0xBF) are UTF-8 continuation bytes; anything above -65
     * is not.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > (byte) -65;
    }

    public static boolean isAsciiByte(byte b) {
        return b >= (byte) 0;
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative remainder is shifted up; for example,
     * -7 mod 3 gives -1 + 3 = 2.
     */
    public static final int floorMod(int i, int i2) {
        int i3 = i % i2;
        return i3 < 0 ? i3 + i2 : i3;
    }

    public static float zScore(double mean, double stdDev, int n, double expectedMean) {
        return (float) ((float) (mean - expectedMean) / (stdDev / Math.sqrt((double) n)));
    }

    /**
     * Two-sided tail probability: twice the lower-tail CDF at −|value|, with n − 1 degrees of
     * freedom.
     */
    public static float leftTailAdjustment(float value, int n) {
        return (float) (2.0d * TDistribution.cdf(-Math.abs(Double.parseDouble(Float.toString(value))), n - 1));
    }
}
