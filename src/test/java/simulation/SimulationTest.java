/*
 * Every test drives the app through AppDriver in the same steps: launch MainActivity, choose a
 * menu item, take the dialog of the given fragment type, fill the size box and the two parameter
 * boxes, click simulate, and open the DataManagerActivity that follows. simulate checks the
 * heading, the size line and the row numbering, then returns the parsed data cells. Each test
 * checks those values against the distribution's range and mean. The last test enters bad input
 * three times and expects a toast each time and no started activity.
 */
package simulation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.Activities.DataManagerActivity;
import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.NumberedDataAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The five simulations of DataViewFragment's menu: the dialog takes a size and the parameters,
 * and the data manager shows the values drawn. The draws are not seeded, so each mean is checked
 * within six standard errors of the distribution's mean.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulationTest {

    /**
     * N sets both the sample size typed into the dialog and the tolerance: for the binomial, 6 *
     * 1.449 / sqrt(1000) is about 0.275, so the mean must lie between about 2.725 and 3.275.
     */
    private static final int N = 1000;

    @Test
    public void binomial() {
        double[] x = simulate(R.id.rbinom, BinomialSimulationFragment.class, "Binomial distribution", "10", "0.3");
        // Each draw must be a whole number of successes out of the 10 trials.
        for (double v : x) assertTrue(v == Math.floor(v) && v >= 0 && v <= 10);
        // mean np = 3, sd sqrt(np(1-p)) = 1.449
        assertEquals(3.0, mean(x), 6 * 1.449 / Math.sqrt(N));
    }

    @Test
    public void normal() {
        double[] x = simulate(R.id.normal_sumulation, NormalSimulationFragment.class, "Normal distribution", "5", "2");
        assertEquals(5.0, mean(x), 6 * 2 / Math.sqrt(N));
    }

    @Test
    public void exponential() {
        // A null second argument makes simulate expect the second box to be hidden and fill it
        // with an empty string.
        double[] x = simulate(R.id.rexpo, ExponentialSimulationFragment.class, "Exponential distribution", "2", null);
        for (double v : x) assertTrue(v >= 0);
        // mean and sd 1/rate = 0.5
        assertEquals(0.5, mean(x), 6 * 0.5 / Math.sqrt(N));
    }

    @Test
    public void beta() {
        double[] x = simulate(R.id.rbeta, BetaSimulationFragment.class, "Beta distribution", "2", "5");
        for (double v : x) assertTrue(v > 0 && v < 1);
        // Beta(2, 5): mean 2/7, sd sqrt(10/392) = 0.160
        assertEquals(2.0 / 7.0, mean(x), 6 * 0.160 / Math.sqrt(N));
    }

    @Test
    public void uniform() {
        double[] x = simulate(R.id.uniform, UniformSimulationFragment.class, "Uniform distribution", "-1", "4");
        // The upper bound is excluded, so a draw equal to 4 fails the check.
        for (double v : x) assertTrue(v >= -1 && v < 4);
        // mean (a + b) / 2 = 1.5, sd (b - a) / sqrt(12) = 1.443
        assertEquals(1.5, mean(x), 6 * 1.443 / Math.sqrt(N));
    }

    @Test
    public void emptyOrWrongParametersShowTheirMessage() {
        MainActivity main = AppDriver.launch();
        AppDriver.menu(main, R.id.rbinom);
        View dialog = AppDriver.dialog(main, BinomialSimulationFragment.class);
        // Each fill breaks one rule: first an empty probability, then p = 1.5, which is outside 0
        // to 1, then size 0 with valid parameters.
        fill(dialog, "100", "10", "");
        dialog.findViewById(R.id.btn_simulate).performClick();
        assertEquals("Please fill all the boxes.", AppDriver.lastToast());
        fill(dialog, "100", "10", "1.5");
        dialog.findViewById(R.id.btn_simulate).performClick();
        assertEquals("Enter 0 \u2264 P \u2264 1", AppDriver.lastToast());
        fill(dialog, "0", "10", "0.5");
        dialog.findViewById(R.id.btn_simulate).performClick();
        assertEquals("Enter size > 0.", AppDriver.lastToast());
        // None of the three clicks started an activity, so no data manager opened for the bad
        // input.
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** Picks the menu item, fills the dialog, simulates and returns the values the data manager shows. */
    private static double[] simulate(int item, Class<? extends SimulationDialogFragment> type, String title,
                                     String first, String second) {
        MainActivity main = AppDriver.launch();
        AppDriver.menu(main, item);
        View dialog = AppDriver.dialog(main, type);
        // The second parameter row must be visible only when the distribution takes two
        // parameters.
        assertEquals(second == null ? View.GONE : View.VISIBLE, dialog.findViewById(R.id.layout_sim_second).getVisibility());
        fill(dialog, Integer.toString(N), first, second == null ? "" : second);
        dialog.findViewById(R.id.btn_simulate).performClick();
        AppDriver.idle();
        DataManagerActivity data = AppDriver.next(main, DataManagerActivity.class);
        assertEquals(title, AppDriver.text(data, R.id.text_heading));
        // The info text starts with a space, so the expected string must start with one too.
        assertEquals(" n = " + N, AppDriver.text(data, R.id.text_info));
        RecyclerView list = data.findViewById(R.id.recycler_data);
        NumberedDataAdapter adapter = (NumberedDataAdapter) list.getAdapter();
        assertEquals(N, adapter.getItemCount());
        double[] values = new double[N];
        for (int i = 0; i < N; i++) {
            // A new holder is made and bound for each position, so rows are read without laying
            // out the RecyclerView; the number cell must show the 1-based index.
            NumberedDataAdapter.NumberedViewHolder row = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(row, i);
            assertEquals(Integer.toString(i + 1), row.numberCell.getText().toString());
            // A data cell that is not a number throws NumberFormatException, which fails the test.
            values[i] = Double.parseDouble(row.dataCell.getText().toString());
        }
        return values;
    }

    private static void fill(View dialog, String size, String first, String second) {
        ((TextView) dialog.findViewById(R.id.text_sim_size)).setText(size);
        ((TextView) dialog.findViewById(R.id.text_sim_first)).setText(first);
        ((TextView) dialog.findViewById(R.id.text_sim_second)).setText(second);
    }

    private static double mean(double[] x) {
        double sum = 0;
        for (double v : x) sum += v;
        // This gives NaN for an empty array, but every caller passes N values.
        return sum / x.length;
    }
}
