/*
 * Supplies the texts, input check and draw for normal values: check accepts any mean but only a
 * positive standard deviation.
 */
package simulation;

import java.util.Random;

/**
 * Normal simulation: values with the given mean and standard deviation.
 */
public class NormalSimulationFragment extends SimulationDialogFragment {

    @Override
    public String title() {
        return "Normal distribution";
    }

    @Override
    public String firstLabel() {
        return "Mean";
    }

    @Override
    public String secondLabel() {
        return "Standard deviation";
    }

    @Override
    public String check(double mean, double sd) {
        if (sd <= 0)
            return "Incorrect input(s).";
        return null;
    }

    @Override
    public String draw(Random random, double mean, double sd) {
        // Scales a standard Gaussian; e.g. mean 10, sd 2 and a Gaussian of -1.5 give 7.0.
        return Double.toString(mean + sd * random.nextGaussian());
    }
}
