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

    public static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Shows bottom-bar page 0 (analyses), 1 (data types) or 2 (data sheet). */
    public static void page(MainActivity main, int page) {
        int[] items = {R.id.navigation_home, R.id.navigation_dt, R.id.navigation_dm};
        ((BottomNavigationView) main.findViewById(R.id.nav_view2)).setSelectedItemId(items[page]);
        idle();
    }

    /** Types one row of values into the data sheet's fields (column 1 first) and presses Add. */
    public static void addRow(String... values) {
        for (int i = 0; i < values.length; i++) {
            column(i + 1).setText(values[i]);
        }
        DataInputFragment.addButton.performClick();
        idle();
    }

    /** The data sheet's entry field of column n (1..30). */
    public static EditText column(int n) {
        View root = DataInputFragment.addButton.getRootView();
        int id = root.getResources().getIdentifier("edittext_col" + n, "id", root.getContext().getPackageName());
        return root.findViewById(id);
    }

    /** Sets variable n (1-based) numeric on the data-type page, as a user taps "Numeric". */
    public static void setNumeric(MainActivity main, int n) {
        page(main, 1);
        ListView list = main.findViewById(R.id.list_dt);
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
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T shown = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return shown;
    }

    /** The dialog or fragment shown with this tag ("" for most dialogs) in the activity or its fragments. */
    public static Fragment shown(FragmentActivity activity, Class<? extends Fragment> type) {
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
}
