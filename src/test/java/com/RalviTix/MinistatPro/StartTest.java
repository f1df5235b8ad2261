/*
 * Launches the app and checks the main activity. Its pager must have three pages and move to each
 * requested page, and the first row of the variable-name list must label thirty columns Var1 to
 * Var30.
 */
package com.RalviTix.MinistatPro;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainActivityWhosePagesFollowTheBottomBar() {
        MainActivity main = AppDriver.launch();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        for (int page : new int[]{1, 2, 0}) {
            AppDriver.page(main, page);
            assertEquals(page, pager.getCurrentItem());
        }
        AppDriver.page(main, 2);
        ListView names = main.findViewById(R.id.list_varnames);
        View row = names.getAdapter().getView(0, null, names);
        for (int i = 1; i <= 30; i++) {
            // The ids are looked up by name, so getIdentifier returns 0 for any varname id that
            // does not exist.
            int id = main.getResources().getIdentifier("varname" + i, "id", main.getPackageName());
            assertEquals("Var" + i, ((TextView) row.findViewById(id)).getText().toString());
        }
    }
}
