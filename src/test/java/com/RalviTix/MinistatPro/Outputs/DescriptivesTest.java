/*
 * Exercises the summary measures job and the ungrouped and grouped frequency table jobs. Each test
 * seeds data, opens the job's input screen from the menu, selects variables, presses its button
 * and reads rows of the output list. Columns arrive as multi-line text, which lines splits into
 * trimmed, non-blank entries so they can be compared as lists or paired by index. The grouped
 * table is built a second time under a German locale to check that its strings stay the same.
 */
package com.RalviTix.MinistatPro.Outputs;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.RalviTix.MinistatPro.Activities.ActivitySummaries;
import com.RalviTix.MinistatPro.Activities.Grouped;
import com.RalviTix.MinistatPro.Activities.Ungrouped;
import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Summary measures and frequency tables from the analyses menu. */
@RunWith(RobolectricTestRunner.class)
public class DescriptivesTest {

    static final String[] X = {"5", "2", "8", "4", "7", "4"};
    static final String[] G = {"a", "b", "a", "c", "a", "b"};

    /**
     * The view is cast to TextView, so the id must name a TextView inside the row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The lines of a column the output shows, blank lines and tabs dropped. */
    private static List<String> lines(View row, int id) {
        List<String> lines = new ArrayList<>();
        for (String line : text(row, id).split("\n")) {
            // Trimming before the emptiness test also drops lines made only of spaces or tabs,
            // leaving one entry per shown value.
            if (!line.trim().isEmpty()) lines.add(line.trim());
        }
        return lines;
    }

    @Test
    public void summaryMeasuresCountTheEmptyCellMissing() {
        // row 7 leaves Var1 empty (Var2 keeps the row from being blank)
        MainActivity main = AppDriver.withData(new int[]{1},
                new String[]{"5", "2", "8", "4", "7", "4", ""}, new String[]{"1", "1", "1", "1", "1", "1", "1"});
        AppDriver.menu(main, R.id.summary);
        ActivitySummaries in = AppDriver.next(main, ActivitySummaries.class);
        AppDriver.pick(in.findViewById(R.id.list_item), 0);
        ((Switch) in.findViewById(R.id.sw)).setChecked(true);   // "Select all" measures
        in.findViewById(R.id.btn).performClick();
        Summary_output out = AppDriver.next(in, Summary_output.class);
        View row = AppDriver.rowShown(out, R.id.list_output, 0);
        assertEquals("Var1", text(row, R.id.var_name));
        assertEquals("Missing = 1", text(row, R.id.missing));
        List<String> names = lines(row, R.id.measure_name);
        List<String> values = lines(row, R.id.result);
        HashMap<String, String> shown = new HashMap<>();
        // Names and values are paired by position, which assumes both columns list the same number
        // of non-blank lines in the same order; a shorter value list would throw.
        for (int i = 0; i < names.size(); i++) shown.put(names.get(i), values.get(i));
        // By hand for 2, 4, 4, 5, 7, 8: mean 30/6; median (4+5)/2; mode 4; s² = 24/5; s = √4.8 = 2.1909;
        // Pearson's 3(mean-median)/s = 0.6847; m4/m2² = 30/16; Q1, Q3 at (n+1)/4 and 3(n+1)/4 (R quantile type 6).
        assertEquals("5.0", shown.get("Mean"));
        assertEquals("4.5", shown.get("Median"));
        assertEquals("4.0", shown.get("Mode"));
        assertEquals(4.8, Double.parseDouble(shown.get("Variance")), 1e-9);
        assertEquals(2.190, Double.parseDouble(shown.get("Std.deviation")), 1e-3);
        assertEquals(8.0, Double.parseDouble(shown.get("Maximum")), 0);
        assertEquals(2.0, Double.parseDouble(shown.get("Minimum")), 0);
        assertEquals(6.0, Double.parseDouble(shown.get("Range")), 0);
        assertEquals(0.684, Double.parseDouble(shown.get("Skewness")), 1e-3);
        assertEquals(1.875, Double.parseDouble(shown.get("Kurtosis")), 1e-9);
        // Type 6 quartiles interpolate between order statistics. Q1 at position 1.75 gives 2 +
        // 0.75 × (4 - 2) = 3.5, and Q3 at 5.25 gives 7 + 0.25 × (8 - 7) = 7.25.
        assertEquals("3.5", shown.get("Quartile1"));
        assertEquals("7.25", shown.get("Quartile 3"));
        // Twelve names, one for each measure asserted above.
        assertEquals(12, names.size());
    }

    @Test
    public void summaryWithNoVariableSelectedAsksForOne() {
        MainActivity main = AppDriver.withData(new int[]{1}, X);
        AppDriver.menu(main, R.id.summary);
        ActivitySummaries in = AppDriver.next(main, ActivitySummaries.class);
        ((Switch) in.findViewById(R.id.sw)).setChecked(true);
        in.findViewById(R.id.btn).performClick();
        // With all measures on but no variable picked, the toast appears and no activity may have
        // been started.
        AppDriver.idle();
        assertEquals("Select at least one variable.", AppDriver.lastToast());
        assertNull(shadowOf(in).getNextStartedActivity());
    }

    @Test
    public void ungroupedFrequencyTableListsValuesInAscendingOrder() {
        MainActivity main = AppDriver.withData(new int[]{1},
                new String[]{"12.5", "7", "3.25", "9", "15", "7", "11", "20.5"},
                new String[]{"red", "blue", "red", "green", "blue", "red", "", ""});
        AppDriver.menu(main, R.id.ungrouped);
        Ungrouped in = AppDriver.next(main, Ungrouped.class);
        AppDriver.pick(in.findViewById(R.id.listGrouped), 0);   // Var1 (numeric) is listed first, Var2 next
        AppDriver.pick(in.findViewById(R.id.listGrouped), 1);
        in.findViewById(R.id.btn_grouped).performClick();
        Ungrouped_output out = AppDriver.next(in, Ungrouped_output.class);
        // Output row 0 holds Var1 and row 1 holds Var2, in the order the variables were picked.
        View num = AppDriver.rowShown(out, R.id.list_ungrouped_output, 0);
        assertEquals("Var1", text(num, R.id.var_name));
        // numbers in numeric order, not as text ("11" before "3.25")
        assertEquals(Arrays.asList("3.25", "7", "9", "11", "12.5", "15", "20.5"), lines(num, R.id.levels));
        // The value 7 appears twice among the eight values, so there are seven levels. lcf jumps
        // from 1 to 3 at 7, and mcf falls from 7 to 5 just after it.
        assertEquals(Arrays.asList("1", "3", "4", "5", "6", "7", "8"), lines(num, R.id.lcf));
        assertEquals(Arrays.asList("8", "7", "5", "4", "3", "2", "1"), lines(num, R.id.mcf));
        View str = AppDriver.rowShown(out, R.id.list_ungrouped_output, 1);
        assertEquals("Var2", text(str, R.id.var_name));
        // red, blue, red, green, blue, red (the empty cells are missing): blue 2, green 1, red 3 of n = 6
        assertEquals(Arrays.asList("blue", "green", "red"), lines(str, R.id.levels));
        // The string levels come out in alphabetical order, not in order of first appearance,
        // where red would come first.
        assertEquals(Arrays.asList("2", "1", "3"), lines(str, R.id.freq));
        assertEquals(Arrays.asList("2", "3", "6"), lines(str, R.id.lcf));
        assertEquals(Arrays.asList("6", "4", "3"), lines(str, R.id.mcf));
        // Only red's relative frequency is checked: 3 / 6 = 0.5, with the empty cells left out of
        // n.
        assertEquals(0.5, Double.parseDouble(lines(str, R.id.rf).get(2)), 1e-6);
    }

    @Test
    public void groupedFrequencyTable() {
        MainActivity main = AppDriver.withData(new int[]{1}, X);
        AppDriver.menu(main, R.id.grouped);
        Grouped in = AppDriver.next(main, Grouped.class);
        AppDriver.pick(in.findViewById(R.id.listGrouped), 0);
        in.findViewById(R.id.btn_grouped).performClick();
        Output_Grouped out = AppDriver.next(in, Output_Grouped.class);
        View row = AppDriver.rowShown(out, R.id.list_output, 0);
        // n = 6, range 6: 1 + 3.32·log10(6) = 3.58 → 3 classes, plus one = 4; width int(6/4) + 1 = 2;
        // unit 1: classes 2-3, 4-5, 6-7, 8-9; boundaries ± 0.5; values 2 | 4 4 5 | 7 | 8.
        assertEquals("Var1", text(row, R.id.varname));
        // missing is 0, since all six cells hold numbers.
        assertEquals("0", text(row, R.id.missing));
        assertEquals("1", text(row, R.id.unit));
        assertEquals(Arrays.asList("2.0", "4.0", "6.0", "8.0"), lines(row, R.id.lb));
        assertEquals(Arrays.asList("3.0", "5.0", "7.0", "9.0"), lines(row, R.id.ub));
        assertEquals(Arrays.asList("1.5", "3.5", "5.5", "7.5"), lines(row, R.id.lcb));
        assertEquals(Arrays.asList("3.5", "5.5", "7.5", "9.5"), lines(row, R.id.ucb));
        assertEquals(Arrays.asList("2.5", "4.5", "6.5", "8.5"), lines(row, R.id.cm));
        assertEquals(Arrays.asList("1", "3", "1", "1"), lines(row, R.id.freq));
        // lcf adds 1, 3, 1, 1 to give 1, 4, 5, 6. mcf is n minus the lcf of the class below: 6, 6
        // - 1, 6 - 4, 6 - 5.
        assertEquals(Arrays.asList("1", "4", "5", "6"), lines(row, R.id.lcf));
        assertEquals(Arrays.asList("6", "5", "2", "1"), lines(row, R.id.mcf));
        // Relative frequencies show three decimals: 1/6 gives 0.167 and 3/6 gives 0.500.
        assertEquals(Arrays.asList("0.167", "0.500", "0.167", "0.167"), lines(row, R.id.rf));

        // the same table on a device whose locale writes a decimal comma
        Locale locale = Locale.getDefault();
        // The default locale is JVM-wide, so it is saved first and restored in finally. Otherwise
        // a failing assertion would leave every later test running under Locale.GERMANY.
        Locale.setDefault(Locale.GERMANY);
        try {
            // The same input screen is clicked again and next takes the new output. That output is
            // compared string for string with the first table, so a decimal comma in any of these
            // columns fails the test.
            in.findViewById(R.id.btn_grouped).performClick();
            View again = AppDriver.rowShown(AppDriver.next(in, Output_Grouped.class), R.id.list_output, 0);
            assertEquals("1", text(again, R.id.unit));
            assertEquals(lines(row, R.id.ub), lines(again, R.id.ub));
            assertEquals(lines(row, R.id.cm), lines(again, R.id.cm));
            assertEquals(lines(row, R.id.freq), lines(again, R.id.freq));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
