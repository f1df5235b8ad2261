/*
 * Drives binary logistic regression end to end. open enters the given y as Var1 and x = 1..n as
 * Var2, marks both numeric, and opens the regression screen. chooseVariables picks Var1 as the
 * dependent variable and ticks Var2 in the independent list. The first test turns on exp(β) and
 * intervals in the settings dialog, then checks the coefficients, odds ratios, likelihood-ratio
 * test and pseudo R² on the output activity. The other tests check that running with no dependent
 * variable shows a snackbar and starts nothing, and that a constant y makes the output activity
 * finish with a toast.
 */
package com.RalviTix.MinistatPro.BinaryLogisticRegression;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.variables.BinaryRegressionSettingsFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BinaryLogisticRegressionTest {

    /** Opens the logistic regression screen on y = Var1 (numeric) and x = 1..n = Var2. */
    private static Regression_binary open(String... y) {
        // x is the row number as text, so ten observations give x = 1..10.
        String[] x = new String[y.length];
        for (int i = 0; i < y.length; i++) x[i] = Integer.toString(i + 1);
        MainActivity main = AppDriver.withData(new int[]{1, 2}, y, x);
        AppDriver.menu(main, R.id.logistic_regression);
        return AppDriver.next(main, Regression_binary.class);
    }

    private static void chooseVariables(Regression_binary input) {
        // Row 0 of the dependent list is Var1. tapRow binds a fresh view holder for row 1 of the
        // independent list and clicks its check box, which selects Var2.
        AppDriver.pick(input.findViewById(R.id.list_item), 0);
        RecyclerView independent = input.findViewById(R.id.recycler_independent);
        AppDriver.tapRow(independent, 1, R.id.checked_status);
    }

    @Test
    public void estimatesWaldTestsOddsRatiosWithIntervalsAndTheLikelihoodRatioTest() {
        Regression_binary input = open("0", "0", "1", "0", "0", "1", "1", "0", "1", "1");
        // Each performClick toggles its box, so this turns exp(β) and interval output on only if
        // both start unchecked.
        AppDriver.menu(input, R.id.settings);
        View settings = AppDriver.dialog(input, BinaryRegressionSettingsFragment.class);
        ((CheckBox) settings.findViewById(R.id.check_exp_beta)).performClick();
        ((CheckBox) settings.findViewById(R.id.check_ci)).performClick();
        settings.findViewById(R.id.btn_ok).performClick();
        chooseVariables(input);
        input.findViewById(R.id.btn).performClick();
        OutPut_binary_regression out = AppDriver.next(input, OutPut_binary_regression.class);
        // The output activity fills resultLayout on a background task; this polls until it is
        // visible.
        AppDriver.waitFor(() -> out.resultLayout.getVisibility() == View.VISIBLE);

        assertEquals("10", AppDriver.text(out, R.id.observations));
        assertEquals("0", AppDriver.text(out, R.id.missing));
        // Names are separated by blank lines; numbers() splits the value views on whitespace and
        // commas, so each array is in this row order.
        assertEquals("Intercept  \n\nVar2", AppDriver.text(out, R.id.varable_name));
        // R: glm(y ~ x, family = binomial): estimates, SE, z, Pr(>|z|), exp(coef), exp(confint.default)
        assertArrayEquals(new double[]{-2.441288, 0.443871}, AppDriver.numbers(out, R.id.estimates), 1e-5);
        assertArrayEquals(new double[]{1.799774, 0.298086}, AppDriver.numbers(out, R.id.standard_error), 1e-5);
        assertArrayEquals(new double[]{-1.356441, 1.489068}, AppDriver.numbers(out, R.id.t_cal), 1e-5);
        assertArrayEquals(new double[]{0.174959, 0.136470}, AppDriver.numbers(out, R.id.p_val_reg), 1e-5);
        assertArrayEquals(new double[]{0.0870487, 1.558729}, AppDriver.numbers(out, R.id.exp_beta), 1e-5);
        assertEquals("95.0% CI of Exp(\u03b2)", AppDriver.text(out, R.id.conf_interval_heading));
        // Four values: the interval ends for the intercept, then for Var2.
        assertArrayEquals(new double[]{0.00255736, 2.963008, 0.8690387, 2.795773},
                AppDriver.numbers(out, R.id.ci_betas), 1e-5);
        // null deviance 13.86294 on 9 df, residual deviance 10.86673; LR chi² 2.99621 on 1 df
        assertEquals(13.86294, Double.parseDouble(AppDriver.text(out, R.id.Lred)), 1e-4);
        assertEquals(10.86673, Double.parseDouble(AppDriver.text(out, R.id.Lfull)), 1e-4);
        // The LR statistic is the deviance drop, 13.86294 - 10.86673 = 2.99621, on 1 df for the
        // one predictor.
        assertEquals(2.99621, Double.parseDouble(AppDriver.text(out, R.id.chisq)), 1e-4);
        assertEquals("1", AppDriver.text(out, R.id.lrtest_df));
        assertEquals(0.0834594, Double.parseDouble(AppDriver.text(out, R.id.lrtest_pval)), 1e-5);
        // Cox & Snell 1 - exp(-2.99621 / 10), McFadden 1 - 10.86673 / 13.86294
        assertEquals(0.258901, Double.parseDouble(AppDriver.text(out, R.id.cox_and_snell)), 1e-5);
        assertEquals(0.216131, Double.parseDouble(AppDriver.text(out, R.id.mcfadden)), 1e-5);
    }

    @Test
    public void nextWithoutADependentVariableAsksForOne() {
        // The independent variable is ticked, but no dependent variable is picked.
        Regression_binary input = open("0", "1", "1");
        RecyclerView independent = input.findViewById(R.id.recycler_independent);
        AppDriver.tapRow(independent, 1, R.id.checked_status);
        input.findViewById(R.id.btn).performClick();
        assertEquals("Select Dependent Variable.", AppDriver.snackbar(input));
        // getNextStartedActivity returns null when the input screen started no activity.
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    @Test
    public void aDependentVariableWithOneValueIsRefused() {
        // A constant y still starts the output activity; waitFor(out::isFinishing) waits until it
        // closes itself, and then its toast is read.
        Regression_binary input = open("1", "1", "1", "1");
        chooseVariables(input);
        input.findViewById(R.id.btn).performClick();
        OutPut_binary_regression out = AppDriver.next(input, OutPut_binary_regression.class);
        AppDriver.waitFor(out::isFinishing);
        assertEquals("Missing Data! Dependent variable has no variation.", AppDriver.lastToast());
    }
}
