package app.helpers;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Drives the data sheet store the way MainActivity and the CSV import do: seed the names row,
 * insert rows of values, read them back through getValuesMap and the column loaders.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    private DataHelper store;

    @Before
    public void seed() {
        Context context = RuntimeEnvironment.getApplication();
        store = new DataHelper(context);
        // As MainActivity.onCreate: an empty table gets the thirty default names.
        assertEquals(0, store.getAllData().getCount());
        String[] names = new String[30];
        for (int i = 0; i < 30; i++) names[i] = "Var" + (i + 1);
        store.insertVariables(names);
    }

    private static String[] row(String first, String second) {
        String[] values = new String[30];
        Arrays.fill(values, "");
        values[0] = first;
        values[1] = second;
        return values;
    }

    @Test
    public void valuesComeBackThroughGetValuesMap() {
        store.insertVariables(row("1.5", "a"));
        store.insertVariables(row("2", "b"));
        store.insertVariables(row("", "a"));

        HashMap<Integer, ArrayList<String>> rows = store.getValuesMap();
        assertEquals(4, rows.size());
        // position 0 is the names row, shown as id 0
        assertEquals("Var1", rows.get(0).get(0));
        assertEquals("0", rows.get(0).get(30));
        // user row n is stored row n + 1 and shows id n
        assertEquals("1.5", rows.get(1).get(0));
        assertEquals("a", rows.get(1).get(1));
        assertEquals("1", rows.get(1).get(30));
        assertEquals("2", rows.get(2).get(0));
        assertEquals("3", rows.get(3).get(30));
        assertEquals(31, rows.get(3).size());
    }

    @Test
    public void columnsLoadByVariableName() {
        store.insertVariables(row("1.5", "a"));
        store.insertVariables(row("2", "b"));
        store.insertVariables(row("", "a"));

        ArrayList<String> text = new ArrayList<>();
        store.loadColumn(text, "Var1");
        assertEquals(Arrays.asList("1.5", "2", "NA"), text);

        ArrayList<Double> numbers = new ArrayList<>();
        store.loadNumbers(numbers, "Var1");
        assertEquals(Arrays.asList(1.5, 2.0), numbers);

        HashMap<String, String> empty = store.getVariableMap();
        assertFalse(store.isExcluded(empty, "Var1"));
        assertFalse(store.isExcluded(empty, "Var2"));
        assertTrue(store.isExcluded(empty, "Var3"));

        ArrayList<String> levels = new ArrayList<>();
        store.collectValues(empty, levels, "Var2");
        assertEquals(Arrays.asList("a", "b", "a"), levels);
        assertTrue(store.isNumeric("Var1"));
        assertFalse(store.isNumeric("Var2"));
    }

    @Test
    public void deleteAndClearKeepTheNamesRowFirst() {
        store.insertVariables(row("1", "x"));
        store.insertVariables(row("2", "y"));
        // user row 1 is stored row 2
        assertEquals(1, store.deleteRow(2));
        store.removeLastRow();
        assertEquals(1, store.getValuesMap().size());

        store.clearData();
        assertEquals(0, store.getAllData().getCount());
        store.insertVariables(row("h1", "h2"));
        assertEquals("0", store.getValuesMap().get(0).get(30));
        assertEquals("h1", store.getVariableNames().get(0));
    }
}
