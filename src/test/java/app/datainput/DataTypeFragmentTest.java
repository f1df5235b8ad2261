/*
 * Checks the numeric flag set from the data-type page: numeric is accepted for Var1, holding 4 and
 * 7, and refused for Var2, which holds "a", with a toast that leaves both flag and radio on
 * string; picking string turns a numeric variable back.
 */
package app.datainput;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataTypeFragmentTest {

    static View row(MainActivity main, int n) {
        // Each call builds a fresh row view from the adapter for a 1-based n, so it shows the
        // current radio state rather than a cached view.
        ListView list = main.findViewById(R.id.list_dt);
        return list.getAdapter().getView(n - 1, null, list);
    }

    @Test
    public void variableIsSetNumericOnlyWhenItsValuesAreNumbersAndBackToString() {
        MainActivity main = AppDriver.launch();
        AppDriver.page(main, 2);
        AppDriver.addRow("4", "a");
        AppDriver.addRow("7", "2");
        AppDriver.setNumeric(main, 1);
        assertEquals("1", MainActivity.valueDb.getNumericFlag("Var1"));
        assertTrue(((RadioButton) row(main, 1).findViewById(R.id.rd_numeric)).isChecked());

        AppDriver.setNumeric(main, 2);
        assertEquals("Changing failed!, Var2 has string value.", AppDriver.lastToast());
        assertEquals("0", MainActivity.valueDb.getNumericFlag("Var2"));
        assertTrue(((RadioButton) row(main, 2).findViewById(R.id.rd_string)).isChecked());

        row(main, 1).findViewById(R.id.rd_string).performClick();
        AppDriver.idle();
        assertEquals("0", MainActivity.valueDb.getNumericFlag("Var1"));
        assertTrue(((RadioButton) row(main, 1).findViewById(R.id.rd_string)).isChecked());
    }
}
