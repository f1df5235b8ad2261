/*
 * Checks the chart outputs reached from the analyses menu. Each test seeds the main activity with
 * the shared columns, opens a chart's input screen from the menu, picks variables and presses
 * btn_grouped. It then reads the data set that the first row of the output list hands to its
 * MPAndroidChart view. The two helpers compare line entries point by point for the QQ, time series
 * and scatter outputs, while pie and bar counts are compared as label-to-count maps. The last test
 * checks that a one-variable scatter request shows a toast and starts nothing.
 */
package com.RalviTix.MinistatPro.Outputs;

import android.view.View;

import com.RalviTix.MinistatPro.Activities.BarChart;
import com.RalviTix.MinistatPro.Activities.PieChart;
import com.RalviTix.MinistatPro.Activities.ScatterPlot;
import com.RalviTix.MinistatPro.Activities.TimeSeriesPlot;
import com.RalviTix.MinistatPro.Adapters.QQPlot;
import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The chart jobs of the analyses menu: the entries each output hands to its chart view. */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    /**
     * X sorts to 2 4 4 5 7 8, with a tie at 4. Y pairs with X row by row. G has levels a, b and c,
     * counted 3, 2 and 1.
     */
    static final String[] X = {"5", "2", "8", "4", "7", "4"};
    static final String[] Y = {"1", "3", "2", "5", "4", "6"};
    static final String[] G = {"a", "b", "a", "c", "a", "b"};

    /**
     * The sizes are compared before any point is read, so a missing or extra entry fails with a
     * count message rather than an index error. Each later failure message names the point index.
     */
    private static void assertPoints(float[][] expected, List<? extends Entry> shown, float delta) {
        assertEquals(expected.length, shown.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals("x of point " + i, expected[i][0], shown.get(i).getX(), delta);
            assertEquals("y of point " + i, expected[i][1], shown.get(i).getY(), delta);
        }
    }

    /**
     * Only data set 0 of the row's LineChart is returned, so any further data sets on that chart
     * go unchecked.
     */
    private static List<Entry> linePoints(View row) {
        LineChart chart = row.findViewById(R.id.lineChart);
        return ((LineDataSet) chart.getData().getDataSetByIndex(0)).getEntries();
    }

    @Test
    public void pieChartSlicesAreTheLevelCounts() {
        MainActivity main = AppDriver.withData(new int[]{1}, X, G);
        AppDriver.menu(main, R.id.pi_chart);
        PieChart in = AppDriver.next(main, PieChart.class);
        AppDriver.pick(in.findViewById(R.id.listGrouped), 0);   // only the string variable Var2 is listed
        in.findViewById(R.id.btn_grouped).performClick();
        PieChartOutput out = AppDriver.next(in, PieChartOutput.class);
        View row = AppDriver.rowShown(out, R.id.list_ungrouped_output, 0);
        com.github.mikephil.charting.charts.PieChart chart = row.findViewById(R.id.pie_chart);
        PieDataSet slices = (PieDataSet) chart.getData().getDataSetByIndex(0);
        // a, b, a, c, a, b: a 3, b 2, c 1
        HashMap<String, Float> shown = new HashMap<>();
        // Slices are keyed by label, so the test does not depend on the order in which the output
        // builds them.
        for (PieEntry slice : slices.getEntries()) shown.put(slice.getLabel(), slice.getY());
        HashMap<String, Float> expected = new HashMap<>();
        expected.put("a", 3f);
        expected.put("b", 2f);
        expected.put("c", 1f);
        assertEquals(expected, shown);
    }

    @Test
    public void barChartBarsAreTheLevelCountsUnderTheirLabels() {
        MainActivity main = AppDriver.withData(new int[]{1}, X, G);
        AppDriver.menu(main, R.id.bar_chart);
        BarChart in = AppDriver.next(main, BarChart.class);
        AppDriver.pick(in.findViewById(R.id.listGrouped), 0);
        in.findViewById(R.id.btn_grouped).performClick();
        BarChartOutput out = AppDriver.next(in, BarChartOutput.class);
        View row = AppDriver.rowShown(out, R.id.list_ungrouped_output, 0);
        com.github.mikephil.charting.charts.BarChart chart = row.findViewById(R.id.bar_chart);
        BarDataSet bars = (BarDataSet) chart.getData().getDataSetByIndex(0);
        HashMap<String, Float> shown = new HashMap<>();
        for (int i = 0; i < bars.getEntryCount(); i++) {
            Entry bar = bars.getEntryForIndex(i);
            // Bars must sit at x = 1, 2, 3 in entry order. Each bar's label is taken from the x
            // axis formatter at that x, so bars and labels that do not line up show as wrong map
            // keys.
            assertEquals(i + 1, bar.getX(), 0);
            shown.put(chart.getXAxis().getValueFormatter().getAxisLabel(bar.getX(), chart.getXAxis()), bar.getY());
        }
        HashMap<String, Float> expected = new HashMap<>();
        expected.put("a", 3f);
        expected.put("b", 2f);
        expected.put("c", 1f);
        assertEquals(expected, shown);
    }

    @Test
    public void normalQQPlotPairsSortedValuesWithNormalQuantiles() {
        MainActivity main = AppDriver.withData(new int[]{1}, X);
        AppDriver.menu(main, R.id.QQplot);
        QQPlot in = AppDriver.next(main, QQPlot.class);
        AppDriver.pick(in.findViewById(R.id.listGrouped), 0);
        in.findViewById(R.id.btn_grouped).performClick();
        QQPlotOutput out = AppDriver.next(in, QQPlotOutput.class);
        // For i = 1 the probability is 0.5 / 6 = 0.0833, whose standard normal quantile is
        // -1.3830. The x values are symmetric around 0 because the probabilities are.
        View row = AppDriver.rowShown(out, R.id.list_ungrouped_output, 0);
        // x: qnorm((i - 0.5)/6), i = 1..6 (R: qnorm(ppoints(6))); y: the sorted values 2 4 4 5 7 8
        assertPoints(new float[][]{{-1.3829941f, 2}, {-0.6744898f, 4}, {-0.2104284f, 4},
                {0.2104284f, 5}, {0.6744898f, 7}, {1.3829941f, 8}}, linePoints(row), 1e-5f);
    }

    @Test
    public void timeSeriesPlotNumbersTheValuesInRowOrder() {
        MainActivity main = AppDriver.withData(new int[]{1}, X);
        AppDriver.menu(main, R.id.timeseriesplot);
        TimeSeriesPlot in = AppDriver.next(main, TimeSeriesPlot.class);
        AppDriver.pick(in.findViewById(R.id.listGrouped), 0);
        in.findViewById(R.id.btn_grouped).performClick();
        TimeSeriesPlotOutput out = AppDriver.next(in, TimeSeriesPlotOutput.class);
        View row = AppDriver.rowShown(out, R.id.list_ungrouped_output, 0);
        // x is the 1-based row position and y the value as entered, with no sorting. A delta of 0
        // demands exact floats.
        assertPoints(new float[][]{{1, 5}, {2, 2}, {3, 8}, {4, 4}, {5, 7}, {6, 4}}, linePoints(row), 0);
    }

    @Test
    public void scatterPlotPointsArePairsSortedByX() {
        MainActivity main = AppDriver.withData(new int[]{1, 2}, X, Y);
        AppDriver.menu(main, R.id.scatter_plot);
        ScatterPlot in = AppDriver.next(main, ScatterPlot.class);
        AppDriver.pick(in.findViewById(R.id.listGrouped), 0);
        AppDriver.pick(in.findViewById(R.id.listGrouped), 1);
        in.findViewById(R.id.btn_grouped).performClick();
        ScatterPlotOutput out = AppDriver.next(in, ScatterPlotOutput.class);
        // The two x = 4 rows come out in the same order whether ties are broken by y or by row
        // order, so either rule passes this check.
        View row = AppDriver.rowShown(out, R.id.list_ungrouped_output, 0);
        // rows (5,1) (2,3) (8,2) (4,5) (7,4) (4,6), ordered by x then y
        assertPoints(new float[][]{{2, 3}, {4, 5}, {4, 6}, {5, 1}, {7, 4}, {8, 2}}, linePoints(row), 0);
    }

    @Test
    public void scatterPlotWithOneVariableAsksForTwo() {
        MainActivity main = AppDriver.withData(new int[]{1, 2}, X, Y);
        AppDriver.menu(main, R.id.scatter_plot);
        ScatterPlot in = AppDriver.next(main, ScatterPlot.class);
        AppDriver.pick(in.findViewById(R.id.listGrouped), 0);
        in.findViewById(R.id.btn_grouped).performClick();
        // The toast is read only after AppDriver.idle. The null check on the next started activity
        // shows that the click opened nothing.
        AppDriver.idle();
        assertEquals("Select at least two variables.", AppDriver.lastToast());
        assertNull(shadowOf(in).getNextStartedActivity());
    }
}
