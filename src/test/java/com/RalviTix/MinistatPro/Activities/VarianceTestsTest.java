/*
 * Drives the F test of two variances and the chi-square test of one variance. Input is entered as
 * in the t-tests, but results appear on a separate output activity. The output helper starts the
 * activity the input screen asked for and polls until its layout_result view is visible, because a
 * background task fills it. Numbers are then read by view id from that activity.
 */
package com.RalviTix.MinistatPro.Activities;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.Out_put_f_test;
import com.RalviTix.MinistatPro.Outputs.Output_chisq_var_test;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VarianceTestsTest {

    /**
     * Parses the text of the TextView with this id in the activity; it fails on non-numeric text
     * such as "Infinity".
     */
    private static double number(Activity screen, int id) {
        return Double.parseDouble(AppDriver.text(screen, id));
    }

    /** Types the claim into the claim dialog (field `fieldId`) and presses OK. */
    private static void claim(androidx.fragment.app.FragmentActivity screen, int fieldId, String value) {
        screen.findViewById(R.id.btn_set_claim).performClick();
        AppDriver.idle();
        // The claim dialogs use different field ids (inmuo for the ratio, insigma for the
        // variance), so the caller passes the id to fill.
        View claim = AppDriver.dialog(screen, DialogFragment.class);
        ((EditText) claim.findViewById(fieldId)).setText(value);
        claim.findViewById(R.id.btn_ok).performClick();
        AppDriver.idle();
    }

    /** The output screen once its background task has shown the results. */
    private static <T extends Activity> T output(Activity from, Class<T> type) {
        // next asserts that the started activity has this class. waitFor throws AssertionError if
        // the results are still hidden after about five seconds.
        T out = AppDriver.next(from, type);
        AppDriver.waitFor(() -> out.findViewById(R.id.layout_result).getVisibility() == View.VISIBLE);
        return out;
    }

    @Test
    public void fTestOfAClaimedVarianceRatio() {
        // Two numeric columns of eight values each give df 7 and 7.
        MainActivity main = AppDriver.withData(new int[]{1, 2},
                new String[]{"10.2", "11.5", "9.8", "12.7", "10.9", "13.4", "9.1", "11.8"},
                new String[]{"10.5", "10.9", "10.1", "11.2", "10.7", "11.0", "10.4", "10.8"});
        AppDriver.menu(main, R.id.f_test);
        F_test_two_variances screen = AppDriver.next(main, F_test_two_variances.class);
        ListView list = screen.findViewById(R.id.list_variables);
        AppDriver.pick(list, 0);
        AppDriver.pick(list, 1);
        AppDriver.choose(screen.findViewById(R.id.spin_test_type), "Two tailed");
        AppDriver.choose(screen.findViewById(R.id.alphas), "5%");
        // A claim of 2 is the hypothesised variance ratio; F is the sample ratio over it, 17.03977
        // / 2 = 8.519885.
        claim(screen, R.id.inmuo, "2");
        screen.findViewById(R.id.btn_run).performClick();
        Out_put_f_test out = output(screen, Out_put_f_test.class);
        // R var.test(x, y, ratio = 2): F = 8.51989, df 7 and 7, p = 0.0113169,
        // variances 2.142143 and 0.1257143 (ratio 17.03977), 95% CI 3.41143 .. 85.1121
        assertEquals(8.51989, number(out, R.id.f_cal), 1e-4);
        assertEquals("7", AppDriver.text(out, R.id.df_num));
        assertEquals("7", AppDriver.text(out, R.id.df_denom));
        assertEquals(0.0113169, number(out, R.id.pval), 1e-5);
        assertEquals(2.142143, number(out, R.id.var1), 1e-5);
        assertEquals(0.1257143, number(out, R.id.var2), 1e-6);
        assertEquals(17.03977, number(out, R.id.var_ratio), 1e-3);
        assertEquals(3.41143, number(out, R.id.lb), 1e-3);
        assertEquals(85.1121, number(out, R.id.ub), 1e-2);
    }

    @Test
    public void chiSquareTestOnAVarianceRightTailed() {
        MainActivity main = AppDriver.withData(new int[]{1},
                new String[]{"4.1", "5.6", "3.8", "6.2", "5.0", "4.4", "5.9", "4.7", "5.3", "6.5"});
        AppDriver.menu(main, R.id.chisq_var_test);
        Chisq_variance_test screen = AppDriver.next(main, Chisq_variance_test.class);
        // The chi-square screen reuses the two-sample list and button ids.
        AppDriver.pick(screen.findViewById(R.id.list_two_sample_t_test), 0);
        AppDriver.choose(screen.findViewById(R.id.spin_test_type), "Right tailed");
        AppDriver.choose(screen.findViewById(R.id.alphas), "5%");
        // The claim goes into the insigma field of this dialog.
        claim(screen, R.id.insigma, "0.5");
        screen.findViewById(R.id.btn_two_sample_t_test).performClick();
        Output_chisq_var_test out = output(screen, Output_chisq_var_test.class);
        // (n-1)s²/σ0² = 9 · 0.825 / 0.5 = 14.85 with df 9; scipy chi2.sf(14.85, 9) = 0.0951395;
        // 95% lower bound 9 · 0.825 / chi2.ppf(0.95, 9) = 0.438856
        assertEquals(14.85, number(out, R.id.f_cal), 1e-4);
        assertEquals("9", AppDriver.text(out, R.id.df_num));
        assertEquals(0.0951395, number(out, R.id.pval), 1e-5);
        assertEquals(0.825, number(out, R.id.var1), 1e-5);
        assertEquals(0.438856, number(out, R.id.lb), 1e-4);
        // The open upper end is the text "Infinity" on this output screen, not the "Inf" of the
        // t-test dialog.
        assertEquals("Infinity", AppDriver.text(out, R.id.ub));
    }
}
