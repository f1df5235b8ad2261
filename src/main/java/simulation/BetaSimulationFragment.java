package simulation;

import java.util.Random;

/**
 * Beta simulation with shape parameters alpha and beta: X / (X + Y) with X ~ Gamma(alpha) and
 * Y ~ Gamma(beta).
 */
public class BetaSimulationFragment extends SimulationDialogFragment {

    @Override
    public String title() {
        return "Beta distribution";
    }

    @Override
    public String firstLabel() {
        return "Alpha";
    }

    @Override
    public String secondLabel() {
        return "Beta";
    }

    @Override
    public String check(double alpha, double beta) {
        // Both shapes must be positive, because gamma needs shape > 0.
        if (alpha <= 0 || beta <= 0)
            return "Incorrect input(s).";
        return null;
    }

    @Override
    public String draw(Random random, double alpha, double beta) {
        double x = gamma(random, alpha);
        double y = gamma(random, beta);
        // The ratio of two independent Gamma draws with the same scale is Beta(alpha, beta).
        return Double.toString(x / (x + y));
    }

    /**
     * One Gamma(shape, 1) value by the Marsaglia-Tsang method; a shape below 1 is drawn as
     * Gamma(shape + 1) * U^(1/shape).
     */
    public static double gamma(Random random, double shape) {
        if (shape < 1)
            return gamma(random, shape + 1) * Math.pow(random.nextDouble(), 1.0 / shape);
        double d = shape - 1.0 / 3.0;
        double c = 1.0 / Math.sqrt(9.0 * d);
        while (true) {
            double z = random.nextGaussian();
            double v = 1.0 + c * z;
            // v must be positive, so that v^3 and log(v) are defined.
            if (v <= 0)
                continue;
            v = v * v * v;
            double u = random.nextDouble();
            // This quick squeeze test accepts most draws without taking a logarithm.
            if (u < 1 - 0.0331 * z * z * z * z)
                return d * v;
            if (Math.log(u) < 0.5 * z * z + d * (1 - v + Math.log(v)))
                return d * v;
        }
    }
}
