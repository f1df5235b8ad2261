/*
 * Supplies the uniform case of the simulation dialog: a minimum and a maximum, refused unless
 * minimum is below maximum, and one draw per value.
 */
package simulation;

import java.util.Random;

/**
 * Continuous uniform simulation: values between the given minimum and maximum.
 */
public class UniformSimulationFragment extends SimulationDialogFragment {

    @Override
    public String title() {
        return "Uniform distribution";
    }

    @Override
    public String firstLabel() {
        return "Minimum";
    }

    @Override
    public String secondLabel() {
        return "Maximum";
    }

    @Override
    public String check(double min, double max) {
        if (min >= max)
            return "Incorrect input(s).";
        return null;
    }

    @Override
    public String draw(Random random, double min, double max) {
        // nextDouble lies in [0, 1), so values fall in [min, max); e.g. min 2, max 5 and a draw of
        // 0.5 give 2 + 3 * 0.5 = 3.5.
        return Double.toString(min + (max - min) * random.nextDouble());
    }
}
