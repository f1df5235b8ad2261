/*
 * Puts int b under key a in store, then returns a separate new ContentValues holding only c mapped
 * to d.
 */
package app.helpers;

import android.content.ContentValues;

public final class ContentValuesUtil {
  public static ContentValues prepareValues(
      ContentValues store,
      String a,
      int b,
      String c,
      String d
  ) {
    store.put(a, b);
    ContentValues values = new ContentValues();
    values.put(c, d);
    return values;
  }
}
