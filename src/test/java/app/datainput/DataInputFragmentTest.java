/*
 * Drives the data input page of a freshly launched MainActivity through AppDriver and checks,
 * after each action, the values stored in variableDb, the count in the options menu title and the
 * message shown as snackbar or toast. Rows are addressed by a 1-based id and id 0 stands for the
 * row of variable names; page 2 is the input page and page 1 the data-type page.
 */
package app.datainput;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.sheets.DataEnteringModeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataInputFragmentTest {

    /** The stored values of the variable, row by row. */
    static ArrayList<String> stored(String name) {
        ArrayList<String> values = new ArrayList<>();
        MainActivity.variableDb.loadColumn(values, name);
        return values;
    }

    static String countTitle() {
        // The count comes from the menu item's title, so it shows what the page last wrote there
        // rather than the store itself.
        return DataInputFragment.optionsMenu.findItem(R.id.count).getTitle().toString();
    }

    /**
     * After two adds the rows hold 4/a and 7/b; cell(main, 2, 1) is the second data row because
     * row 0 of the table is the header. Updating id 1 replaces only column 1, and deleting id 1
     * removes the row from both variables, leaving one data row plus the header, hence two shown
     * rows.
     */
    @Test
    public void rowIsAddedUpdatedAndDeletedByItsId() {
        MainActivity main = AppDriver.launch();
        AppDriver.page(main, 2);
        AppDriver.addRow("4", "a");
        AppDriver.addRow("7", "b");
        assertEquals(Arrays.asList("4", "7"), stored("Var1"));
        assertEquals("Count = 2", countTitle());
        assertEquals("7", AppDriver.cell(main, 2, 1));
        // A successful add shows no snackbar.
        AppDriver.noSnackbar(main);

        DataInputFragment.idEdit.setText("1");
        AppDriver.column(1).setText("5");
        DataInputFragment.updateButton.performClick();
        AppDriver.idle();
        assertEquals(Arrays.asList("5", "7"), stored("Var1"));
        assertEquals("Data at row = 1 updated successfully!", AppDriver.snackbar(main));

        DataInputFragment.idEdit.setText("1");
        DataInputFragment.deleteButton.performClick();
        AppDriver.idle();
        assertEquals(Arrays.asList("7"), stored("Var1"));
        assertEquals(Arrays.asList("b"), stored("Var2"));
        assertEquals("Count = 1", countTitle());
        assertEquals(2, AppDriver.shownRows(main));
    }

    /**
     * Three refusals, each on its own channel: an add with every field empty shows a snackbar and
     * keeps the count at 0, a blank id on update shows a toast, and deleting an id with no row
     * reports it by snackbar.
     */
    @Test
    public void emptyFieldsAreRefusedWithTheirMessage() {
        MainActivity main = AppDriver.launch();
        AppDriver.page(main, 2);
        AppDriver.addRow();
        assertEquals("Enter a data on the empty fields and click the add button.", AppDriver.snackbar(main));
        assertEquals("Count = 0", countTitle());

        DataInputFragment.idEdit.setText(" ");
        DataInputFragment.updateButton.performClick();
        AppDriver.idle();
        assertEquals("Insert row 'Id' and new values!", AppDriver.lastToast());
        AppDriver.noSnackbar(main);

        DataInputFragment.idEdit.setText("9");
        DataInputFragment.deleteButton.performClick();
        AppDriver.idle();
        assertEquals("No data with row ID = 9.", AppDriver.snackbar(main));
    }

    /** The name the data-type page shows for variable n (1-based). */
    static String typeName(MainActivity main, int n) {
        // Switching to page 1 is a side effect, so callers go back to page 2 before using the
        // input fields again.
        AppDriver.page(main, 1);
        ListView list = main.findViewById(R.id.list_dt);
        View row = list.getAdapter().getView(n - 1, null, list);
        return ((TextView) row.findViewById(R.id.variable_name)).getText().toString();
    }

    /** The name the data sheet's names list shows for variable n (1-based). */
    static String shownName(MainActivity main, int n) {
        ListView names = main.findViewById(R.id.list_varnames);
        // The names list has a single row holding one text view per variable, whose id is looked
        // up by the name "varname" plus n.
        View row = names.getAdapter().getView(0, null, names);
        int id = main.getResources().getIdentifier("varname" + n, "id", main.getPackageName());
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicking the id header fills id 0 and loads the current names into the columns; updating
     * with id 0 renames Var1 to Age and Var20 to Score, and the stored values follow the new name.
     * Deleting id 0 restores the VarN names, keeps the data, and both the names list and the
     * data-type page show it.
     */
    @Test
    public void rowIdZeroRenamesVariablesAndDeletingItResetsTheNames() {
        MainActivity main = AppDriver.launch();
        AppDriver.page(main, 2);
        AppDriver.addRow("4");
        main.findViewById(R.id.textID).performClick();
        assertEquals("0", DataInputFragment.idEdit.getText().toString());
        assertEquals("Var2", AppDriver.column(2).getText().toString());
        AppDriver.column(1).setText("Age");
        AppDriver.column(20).setText("Score");
        DataInputFragment.updateButton.performClick();
        AppDriver.idle();
        assertEquals("Age", MainActivity.variableDb.getVariableNames().get(0));
        assertEquals(Arrays.asList("4"), stored("Age"));
        assertEquals("Age", shownName(main, 1));
        assertEquals("Age", typeName(main, 1));

        AppDriver.page(main, 2);
        DataInputFragment.idEdit.setText("0");
        DataInputFragment.deleteButton.performClick();
        AppDriver.idle();
        assertEquals("Variable names reseated.", AppDriver.snackbar(main));
        assertEquals(Arrays.asList("4"), stored("Var1"));
        assertEquals("Var1", shownName(main, 1));
        assertEquals("Var1", typeName(main, 1));
        assertEquals("Var20", typeName(main, 20));   // every variable's type row, not the first 15 only
    }

    /**
     * Clear empties the input fields and the id only. Delete all asks first and its result is
     * awaited until valuesByKey is down to one entry; then the 30 default names still exist and
     * only the header row is shown.
     */
    @Test
    public void clearEmptiesTheFieldsOnlyAndDeleteAllEmptiesTheStore() {
        MainActivity main = AppDriver.launch();
        AppDriver.page(main, 2);
        AppDriver.addRow("4", "a");
        AppDriver.column(1).setText("9");
        DataInputFragment.idEdit.setText("1");
        AppDriver.menu(main, R.id.clear);
        assertEquals("", AppDriver.column(1).getText().toString());
        assertEquals("", DataInputFragment.idEdit.getText().toString());
        assertEquals(Arrays.asList("4"), stored("Var1"));

        AppDriver.menu(main, R.id.delete_all);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete all data ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> MainActivity.valuesByKey.size() == 1);
        assertEquals(Arrays.asList(), stored("Var1"));
        assertEquals("Var30", MainActivity.variableDb.getVariableNames().get(29));
        assertEquals("Count = 0", countTitle());
        assertEquals(1, AppDriver.shownRows(main));
        assertEquals("Var30", typeName(main, 30));
    }

    /**
     * The mode sheet starts on rigid; choosing flexible and saving stores "flexible". In that mode
     * the next add takes back the last row instead of appending, so 4 and 7 plus an add of 9 leave
     * only 4 and a count of 1.
     */
    @Test
    public void flexibleEnteringModeMakesAddTakeBackTheLastRow() {
        MainActivity main = AppDriver.launch();
        AppDriver.page(main, 2);
        AppDriver.addRow("4");
        AppDriver.addRow("7");
        AppDriver.menu(main, R.id.data_entering_mode);
        View sheet = AppDriver.dialog(main, DataEnteringModeDialog.class);
        assertTrue(((RadioButton) sheet.findViewById(R.id.rd_mode_rigid)).isChecked());
        sheet.findViewById(R.id.rd_mode_flexible).performClick();
        sheet.findViewById(R.id.btn_save).performClick();
        AppDriver.idle();
        assertEquals("flexible", MainActivity.preferences.getString("saveDataEnteringMode", ""));

        AppDriver.addRow("9");
        assertEquals(Arrays.asList("4"), stored("Var1"));
        assertEquals("Count = 1", countTitle());
    }

    @Test
    public void sampleDataReplacesTheTableWithTheBundledSet() {
        MainActivity main = AppDriver.launch();
        AppDriver.page(main, 2);
        AppDriver.addRow("99");
        // The import replaces the table, so the earlier row 99 is gone and the count is the
        // bundled set's; the dialog closing is awaited before checking, and each column's numeric
        // flag follows its content.
        main.findViewById(R.id.btn_sample_data).performClick();
        View dialog = AppDriver.dialog(main, app.dialogs.SampleDataDialog.class);
        dialog.findViewById(R.id.btn_import).performClick();
        AppDriver.waitFor(() -> AppDriver.shown(main, app.dialogs.SampleDataDialog.class) == null);
        // res/raw/sample_data.csv: header Age,Sex,Height,Weight,Group and 20 rows, the first 56,Male,...
        assertEquals("Count = 20", countTitle());
        assertEquals("Age", shownName(main, 1));
        assertEquals("Sex", AppDriver.cell(main, 0, 2));
        assertEquals("56", AppDriver.cell(main, 1, 1));
        ArrayList<Double> ages = new ArrayList<>();
        MainActivity.variableDb.loadNumbers(ages, "Age");
        assertEquals(20, ages.size());
        assertEquals(811.0, ages.stream().mapToDouble(Double::doubleValue).sum(), 1e-9); // awk sum of column 1
        assertEquals("1", MainActivity.valueDb.getNumericFlag("Age"));
        assertEquals("0", MainActivity.valueDb.getNumericFlag("Sex"));
        assertEquals("Group", typeName(main, 5));
    }
}
