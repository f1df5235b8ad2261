/*
 * Drives the app's distribution calculator dialogs under Robolectric, step by step as a user
 * would. Each test launches MainActivity through AppDriver and opens a menu item. It then takes
 * the dialog's view, types into fields and taps controls, and compares the number after the last
 * '=' of the answer with a table value. For normal probabilities it also reads the curve sheet
 * that the request opens, checks the sheet's printed area and the x range of the graph's second
 * series, then dismisses it. Every tap is followed by AppDriver.idle, so the code reads answers
 * only after the click's work has run.
 */
package app.ui.distribution;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.Series;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.sheets.NormalCurveSheet;
import distribution.OtherProbabilityFragment;
import distribution.OtherQuantileFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The probability calculators of DataViewFragment's menu: each dialog's probability and quantile
 * pages, filled in as a user does, against table values.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionCalculatorTest {

    @Test
    public void normalProbabilityWithCurveAndQuantile() {
        MainActivity main = AppDriver.launch();
        AppDriver.menu(main, R.id.normal_area);
        View pro = AppDriver.dialog(main, NormalProbabilityFragment.class);
        // Leaves mean 100, sd 15 and x 130 in the fields with the curve box ticked, so a curve
        // sheet is waiting when curveRegion is called below.
        belowWithCurve(pro);
        // z = (130 - 100) / 15 = 2; normal table: P(Z <= 2) = 0.97725
        assertEquals(0.97725, shown(pro, R.id.text_answer2), 1e-5);
        // the shaded region runs from mean - 4 sd up to x
        Series<?> region = curveRegion(main, 0.97725);
        // The lower edge must be exactly 100 - 4·15 = 40, while the upper edge may sit up to 0.13
        // from 130, so the last plotted point need not land on x.
        assertEquals(40.0, region.getLowestValueX(), 1e-9);
        assertEquals(130.0, region.getHighestValueX(), 0.13);

        // The mean 100 and sd 15 typed earlier stay in place; the larger bound 115 goes in the
        // first box and 85 in the second, and the checks below expect the region from 85 to 115
        // whatever the order.
        tap(pro, R.id.rd_betwe_x1_x22);
        type(pro, R.id.text_x_normal_pval2, "115");
        type(pro, R.id.text_y_normal_pval2, "85");
        tap(pro, R.id.btn_normal_pval2);
        // within one sd of the mean: 0.68269
        assertEquals(0.68269, shown(pro, R.id.text_answer2), 1e-5);
        // curveRegion dismissed the previous sheet, so the sheet found here is the one this
        // request opened.
        region = curveRegion(main, 0.68269);
        assertEquals(85.0, region.getLowestValueX(), 1e-9);
        assertEquals(115.0, region.getHighestValueX(), 1e-9);
        // far in the upper tail the shading still spans the two bounds: P(4 <= Z <= 5) = 3.1384e-05
        type(pro, R.id.text_mean2, "0");
        type(pro, R.id.text_sd2, "1");
        type(pro, R.id.text_x_normal_pval2, "4");
        type(pro, R.id.text_y_normal_pval2, "5");
        tap(pro, R.id.btn_normal_pval2);
        assertEquals(3.1384e-05, shown(pro, R.id.text_answer2), 1e-9);
        // curveRegion compares the area with a relative tolerance, area times 1e-4, so even this
        // tiny tail area is checked to about four significant digits.
        region = curveRegion(main, 3.1384e-05);
        assertEquals(4.0, region.getLowestValueX(), 1e-9);
        assertEquals(5.0, region.getHighestValueX(), 1e-9);

        View qua = AppDriver.dialog(main, NormalQuantileFragment.class);
        type(qua, R.id.text_pro, "0.05");
        type(qua, R.id.text_Q_mean, "0");
        type(qua, R.id.text_Q_sd, "1");
        // With the above option, 0.05 is the probability beyond the answer, so the expected value
        // is the upper 5% point.
        tap(qua, R.id.rd_above_Q);
        tap(qua, R.id.btn_calculate_normal_quan);
        // upper 5% point of the standard normal: 1.64485
        assertEquals(1.64485, shown(qua, R.id.text_answer), 1e-4);
    }

    @Test
    public void curveSheetIsBuiltAgainWhenTheScreenIsRecreated() {
        // Built through an ActivityController from the launch intent so the same screen can be
        // recreated below; setup takes it through create, start and resume.
        ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, AppDriver.launch().getIntent()).setup();
        AppDriver.menu(screen.get(), R.id.normal_area);
        View pro = AppDriver.dialog(screen.get(), NormalProbabilityFragment.class);
        belowWithCurve(pro);
        // a rotation builds the sheet anew; after a process restore its static values are gone
        NormalCurveSheet.tailMode = null;
        screen.recreate();
        AppDriver.idle();
        // After recreate, screen.get() returns the new activity, whose fragment manager holds the
        // rebuilt sheet.
        Series<?> region = curveRegion(screen.get(), 0.97725);
        assertEquals(40.0, region.getLowestValueX(), 1e-9);
        assertEquals(130.0, region.getHighestValueX(), 0.13);
    }

    @Test
    public void tProbabilityAndQuantile() {
        MainActivity main = AppDriver.launch();
        AppDriver.menu(main, R.id.t_area);
        View pro = AppDriver.dialog(main, OtherProbabilityFragment.class);
        type(pro, R.id.text_df_t, "10");
        // The above option asks for P(T >= 2.228), the upper tail that the table value 0.025
        // gives.
        tap(pro, R.id.rd_above_t);
        type(pro, R.id.text_x_t, "2.228");
        tap(pro, R.id.btn_t_pval);
        // t table, df 10: t(0.025) = 2.228
        assertEquals(0.025, shown(pro, R.id.text_answer), 1e-4);

        View qua = AppDriver.dialog(main, OtherQuantileFragment.class);
        type(qua, R.id.text_df_qt, "10");
        type(qua, R.id.text_p_t, "0.95");
        // 0.95 at or below the answer is the same point as 5% above it, the table's t(0.05).
        tap(qua, R.id.rd_quan_leq_t);
        tap(qua, R.id.btn_t_quan);
        // t table, df 10: t(0.05) = 1.812
        assertEquals(1.812, shown(qua, R.id.text_answer), 1e-3);
    }

    @Test
    public void chiSquareProbabilityAndQuantile() {
        MainActivity main = AppDriver.launch();
        AppDriver.menu(main, R.id.chisq);
        View pro = AppDriver.dialog(main, ChiSqPvalFragment.class);
        type(pro, R.id.text_df, "1");
        // rd_gex asks for the probability at or above x, the upper tail.
        tap(pro, R.id.rd_gex);
        type(pro, R.id.text_in_x, "3.841");
        tap(pro, R.id.btn_chisq_pva);
        // chi-square table, df 1: upper 5% point 3.841
        assertEquals(0.05, shown(pro, R.id.text_answer), 1e-4);

        View qua = AppDriver.dialog(main, ChiSqQuantileFragment.class);
        type(qua, R.id.text_in_probability, "0.05");
        type(qua, R.id.text_in_df, "2");
        // rd_quan_geq takes 0.05 as the probability at or above the answer.
        tap(qua, R.id.rd_quan_geq);
        tap(qua, R.id.btn_chisq_quantile);
        // chi-square table, df 2: upper 5% point 5.991
        assertEquals(5.991, shown(qua, R.id.text_answer), 1e-3);
    }

    @Test
    public void fProbabilityAndQuantile() {
        MainActivity main = AppDriver.launch();
        AppDriver.menu(main, R.id.f_area);
        View pro = AppDriver.dialog(main, FPvalFragment.class);
        type(pro, R.id.text_df1, "2");
        type(pro, R.id.text_df2, "10");
        tap(pro, R.id.rd_above_x);
        type(pro, R.id.text_x_f, "4.103");
        tap(pro, R.id.btn_f_pval);
        // F table, df (2, 10): upper 5% point 4.103
        assertEquals(0.05, shown(pro, R.id.text_answer), 1e-4);

        View qua = AppDriver.dialog(main, FQuantileFragment.class);
        type(qua, R.id.text_p_f, "0.95");
        type(qua, R.id.text_df1_qf, "5");
        type(qua, R.id.text_df2_qf, "10");
        // 0.95 at or below the answer is the same point as the upper 5%.
        tap(qua, R.id.rd_quan_leq_f);
        tap(qua, R.id.btn_f_quan);
        // F table, df (5, 10): upper 5% point 3.326
        assertEquals(3.326, shown(qua, R.id.text_answer), 1e-3);
    }

    @Test
    public void poissonProbabilities() {
        MainActivity main = AppDriver.launch();
        AppDriver.menu(main, R.id.poisson);
        View pro = AppDriver.dialog(main, PoissonProbabilityFragment.class);
        type(pro, R.id.text_lambda, "2");
        tap(pro, R.id.rd_eql_x);
        type(pro, R.id.text_x, "3");
        tap(pro, R.id.btn_pval);
        // P(X = 3) = e^-2 2^3 / 3! = 0.180447
        assertEquals(0.180447, shown(pro, R.id.text_answer), 1e-6);
        tap(pro, R.id.rd_between_xy);
        // The bounds go in reversed, 2 as the lower and 1 as the upper, and the answer is still
        // P(1 <= X <= 2).
        type(pro, R.id.text_lb, "2");
        type(pro, R.id.text_ub, "1");
        tap(pro, R.id.btn_pval);
        // P(1 <= X <= 2) = e^-2 (2 + 2) = 0.541341
        assertEquals(0.541341, shown(pro, R.id.text_answer), 1e-6);
        // The quantile page is a stub in the app: it shows a heading and takes no input.
    }

    @Test
    public void emptyOrWrongFieldsShowTheirMessage() {
        MainActivity main = AppDriver.launch();
        AppDriver.menu(main, R.id.normal_area);
        View pro = AppDriver.dialog(main, NormalProbabilityFragment.class);
        // sd is never typed, so the sd box is still empty when calculate is pressed.
        type(pro, R.id.text_mean2, "0");
        tap(pro, R.id.rd_below_x2);
        type(pro, R.id.text_x_normal2, "1");
        tap(pro, R.id.btn_normal_pval2);
        assertEquals("Please fill all the boxes.", AppDriver.lastToast());
        // trim lets an answer field holding only whitespace count as empty.
        assertEquals("", text(pro, R.id.text_answer2).trim());

        View qua = AppDriver.dialog(main, NormalQuantileFragment.class);
        // 1.5 lies outside 0 to 1, so the range message is expected rather than an answer.
        type(qua, R.id.text_pro, "1.5");
        type(qua, R.id.text_Q_mean, "0");
        type(qua, R.id.text_Q_sd, "1");
        tap(qua, R.id.rd_below_Q);
        tap(qua, R.id.btn_calculate_normal_quan);
        assertEquals("Enter 0 \u2264 P \u2264 1", AppDriver.lastToast());
    }

    // --- steps as a user takes them ---

    /** The shaded region of the curve sheet now shown, after checking its area; the sheet is then closed. */
    private static Series<?> curveRegion(MainActivity main, double area) {
        // The cast is needed because AppDriver.shown hands back the fragment found for the class;
        // a null means no sheet opened.
        NormalCurveSheet sheet = (NormalCurveSheet) AppDriver.shown(main, NormalCurveSheet.class);
        assertNotNull("curve sheet not shown", sheet);
        View curve = sheet.getView();
        assertEquals(area, shown(curve, R.id.area), area * 1e-4);
        // get(1) takes the graph's second series, the one whose x range the tests check.
        Series<?> region = ((GraphView) curve.findViewById(R.id.graph)).getSeries().get(1);
        // Dismissing and idling clears the sheet, so the next curveRegion call cannot find this
        // stale one.
        sheet.dismiss();
        AppDriver.idle();
        return region;
    }

    /** Asks for P(X <= 130) with mean 100 and sd 15, with its curve. */
    private static void belowWithCurve(View pro) {
        type(pro, R.id.text_mean2, "100");
        type(pro, R.id.text_sd2, "15");
        tap(pro, R.id.rd_below_x2);
        type(pro, R.id.text_x_normal2, "130");
        tap(pro, R.id.curve);
        tap(pro, R.id.btn_normal_pval2);
    }

    private static void type(View page, int id, String value) {
        ((TextView) page.findViewById(id)).setText(value);
    }

    private static void tap(View page, int id) {
        View v = page.findViewById(id);
        // Fails with the view's resource name when the control is hidden, instead of clicking a
        // view a user could not reach.
        assertTrue("not shown: " + page.getResources().getResourceEntryName(id), v.isShown());
        v.performClick();
        AppDriver.idle();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The number after the last "=" of the answer shown. */
    private static double shown(View page, int id) {
        String answer = text(page, id);
        assertTrue("no answer: '" + answer + "'", answer.contains("="));
        // An answer ending "= 0.97725" gives 0.97725; text after the last '=' that is not a number
        // throws NumberFormatException and fails the test.
        return Double.parseDouble(answer.substring(answer.lastIndexOf('=') + 1).trim());
    }
}
