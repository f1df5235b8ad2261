/*
 * Tests two features reached from the data page (page 2): recoding a variable's levels into new
 * text values, and grouping a numeric variable into ranges saved as a new variable. Each test
 * builds its columns with AppDriver.withData and drives the dialogs in order: pick the variable,
 * type into list rows, then confirm. In the categorize test, new int[]{1} goes with Var1 being the
 * only variable offered. Results are checked twice: in the stored columns, read back through
 * stored, and in what the grid or the data manager shows.
 */
package app.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.Activities.DataManagerActivity;
import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.sheets.SaveOptionsSheet;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecodeCategorizeTest {

    /**
     * Loads the named column from MainActivity.variableDb into a fresh list; the asserts compare
     * it in row order.
     */
    static ArrayList<String> stored(String name) {
        ArrayList<String> values = new ArrayList<>();
        MainActivity.variableDb.loadColumn(values, name);
        return values;
    }

    /** Types `value` into the row of a list whose `labelId` view shows `label`. */
    static void type(ListView list, int labelId, String label, int fieldId, String value) {
        // The dialog sets its adapter after it opens, so the test waits for it before reading
        // rows.
        AppDriver.waitFor(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row fresh from the adapter. The label must match exactly, so typing for
            // "1" never lands on a row labelled "10".
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(labelId)).getText().toString().equals(label)) {
                ((EditText) row.findViewById(fieldId)).setText(value);
                return;
            }
        }
        // Fails the test and names the label when no row shows it.
        throw new AssertionError("no row " + label);
    }

    @Test
    public void recodedValuesReplaceTheOldOnesAndEmptyOnesBecomeNA() {
        // Both columns are non-numeric (the int array is empty), and only Var1 is recoded; Var2
        // must come out unchanged.
        MainActivity main = AppDriver.withData(new int[]{}, new String[]{"1", "2", "1"}, new String[]{"x", "y", "z"});
        AppDriver.page(main, 2);
        AppDriver.menu(main, R.id.to_text);
        View select = AppDriver.dialog(main, SelectVariableDialog.class);
        AppDriver.pick(select.findViewById(R.id.list), 0);
        // Picking position 0 leaves ["Var1"] in the static selectedVariables list that the next
        // dialog reads.
        assertEquals(Arrays.asList("Var1"), SelectVariableDialog.selectedVariables);
        select.findViewById(R.id.btn_ok).performClick();
        View convert = AppDriver.dialog(main, ValueConvertListDialog.class);
        // Only level "1" gets a new value and level "2" is left blank, so 1, 2, 1 becomes low, NA,
        // low.
        type(convert.findViewById(R.id.list), R.id.text_levels, "1", R.id.edittext_newvalues, "low");
        convert.findViewById(R.id.btn_ok).performClick();
        AppDriver.waitFor(() -> AppDriver.shown(main, ValueConvertListDialog.class) == null);
        assertEquals(Arrays.asList("low", "NA", "low"), stored("Var1"));
        assertEquals(Arrays.asList("x", "y", "z"), stored("Var2"));
        // After the recode, Var1's numeric flag is "0", and grid row 1, column 1 shows the new
        // text.
        assertEquals("0", MainActivity.valueDb.getNumericFlag("Var1"));
        assertEquals("low", AppDriver.cell(main, 1, 1));
    }

    @Test
    public void swappedCodesAreRecodedFromTheOldValues() {
        MainActivity main = AppDriver.withData(new int[]{}, new String[]{"1", "2", "1"});
        AppDriver.page(main, 2);
        AppDriver.menu(main, R.id.to_text);
        View select = AppDriver.dialog(main, SelectVariableDialog.class);
        AppDriver.pick(select.findViewById(R.id.list), 0);
        select.findViewById(R.id.btn_ok).performClick();
        View convert = AppDriver.dialog(main, ValueConvertListDialog.class);
        // The codes are swapped. The result 2, 1, 2 shows every value is mapped from the old
        // column; mapping one level after another would turn 1, 2, 1 into 2, 2, 2 and then into 1,
        // 1, 1.
        type(convert.findViewById(R.id.list), R.id.text_levels, "1", R.id.edittext_newvalues, "2");
        type(convert.findViewById(R.id.list), R.id.text_levels, "2", R.id.edittext_newvalues, "1");
        convert.findViewById(R.id.btn_ok).performClick();
        AppDriver.waitFor(() -> AppDriver.shown(main, ValueConvertListDialog.class) == null);
        assertEquals(Arrays.asList("2", "1", "2"), stored("Var1"));
    }

    @Test
    public void categoriesOfRangesAreShownAndSavedAsANewVariable() {
        // Var1 holds 3, 10, 25 as numbers, and Var2 is text that the categorize step must not
        // change.
        MainActivity main = AppDriver.withData(new int[]{1}, new String[]{"3", "10", "25"}, new String[]{"a", "b", "c"});
        AppDriver.page(main, 2);
        AppDriver.menu(main, R.id.categorize);
        View select = AppDriver.dialog(main, CategorizeDialog.class);
        AppDriver.pick(select.findViewById(R.id.list), 0); // only the numeric Var1 is offered
        select.findViewById(R.id.btn_ok).performClick();
        View ranges = AppDriver.dialog(main, CategorizeDialogFragment.class);
        ListView list = ranges.findViewById(R.id.list_cat);
        // Add appends a second range row, and idling lets the list refresh before rows 0 and 1 are
        // filled.
        ranges.findViewById(R.id.btn_add).performClick();
        AppDriver.idle();
        String[][] typed = {{"0", "10", "low"}, {"10", "20", "high"}};
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            ((EditText) row.findViewById(R.id.input_lower)).setText(typed[i][0]);
            ((EditText) row.findViewById(R.id.input_upper)).setText(typed[i][1]);
            ((EditText) row.findViewById(R.id.input_category)).setText(typed[i][2]);
        }
        ranges.findViewById(R.id.btn_save).performClick();
        AppDriver.idle();
        // Saving the ranges opens DataManagerActivity headed "Categorized", showing one category
        // per row before anything is stored.
        DataManagerActivity shown = AppDriver.next(main, DataManagerActivity.class);
        assertEquals("Categorized", AppDriver.text(shown, R.id.text_heading));
        // [0,10) low, [10,20) high; 25 falls in no range
        assertEquals(Arrays.asList("low", "high", "NA"),
                AppDriver.rowTexts((RecyclerView) shown.findViewById(R.id.recycler_data), R.id.text_data));

        shown.findViewById(R.id.btn_save_data).performClick();
        View sheet = AppDriver.dialog(shown, SaveOptionsSheet.class);
        // Position 2 in the name list stores the categories as the new Var3, as the later asserts
        // on Var3 and on the untouched Var1 show.
        AppDriver.pick(sheet.findViewById(R.id.list_varnames), 2);
        sheet.findViewById(R.id.btn_save).performClick();
        // The static save button turning enabled again is the sign that the save has finished.
        AppDriver.waitFor(() -> SaveOptionsSheet.saveButton.isEnabled());
        assertEquals(Arrays.asList("low", "high", "NA"), stored("Var3"));
        assertEquals(Arrays.asList("3", "10", "25"), stored("Var1"));
        // The new category column is stored as non-numeric, with flag "0".
        assertEquals("0", MainActivity.valueDb.getNumericFlag("Var3"));
    }
}
