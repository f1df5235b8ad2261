/*
 * Builds the regression settings dialog from stored preferences and writes them back on OK. It
 * hides the exp(beta) box of the shared layout, fills the alpha spinner from ALPHAS and selects
 * the entry equal to the stored alpha. Cancel closes the dialog without writing, so any changes
 * made in it are dropped.
 */
package regression;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import app.dialog.WindowViewHelper;

/**
 * Settings of the linear regression output: constant term, confidence intervals of the
 * coefficients and their alpha. OK writes the preferences "save_include_constant_term",
 * "save_include_ciBeta" and "save_alpha_value".
 */
public class LinearRegressionSettingsFragment extends DialogFragment {
    /**
     * These strings are the spinner choices and are also parsed back to floats, both to match the
     * stored alpha and when OK saves, so each must parse as a float.
     */
    public static final String[] ALPHAS = {"0.1", "0.05", "0.01"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_regression_settings, container, false);
        Button cancelButton = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.btn_cancel);
        Button okButton = view.findViewById(R.id.btn_ok);
        final CheckBox constantCheck = view.findViewById(R.id.check_constant);
        final CheckBox ciCheck = view.findViewById(R.id.check_ci);
        final Spinner alphaSpinner = view.findViewById(R.id.spin_alpha);

        // exp(beta) belongs to the logistic model only
        view.findViewById(R.id.check_exp_beta).setVisibility(View.GONE);
        ciCheck.setText("Confidence intervals for the coefficients");
        ArrayAdapter<String> alphaAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, ALPHAS);
        alphaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        alphaSpinner.setAdapter(alphaAdapter);

        // With nothing saved yet, the constant term is on, the intervals are off and alpha is
        // 0.05.
        constantCheck.setChecked(MainActivity.preferences.getBoolean("save_include_constant_term", true));
        ciCheck.setChecked(MainActivity.preferences.getBoolean("save_include_ciBeta", false));
        float alpha = MainActivity.preferences.getFloat("save_alpha_value", 0.05F);
        // The match uses exact float equality. OK stores Float.parseFloat of the same string, so a
        // value saved here is always found again, e.g. 0.01 selects index 2. A stored value not in
        // the list leaves the spinner on its first entry.
        for (int i = 0; i < ALPHAS.length; i++)
            if (Float.parseFloat(ALPHAS[i]) == alpha)
                alphaSpinner.setSelection(i);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.preferencesEditor.putBoolean("save_include_constant_term", constantCheck.isChecked());
                MainActivity.preferencesEditor.putBoolean("save_include_ciBeta", ciCheck.isChecked());
                MainActivity.preferencesEditor.putFloat("save_alpha_value",
                        Float.parseFloat(alphaSpinner.getSelectedItem().toString()));
                // commit writes synchronously, so the new settings are stored before the dialog is
                // dismissed.
                MainActivity.preferencesEditor.commit();
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
