package com.RalviTix.MinistatPro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.datainput.DataInputFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user does, for the job tests: start, enter data, pick menu items, follow screens. */
public final class AppDriver {
    private AppDriver() { }

    /** Starts the launcher and returns the MainActivity it opens. */
    public static MainActivity launch() {
        return AppScreen.launch();
    }

    /**
     * Advances the main looper's clock by one second and runs every task due by then, so posts
     * delayed by up to a second also run.
     */
    public static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Shows bottom-bar page 0 (analyses), 1 (data types) or 2 (data sheet). */
    public static void page(MainActivity main, int page) {
        // The index is the page number, so this order must match the bar's pages; a page outside
        // 0..2 throws ArrayIndexOutOfBoundsException.
        int[] items = {R.id.navigation_home, R.id.navigation_dt, R.id.navigation_dm};
        ((BottomNavigationView) main.findViewById(R.id.nav_view2)).setSelectedItemId(items[page]);
        idle();
    }

    /** Types one row of values into the data sheet's fields (column 1 first) and presses Add. */
    public static void addRow(String... values) {
        for (int i = 0; i < values.length; i++) {
            column(i + 1).setText(values[i]);
        }
        // The button comes from a static field of DataInputFragment; withData shows page 2 before
        // its first call.
        DataInputFragment.addButton.performClick();
        idle();
    }

    /** The data sheet's entry field of column n (1..30). */
    public static EditText column(int n) {
        View root = DataInputFragment.addButton.getRootView();
        // The ids are looked up by name at run time, so n = 3 gives edittext_col3.
        int id = root.getResources().getIdentifier("edittext_col" + n, "id", root.getContext().getPackageName());
        return root.findViewById(id);
    }

    /** Sets variable n (1-based) numeric on the data-type page, as a user taps "Numeric". */
    public static void setNumeric(MainActivity main, int n) {
        page(main, 1);
        ListView list = main.findViewById(R.id.list_dt);
        // This is a fresh row from the adapter, not one laid out in the list, so a row out of view
        // works too.
        View row = list.getAdapter().getView(n - 1, null, list);
        row.findViewById(R.id.rd_numeric).performClick();
        idle();
    }

    /** Picks an item of the options menu, as a user does. */
    public static void menu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    /** Starts the activity that `from` asked for last, checks its class, and returns it shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // This takes the intent off the shadow's queue, so a second call gets the one started
        // after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the recorded intent so that its extras reach it; setup runs
        // it through create, start and resume.
        T shown = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return shown;
    }

    /** The dialog or fragment shown with this tag ("" for most dialogs) in the activity or its fragments. */
    public static Fragment shown(FragmentActivity activity, Class<? extends Fragment> type) {
        // The search is depth first through each fragment and its children, in manager order. The
        // first fragment of the type wins, and the result is null if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Fragment found = find(f, type);
            if (found != null) return found;
        }
        return null;
    }

    private static Fragment find(Fragment f, Class<? extends Fragment> type) {
        if (type.isInstance(f)) return f;
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            Fragment found = find(child, type);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the TextView with this id in the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps row `position` of a variable list, as a user does (the list fills on a background task). */
    public static void pick(ListView list, int position) {
        // This waits because the list fills on a background task; the count check makes sure the
        // row exists.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Selects the spinner entry shown as `label`. */
    public static void choose(android.widget.Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(label)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no spinner entry " + label);
    }

    /** Runs the main looper until the condition holds (background tasks post their results), at most ~5 s. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        // This runs up to 500 rounds of 10 ms looper time plus 10 ms real sleep. The sleep lets
        // background threads get as far as posting.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting");
    }

    /** The view of the dialog fragment of this type shown in the activity (waits for one a task shows). */
    public static View dialog(FragmentActivity activity, Class<? extends Fragment> type) {
        // A fragment's view is null until it has been created, so the wait covers both the
        // fragment and its view.
        waitFor(() -> shown(activity, type) != null && shown(activity, type).getView() != null);
        return shown(activity, type).getView();
    }

    /** Taps the view `viewId` in row `position` of a recycler list (e.g. a variable's check box), as a user does. */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position, int viewId) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is bound to this position, apart from the rows the list shows; the click
        // reaches whatever bind set on it.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.findViewById(viewId).performClick();
        idle();
    }

    /** The text of the snackbar the activity shows, or null. */
    public static String snackbar(Activity activity) {
        idle();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Waits until no snackbar shows, so that the next one shows at once. Material holds a snackbar
     * that queues behind a showing one only weakly, and a garbage collection can drop it unshown.
     */
    public static void noSnackbar(Activity activity) {
        waitFor(() -> snackbar(activity) == null);
    }

    /** The row `position` of the list `listId` once a background task has filled it (output screens). */
    public static View rowShown(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of view `viewId` in every row of a recycler list, in order, as it binds them. */
    public static java.util.List<String> rowTexts(androidx.recyclerview.widget.RecyclerView list, int viewId) {
        // This does not wait, so the adapter must already be set and filled; a null adapter throws
        // NullPointerException.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            texts.add(((TextView) row.itemView.findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /** The numbers a result TextView shows, one column of a table (separated by blank lines, commas or tabs). */
    public static double[] numbers(Activity activity, int id) {
        String[] parts = text(activity, id).trim().split("[\\s,]+");
        double[] values = new double[parts.length];
        for (int i = 0; i < parts.length; i++) values[i] = Double.parseDouble(parts[i]);
        return values;
    }

    /**
     * Starts the app, enters the columns (one array a variable, "" for an empty cell) on the data
     * sheet row by row, sets the listed variables (1-based) numeric and shows the analyses page.
     */
    public static MainActivity withData(int[] numeric, String[]... columns) {
        MainActivity main = launch();
        page(main, 2);
        // The first column sets the row count; each other column must be at least that long, or
        // ArrayIndexOutOfBoundsException is thrown.
        for (int r = 0; r < columns[0].length; r++) {
            String[] row = new String[columns.length];
            // This turns columns into rows: {5, 2} and {a, b} give the rows 5, a and 2, b.
            for (int c = 0; c < columns.length; c++) row[c] = columns[c][r];
            addRow(row);
        }
        for (int n : numeric) setNumeric(main, n);
        page(main, 0);
        noSnackbar(main);
        return main;
    }

    /** The text the data sheet's table shows at row `row` (0 = the names row), column n (1..30). */
    public static String cell(MainActivity main, int row, int n) {
        androidx.recyclerview.widget.RecyclerView table = main.findViewById(R.id.list_recycler);
        @SuppressWarnings("unchecked")
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> adapter =
                (androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) table.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(table, 0);
        adapter.bindViewHolder(holder, row);
        int id = main.getResources().getIdentifier("text_col" + n, "id", main.getPackageName());
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The number of rows the data sheet's table shows (the names row included). */
    public static int shownRows(MainActivity main) {
        return ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.list_recycler)).getAdapter().getItemCount();
    }
}
