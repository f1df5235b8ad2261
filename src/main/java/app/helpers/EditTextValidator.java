package app.helpers;

import android.widget.EditText;

public final class EditTextValidator {
  /**
   * Check if the EditText is blank, ie, has no content.
   *
   * @param  editText the EditText to check
   * @return true if the EditText is blank, false otherwise
   */
  public static boolean isBlank(EditText editText) {
    // Whitespace-only text counts as not blank, since only an empty string returns true.
    return editText.getText().toString().isEmpty();
  }

}
