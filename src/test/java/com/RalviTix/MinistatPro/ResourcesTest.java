package com.RalviTix.MinistatPro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Inflates every layout and every menu of the app's res folder through R, with the app's theme;
     * names each one that fails. (R also holds the libraries' layouts; those are left to them.)
     */
    @Test
    public void everyLayoutAndMenuInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int layouts = 0;
        for (Field field : appOwn(R.layout.class, "layout")) {
            layouts++;
            try {
                inflater.inflate(field.getInt(null), new FrameLayout(context), false);
            } catch (Exception e) {
                failed.add("layout " + field.getName() + ": " + e);
            }
        }
        int menus = 0;
        for (Field field : appOwn(R.menu.class, "menu")) {
            menus++;
            try {
                Menu menu = new MenuBuilder(context);
                new SupportMenuInflater(context).inflate(field.getInt(null), menu);
                assertTrue(field.getName() + " is empty", menu.size() > 0);
            } catch (Exception | AssertionError e) {
                failed.add("menu " + field.getName() + ": " + e);
            }
        }
        assertTrue(layouts > 0 && menus > 0);
        assertEquals("", String.join("\n", failed));
    }

    /** The fields of R's class for each file of src/main/res/folder (a file without one fails). */
    private static List<Field> appOwn(Class<?> type, String folder) throws Exception {
        List<Field> fields = new ArrayList<>();
        String[] files = new File("src/main/res/" + folder).list();
        Arrays.sort(files);
        for (String file : files) {
            fields.add(type.getField(file.substring(0, file.indexOf('.'))));
        }
        return fields;
    }
}
