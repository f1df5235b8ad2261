/*
 * Runs the chi-square goodness-of-fit and association screens end to end under Robolectric. Each
 * test loads columns into MainActivity through AppDriver.withData and opens a menu item. It then
 * fills list rows or picks two variables and clicks analyse. Next it waits until the output
 * activity's result layout is visible and reads the statistic, degrees of freedom and p-value from
 * it. The expected numbers are worked by hand or taken from reference results in the comments
 * beside each check. One test holds an AsyncTask's work until its fragment has been removed and
 * then runs it, and passes if that late result throws nothing.
 */
package com.RalviTix.MinistatPro.Activities;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.GoodnesOffit.Output_GoodnessOf_fit_test;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.output_chisq_test_of_association;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.sollerex.ui.SolleRexFragment;
import app.sollerex.ui.SummaryFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChiSquareTestsTest {

    private static double number(Activity screen, int id) {
        // Parses the view's text as a double; text that is not a number throws
        // NumberFormatException and fails the test.
        return Double.parseDouble(AppDriver.text(screen, id));
    }

    private static <T extends Activity> T output(Activity from, Class<T> type) {
        T out = AppDriver.next(from, type);
        // The output activity fills its results after it starts, so reading before result_layout
        // is visible could see empty fields.
        AppDriver.waitFor(() -> out.findViewById(R.id.layout_result).getVisibility() == View.VISIBLE);
        return out;
    }

    /** Types `text` into the field `fieldId` of row `position` of the list, as a user does. */
    private static void type(ListView list, int position, int fieldId, String text) {
        // Passing null as the recycled view asks the adapter for a row view for that position.
        View row = list.getAdapter().getView(position, null, list);
        ((EditText) row.findViewById(fieldId)).setText(text);
    }

    /** Types each level's expected value beside its row, whatever order the rows come in. */
    private static void typeExpected(ListView levels, java.util.Map<String, String> expected) {
        // Matches rows by their level label, so the map's keys must equal the labels shown.
        for (int i = 0; i < levels.getAdapter().getCount(); i++) {
            View row = levels.getAdapter().getView(i, null, levels);
            String level = ((android.widget.TextView) row.findViewById(R.id.text_levels)).getText().toString();
            ((EditText) row.findViewById(R.id.text_expected)).setText(expected.get(level));
        }
    }

    @Test
    public void goodnessOfFitOnRawDataWithExpectedCounts() {
        // There are no numeric columns, and the one text column holds red five times, blue three
        // times and green twice.
        MainActivity main = AppDriver.withData(new int[]{},
                new String[]{"red", "red", "blue", "red", "green", "blue", "red", "blue", "green", "red"});
        AppDriver.menu(main, R.id.chisq_gfit);
        chisq_goodness_of_fit screen = AppDriver.next(main, chisq_goodness_of_fit.class);
        View page = AppDriver.shown(screen, SolleRexFragment.class).getView();
        ListView levels = page.findViewById(R.id.recyclerView_gfit);
        // Waits for the adapter to list the three distinct levels before any row is typed into.
        AppDriver.waitFor(() -> levels.getAdapter() != null && levels.getAdapter().getCount() == 3);
        // With expected counts chosen, the typed values are used as counts.
        AppDriver.choose(page.findViewById(R.id.spinner_expected), "Expected count");
        // observed red 5, blue 3, green 2; expected 4, 4, 2, typed beside each level's row
        typeExpected(levels, java.util.Map.of("red", "4", "blue", "4", "green", "2"));
        page.findViewById(R.id.btn_anal).performClick();
        Output_GoodnessOf_fit_test out = output(screen, Output_GoodnessOf_fit_test.class);
        // by hand: (5-4)²/4 + (3-4)²/4 + 0 = 0.5, df 2, p = exp(-0.5/2) = 0.778801
        assertEquals(0.5, number(out, R.id.x_cal), 1e-6);
        assertEquals("2", AppDriver.text(out, R.id.df));
        assertEquals(0.778801, number(out, R.id.pval), 1e-5);

        // 5.6 + 2.8 + 1.6 (the rows' order) adds up to 9.999999999999998 in doubles; it matches
        // the 10 observed: (5-5.6)²/5.6 + (2-2.8)²/2.8 + (3-1.6)²/1.6 = 1.517857
        typeExpected(levels, java.util.Map.of("red", "5.6", "green", "2.8", "blue", "1.6"));
        page.findViewById(R.id.btn_anal).performClick();
        out = output(screen, Output_GoodnessOf_fit_test.class);
        assertEquals(1.517857, number(out, R.id.x_cal), 1e-6);
        // an expected total of 10.7 is not the 10 observed
        type(levels, 0, R.id.text_expected, "6.3");
        page.findViewById(R.id.btn_anal).performClick();
        assertEquals("Sums of observed count must be equal to sums of expected value!", AppDriver.lastToast());

        // Back from the input screen finishes it.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aVariableLoadEndingAfterTheScreenIsLeftIsDropped() {
        // Two text columns give the fragment two variables to choose from.
        MainActivity main = AppDriver.withData(new int[]{}, new String[]{"a", "b", "a"}, new String[]{"x", "y", "y"});
        AppDriver.menu(main, R.id.chisq_gfit);
        chisq_goodness_of_fit screen = AppDriver.next(main, chisq_goodness_of_fit.class);
        SolleRexFragment fragment = (SolleRexFragment) AppDriver.shown(screen, SolleRexFragment.class);
        ListView levels = fragment.getView().findViewById(R.id.recyclerView_gfit);
        AppDriver.waitFor(() -> levels.getAdapter() != null && fragment.varNames.size() == 2);
        // the load for the second variable is held until the user has left the screen
        java.util.List<Runnable> held = new java.util.ArrayList<>();
        // From here, AsyncTask work is added to held instead of running, so the load started by
        // the selection below waits.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        fragment.varSpinner.setSelection(1);
        AppDriver.idle();
        // commitNow removes the fragment at once, before any held work runs.
        fragment.requireFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertTrue("no load held", !held.isEmpty());
        // its result reaches the detached fragment, which drops it
        held.forEach(Runnable::run);
        AppDriver.idle();
    }

    @Test
    public void goodnessOfFitOnSummaryCountsWithExpectedProportions() {
        MainActivity main = AppDriver.withData(new int[]{1}, new String[]{"1"});
        AppDriver.menu(main, R.id.chisq_gfit);
        chisq_goodness_of_fit screen = AppDriver.next(main, chisq_goodness_of_fit.class);
        View page = AppDriver.shown(screen, SummaryFragment.class).getView();
        ListView groups = page.findViewById(R.id.recyclerView_gfit);
        // The loop below fills rows 0 to 2, so after this click the list must have at least three
        // rows.
        page.findViewById(R.id.btn_add_row).performClick();
        AppDriver.idle();
        // Proportions 0.25, 0.5 and 0.25 of the 100 observed give expected counts 25, 50 and 25.
        AppDriver.choose(page.findViewById(R.id.spinner_expected), "Expected proportion");
        String[][] entries = {{"30", "0.25"}, {"50", "0.5"}, {"20", "0.25"}};
        for (int i = 0; i < 3; i++) {
            type(groups, i, R.id.text_count, entries[i][0]);
            type(groups, i, R.id.text_expected, entries[i][1]);
        }
        page.findViewById(R.id.btn_anal).performClick();
        Output_GoodnessOf_fit_test out = output(screen, Output_GoodnessOf_fit_test.class);
        // by hand: expected 25, 50, 25: 25/25 + 0 + 25/25 = 2, df 2, p = exp(-1) = 0.367879
        assertEquals(2.0, number(out, R.id.x_cal), 1e-6);
        assertEquals("2", AppDriver.text(out, R.id.df));
        assertEquals(0.367879, number(out, R.id.pval), 1e-5);

        // expected counts 10.1, 10.2 and 9.7 add up to 29.999999999999996 in doubles; they match
        // the 30 observed
        AppDriver.choose(page.findViewById(R.id.spinner_expected), "Expected count");
        String[] expected = {"10.1", "10.2", "9.7"};
        for (int i = 0; i < 3; i++) {
            type(groups, i, R.id.text_count, "10");
            type(groups, i, R.id.text_expected, expected[i]);
        }
        page.findViewById(R.id.btn_anal).performClick();
        out = output(screen, Output_GoodnessOf_fit_test.class);
        // 0.1²/10.1 + 0.2²/10.2 + 0.3²/9.7 = 0.0141900, p = exp(-0.0141900/2) = 0.992930
        assertEquals(0.0141900, number(out, R.id.x_cal), 1e-6);
        assertEquals(0.992930, number(out, R.id.pval), 1e-5);
    }

    /**
     * Loads the two text columns, picks list entries 0 and 1 as the variables, runs the test and
     * returns its output screen.
     */
    private static output_chisq_test_of_association association(String[] rows, String[] columns) {
        MainActivity main = AppDriver.withData(new int[]{}, rows, columns);
        AppDriver.menu(main, R.id.chisq_association);
        Chisq_test_of_association screen = AppDriver.next(main, Chisq_test_of_association.class);
        ListView list = screen.findViewById(R.id.list_chisq);
        AppDriver.pick(list, 0);
        AppDriver.pick(list, 1);
        screen.findViewById(R.id.btn_chisq_association).performClick();
        return output(screen, output_chisq_test_of_association.class);
    }

    @Test
    public void associationOnAThreeByTwoTable() {
        // 18 paired values; the row labels come from the first array and the column labels from
        // the second.
        output_chisq_test_of_association out = association(
                new String[]{"x", "x", "y", "y", "z", "z", "x", "y", "z", "x", "y", "z", "x", "x", "y", "z", "z", "z"},
                new String[]{"p", "q", "p", "p", "q", "q", "p", "p", "q", "p", "q", "q", "p", "q", "p", "q", "q", "p"});
        // table x: 4 2, y: 4 1, z: 1 6; scipy chi2_contingency(correction=False):
        // X² = 6.038095, df 2, p = 0.0488477
        assertEquals(6.038095, number(out, R.id.x_cal), 1e-5);
        assertEquals("2", AppDriver.text(out, R.id.df));
        assertEquals(0.0488477, number(out, R.id.pval), 1e-6);
    }

    @Test
    public void associationOnATwoByTwoTableAddsTheContinuityCorrection() {
        output_chisq_test_of_association out = association(
                new String[]{"m", "m", "m", "f", "f", "f", "m", "f", "m", "f", "m", "f", "m", "m", "f", "f", "m", "f", "f", "f"},
                new String[]{"y", "y", "n", "n", "n", "y", "y", "n", "y", "n", "y", "n", "n", "y", "n", "y", "y", "n", "n", "n"});
        // table f: n 9 y 2, m: n 2 y 7; scipy chi2_contingency: X² = 7.103357, p = 0.00769397
        // without and (Yates) X² = 4.899500, p = 0.0268645 with the correction, df 1
        assertEquals(7.103357, number(out, R.id.x_cal), 1e-5);
        assertEquals(0.00769397, number(out, R.id.pval), 1e-7);
        // The corrected statistic and its df and p-value are read from separate views from the
        // uncorrected ones.
        assertEquals(4.899500, number(out, R.id.x_cal_corr), 1e-5);
        assertEquals("1", AppDriver.text(out, R.id.df_corr));
        assertEquals(0.0268645, number(out, R.id.pval_corr), 1e-6);
        // On this 2 by 2 table the card holding the corrected results must be visible.
        assertEquals(View.VISIBLE, out.findViewById(R.id.card_corrected).getVisibility());
    }
}
