/*
 * Tests CSV export from the data page into the public Documents folder, then import of that file
 * through ImportDialog's file browser. A final test imports a file the reader cannot parse.
 * dataSheet launches with storage permissions and moves to page 2. importFile walks the browser,
 * sets the header box on the confirm dialog and waits for the import to finish. stored reads the
 * resulting columns back from the database.
 */
package app.sheets;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.datainput.DataInputFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CsvImportExportTest {

    static ArrayList<String> stored(String name) {
        ArrayList<String> values = new ArrayList<>();
        MainActivity.variableDb.loadColumn(values, name);
        return values;
    }

    static MainActivity dataSheet() {
        MainActivity main = AppDriver.launch();
        // Both storage permissions are granted before any export or import runs, so the app's
        // permission checks pass.
        shadowOf(main.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver.page(main, 2);
        return main;
    }

    /** Import from the data page's menu: opens the public Documents folder, taps the file, ticks the header box or not, presses Import. */
    static void importFile(MainActivity main, String name, boolean header) {
        AppDriver.menu(main, R.id.im_port);
        View sheet = AppDriver.dialog(main, ImportDialog.class);
        ListView files = sheet.findViewById(R.id.list_files);
        // Under Robolectric the storage root (external-cache) and the public folders (external-files/)
        // are siblings: go up once, then down to Documents.
        sheet.findViewById(R.id.btn_up).performClick();
        // Each step looks a folder up by its shown name, since the order of the listing is not
        // relied on.
        AppDriver.pick(files, position(files, "external-files"));
        AppDriver.pick(files, position(files, "Documents"));
        AppDriver.pick(files, position(files, name));
        // Tapping the file opens a confirm AlertDialog, taken as the latest one shadowed, which
        // shows the file name and the header checkbox.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(name, ((android.widget.TextView) confirm.findViewById(R.id.text_import_file)).getText().toString());
        ((android.widget.CheckBox) confirm.findViewById(R.id.check_header)).setChecked(header);
        confirm.findViewById(R.id.btn_import).performClick();
        // The import dialog closing marks the end of the import.
        AppDriver.waitFor(() -> AppDriver.shown(main, ImportDialog.class) == null);
    }

    /** The position of the row that shows this file name. */
    static int position(ListView files, String name) {
        // Matches the full file name exactly and fails with an AssertionError if no row shows it.
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            View row = files.getAdapter().getView(i, null, files);
            if (((android.widget.TextView) row.findViewById(R.id.filename)).getText().toString().equals(name)) return i;
        }
        throw new AssertionError("no " + name + " listed");
    }

    @Test
    public void exportedTableImportsBackWithAndWithoutItsHeaderRow() throws Exception {
        MainActivity main = dataSheet();
        // Two rows of two values each; a cell left unset is exported as an empty quoted field, as
        // the line check below shows.
        AppDriver.addRow("4", "a");
        AppDriver.addRow("7.5", "b");
        AppDriver.menu(main, R.id.export);
        View sheet = AppDriver.dialog(main, ExportDialog.class);
        ((EditText) sheet.findViewById(R.id.text_file_name)).setText("mydata");
        sheet.findViewById(R.id.btn_export).performClick();
        // Export adds ".csv" to the typed name and writes the file to the public Documents
        // directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "mydata.csv");
        AppDriver.waitFor(() -> AppDriver.shown(main, ExportDialog.class) == null);
        assertEquals("Data exported to " + file.getAbsolutePath(), AppDriver.lastToast());
        List<String> lines = Files.readAllLines(file.toPath());
        // One header line plus the two data rows.
        assertEquals(3, lines.size());
        assertTrue(lines.get(1), lines.get(1).startsWith("\"4\",\"a\",\"\","));

        // An extra row "9" is added before the import; afterwards Var1 holds only 4 and 7.5, so
        // the import replaces the table instead of appending to it.
        AppDriver.addRow("9");
        importFile(main, "mydata.csv", true);
        assertEquals(Arrays.asList("4", "7.5"), stored("Var1"));
        assertEquals(Arrays.asList("a", "b"), stored("Var2"));
        assertEquals("Count = 2", DataInputFragment.optionsMenu.findItem(R.id.count).getTitle().toString());
        // Grid row 2, column 1 shows the second imported value.
        assertEquals("7.5", AppDriver.cell(main, 2, 1));

        // With the header box clear, the header line becomes data: Var1 reads "Var1", "4", "7.5",
        // and the count rises to 3.
        importFile(main, "mydata.csv", false);
        assertEquals(Arrays.asList("Var1", "4", "7.5"), stored("Var1"));
        assertEquals("Count = 3", DataInputFragment.optionsMenu.findItem(R.id.count).getTitle().toString());
    }

    @Test
    public void fileThatDoesNotParseShowsTheReadersMessage() throws Exception {
        MainActivity main = dataSheet();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // Creates Documents in case it does not exist yet in a fresh environment.
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, "bad.csv"))) {
            w.write("1,2\n\"3,4\n"); // the second row opens a quote that never closes
        }
        importFile(main, "bad.csv", false);
        // The failure is reported by a toast carrying the CSV reader's own message.
        AppDriver.waitFor(() -> AppDriver.lastToast() != null);
        assertTrue(AppDriver.lastToast(), AppDriver.lastToast().contains("Unterminated quoted field"));
        // The row read before the unclosed quote stays stored, so Var1 holds just "1".
        assertEquals(Arrays.asList("1"), stored("Var1"));
    }
}
