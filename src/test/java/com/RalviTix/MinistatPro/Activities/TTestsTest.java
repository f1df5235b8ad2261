/*
 * Drives the t-test family and the correlation test end to end through AppDriver, as a user would.
 * Each test enters columns on the data sheet and marks the listed variables numeric. It then opens
 * the analysis from the options menu, picks variables, test type and alpha, sets the claim in the
 * claim dialog, runs, and reads the numbers the result dialog shows. The variable lists and result
 * dialogs appear after background tasks, so the helpers wait for them. Running with an empty claim
 * gives a toast and no result dialog, as the second test checks.
 */
package com.RalviTix.MinistatPro.Activities;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.View;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialogs.OneSampleClaimDialog;
import t3.ResultDialogFragment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TTestsTest {

    /**
     * Reads the TextView with this id under root and parses its text as a double. It throws
     * NumberFormatException on text such as "Inf", so open interval ends are compared as strings
     * instead.
     */
    private static double number(View root, int id) {
        return Double.parseDouble(((TextView) root.findViewById(id)).getText().toString());
    }

    @Test
    public void oneSampleTwoTailed() {
        // One column of eight values, with variable 1 set numeric; the sum is 43.4, so the mean is
        // 43.4 / 8 = 5.425 and df = 8 - 1 = 7.
        MainActivity main = AppDriver.withData(new int[]{1}, new String[]{"5.1", "4.9", "5.6", "5.8", "6.0", "5.5", "5.3", "5.2"});
        AppDriver.menu(main, R.id.one_sample_t_test);
        One_sample_t_test screen = AppDriver.next(main, One_sample_t_test.class);
        // Row 0 is the only variable; pick waits until the background task has filled the list.
        AppDriver.pick(screen.findViewById(R.id.list_one_sample_t_test), 0);
        AppDriver.choose(screen.findViewById(R.id.spin_test_type), "Two tailed");
        AppDriver.choose(screen.findViewById(R.id.alphas), "5%");
        // The claim button opens the claim dialog; idle lets the fragment transaction commit
        // before dialog() searches the fragments.
        screen.findViewById(R.id.btn_set_claim).performClick();
        AppDriver.idle();
        View claim = AppDriver.dialog(screen, OneSampleClaimDialog.class);
        ((EditText) claim.findViewById(R.id.inmuo)).setText("5");
        claim.findViewById(R.id.btn_ok).performClick();
        AppDriver.idle();
        screen.findViewById(R.id.btn_one_sample_t_test).performClick();
        AppDriver.idle();
        View result = AppDriver.dialog(screen, ResultDialogFragment.class);
        // scipy.stats.ttest_1samp(x, 5): t = 3.25448, df 7, p = 0.013971, mean 5.425, 95% CI 5.11621 .. 5.73379
        assertEquals(3.25448, number(result, R.id.text_result_tcal), 1e-4);
        // df is compared as text, so a whole-number df must show without a decimal part.
        assertEquals("7", ((TextView) result.findViewById(R.id.text_result_df)).getText().toString());
        assertEquals(0.013971, number(result, R.id.text_result_pval), 1e-5);
        assertEquals(5.425, number(result, R.id.text_result_mean1), 1e-5);
        // The interval text holds both ends separated by " , "; a two-tailed test gives two finite
        // ends.
        String[] ci = ((TextView) result.findViewById(R.id.text_result_ci)).getText().toString().split(" , ");
        assertEquals(5.11621, Double.parseDouble(ci[0]), 1e-4);
        assertEquals(5.73379, Double.parseDouble(ci[1]), 1e-4);
        // An alpha of 5% is shown as a 95.0% confidence label.
        assertEquals("95.0% CI", ((TextView) result.findViewById(R.id.label_result_ci)).getText().toString());
    }

    @Test
    public void oneSampleWithoutAClaimAsksForIt() {
        MainActivity main = AppDriver.withData(new int[]{1}, new String[]{"5.1", "4.9", "5.6"});
        AppDriver.menu(main, R.id.one_sample_t_test);
        One_sample_t_test screen = AppDriver.next(main, One_sample_t_test.class);
        AppDriver.pick(screen.findViewById(R.id.list_one_sample_t_test), 0);
        screen.findViewById(R.id.btn_set_claim).performClick();
        AppDriver.idle();
        View claim = AppDriver.dialog(screen, OneSampleClaimDialog.class);
        claim.findViewById(R.id.btn_ok).performClick();   // the μo field left empty
        AppDriver.idle();
        screen.findViewById(R.id.btn_one_sample_t_test).performClick();
        AppDriver.idle();
        // lastToast returns the most recent toast's text; a run with no claim must show this
        // message instead of computing.
        assertEquals("Set Claim.", AppDriver.lastToast());
        // shown walks every fragment and its child fragments, so null means no result dialog was
        // added at all.
        assertEquals(null, AppDriver.shown(screen, ResultDialogFragment.class));
    }

    /** Sets the claim μo through the claim dialog, as a user does. */
    private static void claim(androidx.fragment.app.FragmentActivity screen, String value) {
        screen.findViewById(R.id.btn_set_claim).performClick();
        AppDriver.idle();
        // This matches any DialogFragment subclass, so one helper serves each screen's claim
        // dialog; the first match in fragment order is used.
        View claim = AppDriver.dialog(screen, androidx.fragment.app.DialogFragment.class);
        ((EditText) claim.findViewById(R.id.inmuo)).setText(value);
        claim.findViewById(R.id.btn_ok).performClick();
        AppDriver.idle();
    }

    /**
     * Splits the interval text into lower and upper ends; an open end comes back as "Inf" or
     * "-Inf", which callers compare as text.
     */
    private static String[] interval(View result) {
        return ((TextView) result.findViewById(R.id.text_result_ci)).getText().toString().split(" , ");
    }

    @Test
    public void twoSampleWelchRightTailedOnTwoVariables() {
        // Two numeric columns of six values; the means are 127.4 / 6 = 21.2333 and 115.5 / 6 =
        // 19.25.
        MainActivity main = AppDriver.withData(new int[]{1, 2},
                new String[]{"20.1", "22.3", "19.8", "21.5", "23.0", "20.7"},
                new String[]{"18.2", "19.5", "17.9", "20.1", "18.8", "21.0"});
        AppDriver.menu(main, R.id.two_sammple_t_test);
        Two_sample_t_test screen = AppDriver.next(main, Two_sample_t_test.class);
        ListView list = screen.findViewById(R.id.list_two_sample_t_test);
        AppDriver.pick(list, 0);
        AppDriver.pick(list, 1);
        AppDriver.choose(screen.findViewById(R.id.spin_test_type), "Right tailed");
        AppDriver.choose(screen.findViewById(R.id.alphas), "5%");
        // A claim of 0 tests a zero difference of means.
        claim(screen, "0");
        screen.findViewById(R.id.btn_two_sample_t_test).performClick();
        // There is no idle after the click; dialog() polls the main looper for up to about five
        // seconds until the result dialog has a view.
        View result = AppDriver.dialog(screen, t3.ResultDialog.class);
        // scipy.stats.ttest_ind(a, b, equal_var=False, alternative='greater'): t = 2.81158,
        // df = 9.95723, p = 0.0092485, 95% lower bound 0.704238; means 21.2333 and 19.25
        assertEquals(2.81158, number(result, R.id.text_result_tcal), 1e-4);
        // The Welch df is fractional, so it is parsed and compared with a tolerance rather than as
        // text.
        assertEquals(9.95723, number(result, R.id.text_result_df), 1e-4);
        assertEquals(0.0092485, number(result, R.id.text_result_pval), 1e-6);
        assertEquals(21.23333, number(result, R.id.text_result_mean1), 1e-4);
        assertEquals(19.25, number(result, R.id.text_result_mean2), 1e-5);
        String[] ci = interval(result);
        assertEquals(0.704238, Double.parseDouble(ci[0]), 1e-4);
        // A right-tailed test leaves the upper end open, shown as "Inf".
        assertEquals("Inf", ci[1]);
    }

    @Test
    public void twoSampleOnAResponseGroupedByATwoLevelFactor() {
        // Only variable 1 is numeric; the text column splits it into group a (12.0, 11.2, 13.1,
        // 12.7, mean 49.0 / 4 = 12.25) and group b (five values, mean 75.4 / 5 = 15.08).
        MainActivity main = AppDriver.withData(new int[]{1},
                new String[]{"12.0", "15.5", "11.2", "14.8", "13.1", "16.0", "12.7", "15.2", "13.9"},
                new String[]{"a", "b", "a", "b", "a", "b", "a", "b", "b"});
        AppDriver.menu(main, R.id.two_sammple_t_test);
        Two_sample_t_test screen = AppDriver.next(main, Two_sample_t_test.class);
        ListView list = screen.findViewById(R.id.list_two_sample_t_test);
        AppDriver.pick(list, 1);   // the factor first: the screen puts the numeric response first
        AppDriver.pick(list, 0);
        AppDriver.choose(screen.findViewById(R.id.spin_test_type), "Two tailed");
        AppDriver.choose(screen.findViewById(R.id.alphas), "10%");
        // The claimed difference is 1; the interval is centred on 12.25 - 15.08 = -2.83, since
        // (-3.88203 + -1.77797) / 2 = -2.83.
        claim(screen, "1");
        screen.findViewById(R.id.btn_two_sample_t_test).performClick();
        View result = AppDriver.dialog(screen, t3.ResultDialog.class);
        // scipy Welch test of group a - 1 against group b: t = -6.99765, df = 6.39055,
        // p = 0.00032085; 90% CI of mean(a) - mean(b): -3.88203 .. -1.77797; means 12.25, 15.08
        assertEquals(-6.99765, number(result, R.id.text_result_tcal), 1e-3);
        assertEquals(6.39055, number(result, R.id.text_result_df), 1e-4);
        assertEquals(0.00032085, number(result, R.id.text_result_pval), 1e-6);
        // The first mean's label names level a, so group a is taken as the first sample.
        assertEquals("mean ( a )", ((TextView) result.findViewById(R.id.label_result_mean1)).getText().toString());
        assertEquals(12.25, number(result, R.id.text_result_mean1), 1e-5);
        assertEquals(15.08, number(result, R.id.text_result_mean2), 1e-5);
        String[] ci = interval(result);
        assertEquals(-3.88203, Double.parseDouble(ci[0]), 1e-4);
        assertEquals(-1.77797, Double.parseDouble(ci[1]), 1e-4);
        // An alpha of 10% is labelled as a 90.0% interval.
        assertEquals("90.0% CI", ((TextView) result.findViewById(R.id.label_result_ci)).getText().toString());
    }

    @Test
    public void pairedLeftTailed() {
        // Seven pairs; the differences x1 - x2 are -3, -3, -5, -1, -3, -2, -5, with mean -22 / 7
        // and df 7 - 1 = 6.
        MainActivity main = AppDriver.withData(new int[]{1, 2},
                new String[]{"72", "80", "65", "90", "77", "84", "69"},
                new String[]{"75", "83", "70", "91", "80", "86", "74"});
        AppDriver.menu(main, R.id.paired_t_test);
        Paired_t_test screen = AppDriver.next(main, Paired_t_test.class);
        ListView list = screen.findViewById(R.id.list_variables);
        AppDriver.pick(list, 0);
        AppDriver.pick(list, 1);
        AppDriver.choose(screen.findViewById(R.id.spin_test_type), "Left tailed");
        AppDriver.choose(screen.findViewById(R.id.alphas), "1%");
        claim(screen, "0");
        // The paired and correlation screens run from btn_run, not the two-sample button id.
        screen.findViewById(R.id.btn_run).performClick();
        View result = AppDriver.dialog(screen, t3.ResultDialog.class);
        // scipy.stats.ttest_rel(x1, x2, alternative='less'): t = -5.68038, df 6, p = 0.00064146,
        // 99% upper bound -1.40407
        assertEquals("Paired t-test", ((TextView) result.findViewById(R.id.text_result_type)).getText().toString());
        assertEquals(-5.68038, number(result, R.id.text_result_tcal), 1e-4);
        // Here df is parsed and must equal 6.0 exactly, unlike the text comparison of the
        // one-sample test.
        assertEquals(6.0, number(result, R.id.text_result_df), 0);
        assertEquals(0.00064146, number(result, R.id.text_result_pval), 1e-7);
        String[] ci = interval(result);
        // A left-tailed test leaves the lower end open, shown as "-Inf".
        assertEquals("-Inf", ci[0]);
        assertEquals(-1.40407, Double.parseDouble(ci[1]), 1e-4);
    }

    @Test
    public void correlationTestOfNoCorrelation() {
        // Eight pairs give df 8 - 2 = 6 for the correlation t statistic.
        MainActivity main = AppDriver.withData(new int[]{1, 2},
                new String[]{"1.2", "2.3", "3.1", "4.8", "5.0", "6.7", "7.1", "8.4"},
                new String[]{"2.0", "2.9", "3.5", "4.1", "6.2", "6.0", "7.9", "8.1"});
        AppDriver.menu(main, R.id.correlation_test);
        Correlation_test screen = AppDriver.next(main, Correlation_test.class);
        ListView list = screen.findViewById(R.id.list_variables);
        AppDriver.pick(list, 0);
        AppDriver.pick(list, 1);
        AppDriver.choose(screen.findViewById(R.id.spin_test_type), "Two tailed");
        AppDriver.choose(screen.findViewById(R.id.alphas), "5%");
        claim(screen, "0");
        screen.findViewById(R.id.btn_run).performClick();
        View result = AppDriver.dialog(screen, t3.ResultDialog.class);
        // R cor.test(x, y): r = 0.957242, t = 8.10523, df 6, p = 0.00018922,
        // 95% CI (Fisher z) 0.776043 .. 0.992459
        assertEquals("Correlation test", ((TextView) result.findViewById(R.id.text_result_type)).getText().toString());
        // The correlation result dialog shows r in the first-mean field.
        assertEquals(0.957242, number(result, R.id.text_result_mean1), 1e-5);
        assertEquals(8.10523, number(result, R.id.text_result_tcal), 1e-3);
        assertEquals("6", ((TextView) result.findViewById(R.id.text_result_df)).getText().toString());
        assertEquals(0.00018922, number(result, R.id.text_result_pval), 1e-7);
        // This splits on a comma and any spaces after it; a space before the comma stays on the
        // first part, which Double.parseDouble trims.
        String[] ci = ((TextView) result.findViewById(R.id.text_result_ci)).getText().toString().split(",\\s*");
        assertEquals(0.776043, Double.parseDouble(ci[0]), 1e-4);
        assertEquals(0.992459, Double.parseDouble(ci[1]), 1e-4);
    }
}
