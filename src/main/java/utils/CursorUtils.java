package utils;

import android.database.Cursor;

/**
 * Cursor checks used while listing variables.
 */
public class CursorUtils {

    /**
     * Whether the current row's column holds exactly value, e.g. columnEquals(c, "IsNumeric", "1").
     */
    public static boolean columnEquals(Cursor cursor, String column, String value) {
        // Calling equals on value means a null cell gives false rather than throwing; value itself
        // must not be null.
        return value.equals(cursor.getString(cursor.getColumnIndex(column)));
    }
}
