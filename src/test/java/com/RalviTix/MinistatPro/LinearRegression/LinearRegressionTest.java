/*
 * Runs the linear regression job end to end through AppDriver and checks its output against
 * figures from R's lm, summary, anova and confint. The main activity is seeded with three columns.
 * The regression screen is opened from the menu, and variables and settings are set by clicks. The
 * output activity's text views are then compared with the expected values. Both tests share
 * launchWithData and run, and run comes last because it presses the compute button and waits until
 * the results are visible.
 */
package com.RalviTix.MinistatPro.LinearRegression;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.Activities.DataManagerActivity;
import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dialogs.RegressionLevelDialog;
import regression.LinearRegressionSettingsFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinearRegressionTest {

    /** y = Var1, x = Var2 (both numeric), g = Var3 (a text factor); the 9th row has no y. */
    private static MainActivity launchWithData() {
        return AppDriver.withData(new int[]{1, 2},
                new String[]{"3.1", "4.9", "7.2", "6.8", "9.1", "11.5", "10.2", "13.0", ""},
                new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9"},
                new String[]{"a", "b", "c", "a", "b", "c", "a", "b", "c"});
    }

    /**
     * Clicks the compute button, takes the output activity that the click starts, and returns only
     * once resultLayout is visible. This keeps the assertions from reading views before the
     * results are shown.
     */
    private static Output_Linear_Regression run(LinearRegressionActivity input) {
        input.findViewById(R.id.btn).performClick();
        Output_Linear_Regression out = AppDriver.next(input, Output_Linear_Regression.class);
        AppDriver.waitFor(() -> out.resultLayout.getVisibility() == View.VISIBLE);
        return out;
    }

    @Test
    public void twoPredictorsOneAFactorWithItsReferenceLevelAndIntervalsFromTheSettings() {
        MainActivity main = launchWithData();
        AppDriver.menu(main, R.id.simple_regression);
        LinearRegressionActivity input = AppDriver.next(main, LinearRegressionActivity.class);

        // The settings dialog is handled before any variable is chosen. The check_ci click and the
        // alpha of 0.1 are what produce the 90.0% heading and the eight interval bounds asserted
        // below.
        AppDriver.menu(input, R.id.settings);
        View settings = AppDriver.dialog(input, LinearRegressionSettingsFragment.class);
        ((CheckBox) settings.findViewById(R.id.check_ci)).performClick();
        AppDriver.choose(settings.findViewById(R.id.spin_alpha), "0.1");
        settings.findViewById(R.id.btn_ok).performClick();

        // Index 0 of list_item picks Var1 as the response. Rows 1 and 2 of recycler_independent
        // tick Var2 and Var3, which the output then names. The more button on row 2 opens the
        // level dialog for the factor.
        AppDriver.pick(input.findViewById(R.id.list_item), 0);
        RecyclerView independent = input.findViewById(R.id.recycler_independent);
        AppDriver.tapRow(independent, 1, R.id.checked_status);
        AppDriver.tapRow(independent, 2, R.id.checked_status);
        AppDriver.tapRow(independent, 2, R.id.more);
        View levels = AppDriver.dialog(input, RegressionLevelDialog.class);
        // Level index 2 makes c the reference level, so only the a and b dummies appear, as Var3.a
        // and Var3.b.
        AppDriver.pick(levels.findViewById(R.id.list), 2);
        levels.findViewById(R.id.btn_ok).performClick();
        Output_Linear_Regression out = run(input);

        // Row 9 has no y, so 8 of the 9 rows are used. With 4 coefficients that leaves 8 - 4 = 4
        // error df and 8 - 1 = 7 total df.
        assertEquals("8", AppDriver.text(out, R.id.observations));
        assertEquals("1", AppDriver.text(out, R.id.missing));
        assertEquals("9", AppDriver.text(out, R.id.total));
        assertEquals("Intercept\n\nVar2\n\nVar3.a\n\nVar3.b", AppDriver.text(out, R.id.varable_name));
        // R: lm(y ~ x + relevel(g, "c")) on the 8 complete rows
        assertArrayEquals(new double[]{3.566667, 1.285185, -2.007407, -0.992593},
                AppDriver.numbers(out, R.id.estimates), 1e-5);
        assertArrayEquals(new double[]{0.312694, 0.049135, 0.286505, 0.286505},
                AppDriver.numbers(out, R.id.standard_error), 1e-5);
        assertArrayEquals(new double[]{11.40624, 26.15611, -7.00654, -3.46449},
                AppDriver.numbers(out, R.id.t_cal), 1e-4);
        assertArrayEquals(new double[]{3.37015e-4, 1.26952e-5, 2.18447e-3, 2.57124e-2},
                AppDriver.numbers(out, R.id.p_val_reg), 1e-7);
        // confint(fit, level = 0.90)
        assertEquals("90.0% CI", AppDriver.text(out, R.id.conf_interval_heading));
        // Bounds come as lower, upper pairs in coefficient order. For the intercept, 3.566667 ∓
        // 2.131847 × 0.312694 gives 2.900050 and 4.233283, where 2.131847 is the t quantile at
        // 0.95 on 4 df.
        assertArrayEquals(new double[]{2.900050, 4.233283, 1.180437, 1.389934, -2.618192, -1.396623, -1.603377, -0.381808},
                AppDriver.numbers(out, R.id.ci_betas), 1e-5);
        // summary(fit): sigma, R², adjusted R²; anova: SS, F on 3 and 4 df
        assertEquals(0.312694, Double.parseDouble(AppDriver.text(out, R.id.residual_se)), 1e-5);
        assertEquals(0.995024, Double.parseDouble(AppDriver.text(out, R.id.r_squared)), 1e-5);
        assertEquals(0.991292, Double.parseDouble(AppDriver.text(out, R.id.adj_r_squared)), 1e-5);
        assertEquals("3", AppDriver.text(out, R.id.regressors_df));
        assertEquals("4", AppDriver.text(out, R.id.error_df));
        assertEquals("7", AppDriver.text(out, R.id.total_df));
        assertEquals(78.20389, Double.parseDouble(AppDriver.text(out, R.id.ssRegression)), 1e-3);
        assertEquals(0.391111, Double.parseDouble(AppDriver.text(out, R.id.ssError)), 1e-5);
        assertEquals(78.595, Double.parseDouble(AppDriver.text(out, R.id.ss_Total)), 1e-3);
        assertEquals(266.6042, Double.parseDouble(AppDriver.text(out, R.id.F_cal)), 1e-2);
        assertEquals(4.6354e-5, Double.parseDouble(AppDriver.text(out, R.id.p_val)), 1e-8);
    }

    @Test
    public void residualsAndFittedValuesOpenInTheDataManager() {
        MainActivity main = launchWithData();
        AppDriver.menu(main, R.id.simple_regression);
        LinearRegressionActivity input = AppDriver.next(main, LinearRegressionActivity.class);
        AppDriver.pick(input.findViewById(R.id.list_item), 0);
        // Only Var2 is ticked, so this fit is y on x alone and the factor plays no part.
        AppDriver.tapRow(input.findViewById(R.id.recycler_independent), 1, R.id.checked_status);
        Output_Linear_Regression out = run(input);

        // R: fit <- lm(y ~ x); residuals(fit), sigma(fit), fitted(fit)
        DataManagerActivity residuals = open(out, R.id.btn_residuals);
        assertEquals("Residuals", AppDriver.text(residuals, R.id.text_heading));
        // The info text holds two blocks separated by a blank line. Each substring drops the μ or
        // σ prefix before the number is parsed.
        String[] info = AppDriver.text(residuals, R.id.text_info).split("\n\n");
        assertEquals(0, Double.parseDouble(info[0].substring("\u03bc = ".length())), 1e-9);
        // σ is sqrt(SSE / (n - 2)). The eight squared residuals sum to about 5.2557, and 5.2557 /
        // 6 = 0.87595, whose root is 0.935923; dividing by n - 1 would give about 0.8665.
        assertEquals(0.935923, Double.parseDouble(info[1].substring("\u03c3 = ".length())), 1e-5);
        assertArrayEquals(new double[]{-0.5, -0.021429, 0.957143, -0.764286, 0.214286, 1.292857, -1.328571, 0.15},
                shown(residuals), 1e-5);

        DataManagerActivity fitted = open(out, R.id.btn_fitted);
        assertEquals("Fitted values", AppDriver.text(fitted, R.id.text_heading));
        // The fitted values show only a mean. It equals the mean of y, 65.8 / 8 = 8.225, as it
        // must for a fit with an intercept.
        assertEquals("\u03bc = 8.225", AppDriver.text(fitted, R.id.text_info));
        assertArrayEquals(new double[]{3.6, 4.921429, 6.242857, 7.564286, 8.885714, 10.207143, 11.528571, 12.85},
                shown(fitted), 1e-5);
    }

    /** Presses the button and returns the data manager it opens (the values are prepared on a worker thread). */
    private static DataManagerActivity open(Output_Linear_Regression out, int button) {
        out.findViewById(button).performClick();
        // next is called only after a started activity can be peeked, because the click does not
        // start the data manager at once.
        AppDriver.waitFor(() -> shadowOf(out).peekNextStartedActivity() != null);
        return AppDriver.next(out, DataManagerActivity.class);
    }

    private static double[] shown(DataManagerActivity manager) {
        List<String> rows = AppDriver.rowTexts(manager.findViewById(R.id.recycler_data), R.id.text_data);
        double[] values = new double[rows.size()];
        for (int i = 0; i < values.length; i++) values[i] = Double.parseDouble(rows.get(i));
        return values;
    }
}
