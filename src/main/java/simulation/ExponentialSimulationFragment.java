package simulation;

import java.util.Random;

/**
 * Exponential simulation: values with the given rate, drawn by inverting the distribution
 * function.
 */
public class ExponentialSimulationFragment extends SimulationDialogFragment {

    @Override
    public String title() {
        return "Exponential distribution";
    }

    @Override
    public String firstLabel() {
        return "Rate";
    }

    @Override
    public String secondLabel() {
        // There is only one parameter, so the second value is ignored.
        return null;
    }

    @Override
    public String check(double rate, double unused) {
        // The rate must be positive. The draws have mean 1 / rate; for example, rate 2 gives mean
        // 0.5.
        if (rate <= 0)
            return "Incorrect input(s).";
        return null;
    }

    @Override
    public String draw(Random random, double rate, double unused) {
        // 1 - U lies in (0, 1], so the logarithm is finite.
        return Double.toString(-Math.log(1.0 - random.nextDouble()) / rate);
    }
}
