/*
 * Paints a window background with one ColorDrawable color, then returns the root view's child with
 * the given id.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public final class WindowViewHelper {

    public static View setBackgroundAndFindView(int color, Window window, View rootView, int id) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return rootView.findViewById(id);
    }
}
