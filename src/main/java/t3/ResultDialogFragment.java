/*
 * Shows the one-sample t-test result in the same layout as the two-sample dialog, filled from the
 * shared preferences instead of static fields. Each key is read with an empty default, so a key
 * the test screen never committed leaves its box blank instead of failing. The first mean row
 * takes the "head" label and the "xbar" value, and the second mean row is hidden.
 */
package t3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import app.dialog.WindowViewHelper;

/**
 * Result dialog of the one-sample t-test. The test screen commits its results to the preferences
 * ("type", "head", "tcal", "df", "pval", "xbar", "ci", "ci_name") before showing it.
 */
public class ResultDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_t_result, container, false);
        // As in the two-sample dialog, getDialog() must be non-null here, so the fragment has to
        // be shown as a dialog.
        Button closeButton = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.btn_close);

        ((TextView) view.findViewById(R.id.text_result_type)).setText(MainActivity.preferences.getString("type", ""));
        ((TextView) view.findViewById(R.id.text_result_tcal)).setText(MainActivity.preferences.getString("tcal", ""));
        ((TextView) view.findViewById(R.id.text_result_df)).setText(MainActivity.preferences.getString("df", ""));
        ((TextView) view.findViewById(R.id.text_result_pval)).setText(MainActivity.preferences.getString("pval", ""));
        ((TextView) view.findViewById(R.id.label_result_mean1)).setText(MainActivity.preferences.getString("head", ""));
        ((TextView) view.findViewById(R.id.text_result_mean1)).setText(MainActivity.preferences.getString("xbar", ""));
        ((TextView) view.findViewById(R.id.label_result_ci)).setText(MainActivity.preferences.getString("ci_name", ""));
        ((TextView) view.findViewById(R.id.text_result_ci)).setText(MainActivity.preferences.getString("ci", ""));
        // one sample: there is no second mean
        view.findViewById(R.id.layout_result_mean2).setVisibility(View.GONE);

        // Dismissing writes nothing back; the committed preferences stay until the test screen
        // overwrites them.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
