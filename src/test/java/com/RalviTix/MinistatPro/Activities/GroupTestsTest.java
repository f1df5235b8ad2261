/*
 * Tests the Levene and one-way ANOVA screens on 15 rows in three groups of five, against scipy
 * results. groupedData puts the numeric response in Var1 and the group letters in Var2. Each test
 * opens its screen from the menu, ticks the response and the factor on their tab fragments, and
 * presses the run button. It then reads the numbers once the output activity shows its result
 * layout.
 */
package com.RalviTix.MinistatPro.Activities;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.One_way_anova_output;
import com.RalviTix.MinistatPro.Outputs.Output_levene_test;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import a4.DependentVariableFragment;
import app.screens.FactorListFragment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GroupTestsTest {

    // y by group: A = 23 25 21 27 31, B = 30 28 33 35 29, C = 19 22 20 24 18
    private static MainActivity groupedData() {
        // The rows interleave the groups; only the letter in Var2 ties each value to its group.
        return AppDriver.withData(new int[]{1},
                new String[]{"23", "25", "21", "30", "28", "33", "19", "22", "20", "27", "35", "24", "29", "31", "18"},
                new String[]{"A", "A", "A", "B", "B", "B", "C", "C", "C", "A", "B", "C", "B", "A", "C"});
    }

    /** Ticks the response on the Response tab and the factor on the factor tab. */
    private static void pickResponseAndFactor(FragmentActivity screen) {
        // Position 0 on the response tab is Var1, and position 0 in the factor list is the first
        // factor offered.
        View response = AppDriver.shown(screen, DependentVariableFragment.class).getView();
        AppDriver.pick(response.findViewById(R.id.list_item), 0);
        ListView factors = AppDriver.shown(screen, FactorListFragment.class).getView().findViewById(R.id.list_swr);
        AppDriver.pick(factors, 0);
    }

    private static double number(Activity screen, int id) {
        // Output values are shown as text; a field that is not a plain number fails the test with
        // NumberFormatException.
        return Double.parseDouble(AppDriver.text(screen, id));
    }

    private static <T extends Activity> T output(Activity from, Class<T> type) {
        T out = AppDriver.next(from, type);
        // The output fills in after it opens, so the test waits until layout_result is visible
        // before reading anything.
        AppDriver.waitFor(() -> out.findViewById(R.id.layout_result).getVisibility() == View.VISIBLE);
        return out;
    }

    @Test
    public void leveneTestAboutTheGroupMeans() {
        MainActivity main = groupedData();
        AppDriver.menu(main, R.id.leveneTest);
        LeveneTest screen = AppDriver.next(main, LeveneTest.class);
        pickResponseAndFactor(screen);
        // The "mean" center is chosen, which matches scipy's center='mean' and the text shown on
        // the output.
        AppDriver.choose(screen.findViewById(R.id.spiner), "mean");
        screen.findViewById(R.id.btn).performClick();
        Output_levene_test out = output(screen, Output_levene_test.class);
        // scipy.stats.levene(A, B, C, center='mean'): W = 0.499133, p = 0.619120, df 2 and 12
        assertEquals(0.499133, number(out, R.id.F_cal), 1e-4);
        assertEquals(0.619120, number(out, R.id.p_val), 1e-4);
        // The degrees of freedom are 3 groups minus 1 = 2, and 15 observations minus 3 groups =
        // 12.
        assertEquals("2", AppDriver.text(out, R.id.regressors_df));
        assertEquals("12", AppDriver.text(out, R.id.total_df));
        assertEquals("15", AppDriver.text(out, R.id.observations));
        assertEquals("The mean is taken as the center of each group.", AppDriver.text(out, R.id.text_center_display));
    }

    @Test
    public void oneWayAnova() {
        MainActivity main = groupedData();
        AppDriver.menu(main, R.id.anova_single);
        One_way_anova screen = AppDriver.next(main, One_way_anova.class);
        pickResponseAndFactor(screen);
        screen.findViewById(R.id.btn).performClick();
        One_way_anova_output out = output(screen, One_way_anova_output.class);
        // scipy.stats.f_oneway(A, B, C): F = 13.96564, p = 0.00073656; by hand SS between
        // 270.9333, within 116.4, total 387.3333, MS 135.4667 and 9.7, df 2, 12, 14
        assertEquals(270.9333, number(out, R.id.ssTreatment), 1e-3);
        assertEquals(116.4, number(out, R.id.ssError), 1e-3);
        assertEquals(387.3333, number(out, R.id.ss_Total), 1e-3);
        // The group means are 25.4, 31 and 20.6 around 385 / 15 = 25.667. So MSR = 270.9333 / 2,
        // MSE = 116.4 / 12, and F = 135.4667 / 9.7 = 13.9656.
        assertEquals(135.4667, number(out, R.id.MSR), 1e-3);
        assertEquals(9.7, number(out, R.id.MSE), 1e-4);
        assertEquals(13.96564, number(out, R.id.F_cal), 1e-4);
        assertEquals(0.00073656, number(out, R.id.p_val), 1e-6);
        assertEquals("2", AppDriver.text(out, R.id.regressors_df));
        assertEquals("12", AppDriver.text(out, R.id.error_df));
        assertEquals("14", AppDriver.text(out, R.id.total_df));
    }
}
