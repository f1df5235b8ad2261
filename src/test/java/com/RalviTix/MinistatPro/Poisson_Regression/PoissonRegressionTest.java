/*
 * Runs the Poisson regression job on a count column and one predictor and compares the output with
 * R's glm Poisson fit. The test picks Var1 as the response, ticks Var2 and presses the compute
 * button. It waits until resultLayout is visible, then reads the estimates, z tests, deviances and
 * the likelihood ratio test.
 */
package com.RalviTix.MinistatPro.Poisson_Regression;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PoissonRegressionTest {

    @Test
    public void estimatesZTestsDeviancesAndTheLikelihoodRatioTest() {
        // counts = Var1, x = Var2; the last row has no x
        MainActivity main = AppDriver.withData(new int[]{1, 2},
                new String[]{"1", "0", "2", "3", "3", "6", "8", "11", "4"},
                new String[]{"0", "1", "2", "3", "4", "5", "6", "7", ""});
        AppDriver.menu(main, R.id.poi_regression);
        Poisson_Regression_Activity input = AppDriver.next(main, Poisson_Regression_Activity.class);
        AppDriver.pick(input.findViewById(R.id.list_item), 0);
        RecyclerView independent = input.findViewById(R.id.recycler_independent);
        AppDriver.tapRow(independent, 1, R.id.checked_status);
        input.findViewById(R.id.btn).performClick();
        Output_Poisson_Regression out = AppDriver.next(input, Output_Poisson_Regression.class);
        AppDriver.waitFor(() -> out.resultLayout.getVisibility() == View.VISIBLE);

        // The last row has no x, so 8 of the 9 rows are fitted.
        assertEquals("8", AppDriver.text(out, R.id.observations));
        assertEquals("1", AppDriver.text(out, R.id.missing));
        assertEquals("9", AppDriver.text(out, R.id.total));
        assertEquals("Intercept\n\nVar2", AppDriver.text(out, R.id.varable_name));
        // R: glm(y ~ x, family = poisson) on the 8 complete rows
        assertArrayEquals(new double[]{-0.321700, 0.396235}, AppDriver.numbers(out, R.id.estimates), 1e-5);
        assertArrayEquals(new double[]{0.524367, 0.093600}, AppDriver.numbers(out, R.id.standard_error), 1e-5);
        // t_cal holds the Wald z statistic: -0.321700 / 0.524367 = -0.6135 and 0.396235 / 0.093600
        // = 4.2333.
        assertArrayEquals(new double[]{-0.613501, 4.233282}, AppDriver.numbers(out, R.id.t_cal), 1e-4);
        assertArrayEquals(new double[]{0.539545, 2.30306e-5}, AppDriver.numbers(out, R.id.p_val_reg), 1e-6);
        // null deviance 25.09132 on 7 df, residual deviance 2.71281 on 6 df; LR chi² 22.37851 on 1 df
        assertEquals(25.09132, Double.parseDouble(AppDriver.text(out, R.id.nulldeviance)), 1e-4);
        // Null df is 8 - 1 = 7, and residual df is 8 - 2 = 6.
        assertEquals("7", AppDriver.text(out, R.id.nulldf));
        assertEquals(2.71281, Double.parseDouble(AppDriver.text(out, R.id.residualDeviance)), 1e-4);
        assertEquals("6", AppDriver.text(out, R.id.residualdf));
        // The LR statistic is the drop in deviance, 25.09132 - 2.71281 = 22.37851, on 7 - 6 = 1
        // df.
        assertEquals(22.37851, Double.parseDouble(AppDriver.text(out, R.id.chisq)), 1e-4);
        assertEquals("1", AppDriver.text(out, R.id.lrtest_df));
        assertEquals(2.23865e-6, Double.parseDouble(AppDriver.text(out, R.id.lrtest_pval)), 1e-8);
    }
}
