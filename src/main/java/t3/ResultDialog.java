/*
 * Shows the two-sample t-test result by copying ten static fields of Two_sample_t_test into the
 * shared t-result layout when the view is built. The dialog keeps no state of its own, so those
 * fields must already hold the current results when it is shown, and a later change to them does
 * not reach a view already built. The test type line is fixed text, not a stored value.
 */
package t3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.RalviTix.MinistatPro.Activities.Two_sample_t_test;
import com.RalviTix.MinistatPro.R;

import app.dialog.WindowViewHelper;

/**
 * Result dialog of the two-sample t-test. It shows the static result fields the test screen sets
 * just before showing it.
 */
public class ResultDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_t_result, container, false);
        // getDialog() is only non-null when the fragment is shown as a dialog, so it must be shown
        // that way and not added as a plain view.
        Button closeButton = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.btn_close);

        ((TextView) view.findViewById(R.id.text_result_type)).setText("Two sample t-test");
        ((TextView) view.findViewById(R.id.text_result_tcal)).setText(Two_sample_t_test.tStatistic);
        ((TextView) view.findViewById(R.id.text_result_df)).setText(Two_sample_t_test.degreesOfFreedom);
        ((TextView) view.findViewById(R.id.text_result_pval)).setText(Two_sample_t_test.pValue);
        ((TextView) view.findViewById(R.id.label_result_mean1)).setText(Two_sample_t_test.mean1Title);
        ((TextView) view.findViewById(R.id.text_result_mean1)).setText(Two_sample_t_test.mean1Value);
        ((TextView) view.findViewById(R.id.label_result_mean2)).setText(Two_sample_t_test.mean2Title);
        ((TextView) view.findViewById(R.id.text_result_mean2)).setText(Two_sample_t_test.mean2Value);
        ((TextView) view.findViewById(R.id.label_result_ci)).setText(Two_sample_t_test.confidenceLabel);
        ((TextView) view.findViewById(R.id.text_result_ci)).setText(Two_sample_t_test.confidenceInterval);

        // Closing only dismisses; the static result fields stay as they are for the next showing.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
