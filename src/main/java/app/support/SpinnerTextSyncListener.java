package app.support;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;

// SpinnerTextSyncListener class for syncing Spinner selection with a text field
public class SpinnerTextSyncListener implements AdapterView.OnItemSelectedListener {

    public final Spinner spinner; // Reference to spinner
    public final TextInputEditText textField; // Reference to text field

    // Constructor, Initializes the SpinnerTextSyncListener with the given TextInputEditText and Spinner
    public SpinnerTextSyncListener(TextInputEditText textField, Spinner spinner) {
        this.textField = textField;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The item's toString() becomes the field text, so the item must be non-null. Android also
        // reports the initial selection here.
        textField.setText(spinner.getItemAtPosition(position).toString());
    }

    /**
     * When nothing is selected, the field keeps its last text.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
