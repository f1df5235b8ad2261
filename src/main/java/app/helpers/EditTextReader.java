/*
 * Copies an EditText's current text into values under key and into map as the key for index, then
 * returns it.
 */
package app.helpers;

import android.content.ContentValues;
import android.widget.EditText;

import java.util.HashMap;

public final class EditTextReader {
  public static String readTextInto(
    EditText editText,
    ContentValues values,
    String key,
    HashMap map,
    Integer index
  ) {
    String txt = editText.getText().toString();
    values.put(key, txt);
    // Equal texts share one map key, so the later index replaces the earlier one.
    map.put(txt, index);
    return txt;
  }
}
