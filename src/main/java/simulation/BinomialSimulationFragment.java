/*
 * Draws binomial counts by simulating each trial. check rejects a trial count below 1 or not
 * whole, and any p outside [0, 1]. draw counts the uniform values that fall below p.
 */
package simulation;

import java.util.Random;

/**
 * Binomial simulation: each value counts the successes in the given number of trials, each trial
 * succeeding with probability p.
 */
public class BinomialSimulationFragment extends SimulationDialogFragment {

    @Override
    public String title() {
        return "Binomial distribution";
    }

    @Override
    public String firstLabel() {
        return "Number of trials";
    }

    @Override
    public String secondLabel() {
        return "Probability of success";
    }

    @Override
    public String check(double trials, double p) {
        if (trials < 1 || trials != Math.floor(trials))
            return "Incorrect input(s).";
        if (p < 0 || p > 1)
            return "Enter 0 \u2264 P \u2264 1";
        return null;
    }

    @Override
    public String draw(Random random, double trials, double p) {
        int successes = 0;
        // For a whole trials value the cast is exact. nextDouble lies in [0, 1), so p = 0 never
        // succeeds and p = 1 always does; e.g. 10 trials at 0.3 average 3 successes.
        for (int i = 0; i < (int) trials; i++)
            if (random.nextDouble() < p)
                successes++;
        return Integer.toString(successes);
    }
}
