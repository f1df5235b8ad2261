/*
 * Collects a hypothesised mean difference and pushes it into the claim labels held statically by
 * three test screens: Two_sample_t_test, Paired_t_test and Correlation_test. It reuses the
 * one-sample claim layout and relabels it for a difference. On OK the input is parsed and written
 * to each screen in its own try block, so a failure for one screen does not stop the next. Every
 * path ends in dismiss.
 */
package app.dialogs;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.RalviTix.MinistatPro.Activities.Correlation_test;
import com.RalviTix.MinistatPro.Activities.Paired_t_test;
import com.RalviTix.MinistatPro.Activities.Two_sample_t_test;
import com.RalviTix.MinistatPro.R;

import androidx.fragment.app.DialogFragment;
import app.dialog.WindowViewHelper;

/**
 * Saves the population difference value of two variables
 */
public class MeanDifferenceClaimDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_one_sample_t_claim, container, false);
        Button btn_cancel = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.btn_cancel);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        TextView muoText = view.findViewById(R.id.text_set2);
        EditText inmuoText = view.findViewById(R.id.inmuo);
        TextView trueMean=view.findViewById(R.id.true_mean);

        // Html.fromHtml renders the sub tag, so the label reads μ with a small subscript o
        // followed by " = ".
        muoText.setText(Html.fromHtml("μ<sub>o</sub> = "));
        trueMean.setText("True mean difference is:");

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Float.toString normalises the number, so typing "2" stores "2.0". Unparsable
                    // text throws here, and the catch turns it into a plain dismiss with no label
                    // changed.
                    float muoValue = Float.parseFloat(inmuoText.getText().toString());
                    Two_sample_t_test.set1Label.setText(Float.toString(muoValue));
                    Two_sample_t_test.set2Label.setText(Float.toString(muoValue));
                    dismiss();

                } catch (Exception ex) {
                    dismiss();
                }

                // Parsing is repeated in each block, so unparsable input fails the same way in all
                // three and none of the screens is updated.
                try {
                    float muoValue = Float.parseFloat(inmuoText.getText().toString());
                    Paired_t_test.set1Label.setText(Float.toString(muoValue));
                    Paired_t_test.set2Label.setText(Float.toString(muoValue));
                    dismiss();

                } catch (Exception ex) {
                    dismiss();
                }
                try {
                    float muoValue = Float.parseFloat(inmuoText.getText().toString());
                    Correlation_test.claimText1.setText(Float.toString(muoValue));
                    Correlation_test.claimText2.setText(Float.toString(muoValue));
                    dismiss();

                } catch (Exception ex) {
                    dismiss();
                }

            }

        });

    // Cancel closes the dialog without touching any of the three screens' labels.
    btn_cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    });
    return view;
}
}
