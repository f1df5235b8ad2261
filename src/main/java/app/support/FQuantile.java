package app.support;

import distribution.BetaSeries;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Utility class for computing quantiles of the F-distribution
 * using beta distribution inverse methods.
 */
public class FQuantile {

    /**
     * Lanczos approximation coefficients for the gamma and log-gamma functions.
     */
    public static double[] lanczosCoefficients = {
            1.000000000190015, 76.18009172947146, -86.50532032941678,
            24.01409824083091, -1.231739572450155, 0.001208650973866179, -0.000005395239384953
    };

    /**
     * Computes the cumulative beta distribution function using
     * an incomplete beta function approximation.
     */
    public static double cumulativeBeta(double input, double shapeA, double shapeB) {

        double cumulativeBeta = 0.0;

        if (shapeA <= 0.0) {
            throw new IllegalArgumentException("The shape parameter, alpha, " + shapeA + "must be greater than zero");

        }
        if (shapeB <= 0.0) {
            throw new IllegalArgumentException("The shape parameter, beta, " + shapeB + "must be greater than zero");

        }
        if (input < 0.0) {
            throw new IllegalArgumentException("limit, " + input + ", must be greater than or equal to the minimum value, " + 0.0);

        }
        if (input > 1.0) {
            throw new IllegalArgumentException("limit, " + input + ", must be less than or equal to the maximum value, " + 1.0);

        }

        // Dividing (input - 0) by 1 maps [0, 1] onto itself, so transform equals input.
        double transform = (input - 0.0) / 1.0;
        // NaN passes the range checks above, because every comparison with NaN is false. The
        // negated tests here reject it.
        if (!(transform >= 0.0) || !(transform <= 1.0)) {
            throw new IllegalArgumentException("Argument x, " + transform + ", must be lie between 0 and 1 (inclusive)");

        }

        // The endpoints are returned exactly. This also keeps log(1 - transform) below from seeing
        // log(0) when transform is 1.
        if (transform == 0.0) {
            cumulativeBeta = 0.0;
        } else if (transform == 1.0) {
            cumulativeBeta = 1.0;
        } else {

            // Calculate the log of the numerator, log(gamma(a+b)) - log(gamma(a)) - log(gamma(b))
            double logNumerator = logGamma(shapeA + shapeB) - logGamma(shapeA) - logGamma(shapeB);
            double betaValue = BetaSeries.evaluate(transform, shapeA, logNumerator);
            double pow1MinusXBeta = Math.exp(shapeB * Math.log(1 - transform) + betaValue);
            // The switch point is (a + 1) / (a + b + 2). For example, a = 2 and b = 3 give 3/7,
            // about 0.43.
            if (transform < (shapeA + 1) / (shapeA + shapeB + 2)) {
                // below (a + 1) / (a + b + 2) the continued fraction is used directly
                cumulativeBeta = pow1MinusXBeta * continuedFraction(shapeA, shapeB, transform) / shapeA;
            } else {
                // otherwise use the symmetry I_x(a, b) = 1 - I_(1-x)(b, a)
                cumulativeBeta = 1 - pow1MinusXBeta * continuedFraction(shapeB, shapeA, (1 - transform)) / shapeB;

            }
        }
        return cumulativeBeta;
    }


    /**
     * Computes an approximation of the inverse beta function value
     * for a given probability and distribution parameters.
     */
    public static Double betaInverse(double outputProbability, double shapeA, double shapeB) {

        ArrayList<Double> possibilities = new ArrayList<>();
        HashMap<Integer, Double> bounds = new HashMap<>();

        // p = 0 yields 0 and p = 1 yields 1. For p outside [0, 1] or NaN, no key is stored and the
        // method returns null.
        if (outputProbability == 0.0) {
            bounds.put(0, 0.0);
        }
        if (outputProbability == 1.0) {
            bounds.put(0, 1.0);
        }
        if (0.0 < outputProbability && outputProbability < 1.0) {
            bounds.put(0, 0.0);
            bounds.put(1, 1.0);
            // narrow the bracketing interval by one decimal place per pass, down to steps of 1e-14
            for (int i = 1; i <= 14; i++) {
                double output = Double.MAX_VALUE;
                possibilities.clear();
                // The first pass probes whole tenths. CDF(0.0) is 0, which is below any p in (0,
                // 1), so index 0 never matches and index - 1 stays valid.
                if (i == 1) {
                    possibilities.add(0.0);
                    possibilities.add(0.6);
                    possibilities.add(0.2);
                    possibilities.add(0.8);
                    possibilities.add(0.4);
                    possibilities.add(1.0);
                    for (int index = 0; index < possibilities.size(); index++) {
                        output = cumulativeBeta(possibilities.get(index), shapeA, shapeB);
                        if (output >= outputProbability) {
                            bounds.put(0, possibilities.get(index - 1));
                            bounds.put(1, possibilities.get(index));
                            break;
                        }
                    }
                }
                if (i > 1) {
                    double h = bounds.get(0);
                    double out = bounds.get(1);
                    double start = 0.0f;
                    double stop = 0.0f;
                    // The step is 10^-i. Pass 2 scans the bracket at 0.01 and pass 14 at 1e-14.
                    double step = Math.pow(10, -i);
                    double output1 = Double.MAX_VALUE;
                    possibilities = new ArrayList<>();

                    // When the bracket has collapsed to one point, only that point is tried.
                    if (h == out) {
                        possibilities.add(h);
                    }

                    if (h < out) {
                        start = h;
                        stop = out;
                    }

                    if (h > out) {
                        start = out;
                        stop = h;
                    }

                    if (start < stop) {
                        for (double val = start; val <= stop; val += step) {
                            // This guard keeps accumulated floating-point drift from adding a
                            // candidate past stop.
                            if (start <= val && val <= stop) {
                                possibilities.add(val);
                            }
                        }
                    }

                    for (int z = 0; z < possibilities.size(); z++) {
                        output1 = cumulativeBeta(possibilities.get(z), shapeA, shapeB);
                        if (output1 >= outputProbability) {
                            bounds.put(0, possibilities.get(z - 1));
                            bounds.put(1, possibilities.get(z));
                            break;
                        }
                    }
                }
            }
        }
        // For interior p this is the lower bracket end, the last grid value tried whose CDF is
        // below p.
        return bounds.get(0);
    }

    /**
     * Computes the incomplete beta function value using continued fractions.
     */
    public static double continuedFraction(double shapeA, double shapeB, double input) {

        // This is Lentz's method. Whenever a denominator is within 1e-300 of zero, it is replaced
        // by that value, so no step divides by zero.
        double epsilon = 1.0E-8;
        double tiny = 1.0E-300;
        int maxIterations = 1000;

        double shape1 = shapeA + shapeB;
        double shape2 = shapeA + 1.0;
        double shape3 = shapeA - 1.0;
        double c = 1.0;
        double d = 1.0 - shape1 * input / shape2;

        if (Math.abs(d) < tiny) {
            d = tiny;
        }
        d = 1.0 / d;
        double h = d;
        boolean calculating = true;
        int count = 1;
        while (calculating) {

            double countDouble = (double) count;
            double count2 = (double) (2 * count);
            double a2m = shapeA + count2;
            // Even-step coefficient: m(b - m)x / ((a - 1 + 2m)(a + 2m)).
            double a1 = countDouble * (shapeB - countDouble) * input / ((shape3 + count2) * a2m);
            d = 1.0 + a1 * d;
            if (Math.abs(d) < tiny) {
                d = tiny;
            }
            c = 1.0 + a1 / c;
            if (Math.abs(c) < tiny) {
                c = tiny;
            }
            d = 1.0 / d;
            double delta = d * c;
            h = h * delta;


            // Odd-step coefficient: -(a + m)(a + b + m)x / ((a + 1 + 2m)(a + 2m)).
            double a2 = -(shapeA + countDouble) * (shape1 + countDouble) * input / ((shape2 + count2) * a2m);
            d = 1.0 + a2 * d;

            // do not allow d to be too small
            if (Math.abs(d) < tiny) {
                d = tiny;
            }

            c = 1.0 + a2 / c;
            if (Math.abs(c) < tiny) {
                c = tiny;
            }

            d = 1.0 / d;
            delta = d * c;
            h *= delta;

            count += 1;
            // are we done?
            if (Math.abs(delta - 1.0) < epsilon) {
                calculating = false;
            }
            // avoid run-away processes
            if (count > maxIterations) {
                // After 1000 iterations a message is printed and the current estimate is returned;
                // no exception is thrown.
                System.out.println(
                        "Maximum number of iterations ("
                        + maxIterations
                        + ") exceeded in "
                        + "Stat.contFract in Stat.incompleteBeta");
                calculating = false;
            }
        }
        return h;

    }

    /**
     * Computes the gamma function using the Lanczos approximation.
     */
    public static double gamma(double x) {
        // Lanczos with g = 5 and six series terms. The series gives Gamma(x + 1), so the result is
        // divided by x. At x = 0 this division gives infinity.
        double g = 5.0;
        double base = g + x + 0.5;
        double sum = lanczosCoefficients[0];
        double gamma = 0.0;

        if (x >= 0) {
            double convert = base;
            double power = Math.pow(convert, (x + 0.5)) * Math.exp(-base);
            double nn = x;
            for (int i = 1; i <= 6; i++) {
                double goo = lanczosCoefficients[i];
                nn += 1;
                sum += (goo / nn);
            }
            gamma = power * Math.sqrt(2 * Math.PI) * sum / x;
        } else {
            // Reflection uses Gamma(x) = -pi / (sin(pi x) * x * Gamma(-x)). At negative integers
            // sin(pi x) is 0 and the result is infinite.
            return -Math.PI / (Math.sin(Math.PI * x) * (gamma(-x) * x));
        }
        return gamma;

    }

    /**
     * Computes the natural log of the gamma function using Lanczos approximation.
     */
    public static double logGamma(double x) {
        double g = 5.0;
        double base = g + x + 0.5;
        double sum = lanczosCoefficients[0];
        double gamma = 0.0;


        if (x >= 0) {
            double nn = x;

            // This holds base - (x + 0.5) ln(base), so subtracting it adds (x + 0.5) ln(base) -
            // base to the log of the series.
            double power = base - Math.log(base) * (0.5 + x);

            for (int i = 1; i <= 6; i++) {
                double goo = lanczosCoefficients[i];
                nn += 1;
                sum += (goo / nn);
            }
            gamma = Math.sqrt(2 * Math.PI) * sum / x;

            double logGamma = Math.log(gamma);

            return logGamma - power;

        } else {
            // Reflection uses Gamma(x) = pi / (sin(pi x) Gamma(1 - x)). A negative value has no
            // real log and is rejected.
            double product = Math.PI / (Math.sin(Math.PI * x) * gamma(1 - x));
            if (product != Double.POSITIVE_INFINITY && product != Double.NEGATIVE_INFINITY) {
                if (product < 0) {
                    throw new IllegalArgumentException("\nThe gamma function is negative");
                }

                double logProduct = Math.log(product);
                return logProduct;
            } else {
                // An infinite product is returned as it is, not as its log.
                return Math.PI / (Math.sin(Math.PI * x) * gamma(1 - x));
            }

        }

    }

    /**
     * Computes the F-distribution quantile value for a given cumulative probability
     * and degrees of freedom using the beta inverse function.
     */
    public static double fQuantile(double p, double degreesFreedom1, double degreesFreedom2) {
        // F quantile from a Beta(d2/2, d1/2) quantile at 1 - p.
        double aValueForBeta = betaInverse(1 - p, degreesFreedom2 / 2, degreesFreedom1 / 2);
        // F = d2(1 - y) / (d1 y). For example, y = 0.5, d1 = 4 and d2 = 10 give 5 / 2 = 2.5.
        double fValue = ((degreesFreedom2) - (degreesFreedom2) * aValueForBeta) / ((degreesFreedom1) * aValueForBeta);
        return fValue;
    }

    /**
     * The F-distribution function P(X <= x) with degrees of freedom d1 and d2, from the
     * incomplete beta function: I_y(d1/2, d2/2) with y = d1 x / (d1 x + d2). For example,
     * x = 3.325835 with d1 = 5 and d2 = 10 gives 0.95.
     */
    public static double fCdf(double x, double degreesFreedom1, double degreesFreedom2) {
        if (x <= 0) {
            return 0.0;
        }
        if (Double.isInfinite(x)) {
            return 1.0;
        }
        double y = degreesFreedom1 * x / (degreesFreedom1 * x + degreesFreedom2);
        return cumulativeBeta(y, degreesFreedom1 / 2, degreesFreedom2 / 2);
    }

}
