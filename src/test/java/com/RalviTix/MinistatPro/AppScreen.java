package com.RalviTix.MinistatPro;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.RalviTix.MinistatPro.Activities.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Started by ./run (not part of the test suite): opens the launcher as a user does, follows it to
 * MainActivity and prints what the screen shows; -Dpage=N selects bottom-bar page N first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScreen {

    /** Starts the launcher and returns the MainActivity it opens. */
    public static MainActivity launch() {
        // This runs before the splash starts, so any snackbar of this start goes to a new queue.
        forgetEarlierSnackbars();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This runs what the splash posted, so its start request is recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The stores open on a background task; the pages are attached when it ends.
        ViewPager pager = main.findViewById(R.id.view_pager);
        // This waits through waitFor, so a store that never opens fails the start after about 5 s.
        AppDriver.waitFor(() -> pager.getAdapter() != null);
        return main;
    }

    /**
     * Material's snackbar queue is one object for the whole run. A snackbar an earlier test left
     * showing stays its current one, as the looper reset drops its timeout, and a test's first
     * snackbar would queue behind it, held only weakly (see AppDriver.noSnackbar). A new queue is
     * made for each start.
     */
    static void forgetEarlierSnackbars() {
        try {
            // The field is static, so set takes no instance. A missing class or field ends the
            // start with an AssertionError.
            java.lang.reflect.Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void show() {
        MainActivity main = launch();
        // With no -Dpage the page is 0. A page outside 0..2 throws at items[page], and text that
        // is not a number throws at parseInt.
        int page = Integer.parseInt(System.getProperty("page", "0"));
        BottomNavigationView nav = main.findViewById(R.id.nav_view2);
        int[] items = {R.id.navigation_home, R.id.navigation_dt, R.id.navigation_dm};
        nav.setSelectedItemId(items[page]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("== " + main.getClass().getSimpleName() + ", page " + page);
        print(main.getWindow().getDecorView(), "");
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The menu is rebuilt and the looper run so that the toolbar's menu is fresh when it is
        // printed.
        main.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        System.out.println("== options menu");
        printMenu(toolbar.getMenu(), "  ");
    }

    static void print(View v, String indent) {
        // A hidden or gone view is skipped along with everything it holds.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // An id with no resource name throws here, and the line is then printed without
                // one.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof Checkable) line.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
        if (!v.isEnabled()) line.append(" [disabled]");
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // For example, in a pager 400 px wide showing page 1, only the child with left 400
            // prints.
            for (int i = 0; i < g.getChildCount(); i++) {
                // A pager keeps its other pages laid out beside the shown one: print the shown one.
                if (g instanceof ViewPager
                        && g.getChildAt(i).getLeft() != ((ViewPager) g).getCurrentItem() * g.getWidth()) continue;
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }

    static void printMenu(Menu menu, String indent) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // A hidden item is skipped along with its submenu.
            if (!item.isVisible()) continue;
            System.out.println(indent + item.getTitle());
            if (item.hasSubMenu()) printMenu(item.getSubMenu(), indent + "  ");
        }
    }
}
