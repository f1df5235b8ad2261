package app.support;

import android.view.View;
import android.widget.Spinner;

// Triggers the spinner click when invoked
public class SpinnerClickListener implements View.OnClickListener {

    public final Spinner spinner; // Reference to the Spinner

    // Constructor, Initializes the listener with the given spinner
    public SpinnerClickListener(Spinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        // Opens the spinner's dropdown as if the spinner itself had been tapped.
        spinner.performClick(); // Programmatically opens the spinner
    }
}
