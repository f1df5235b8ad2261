/*
 * Collects a hypothesised population mean and writes it into One_sample_t_test's two static labels
 * sg1 and sg2. OK parses the text as a float and stores its normalised form; for example "5"
 * becomes "5.0". Any exception, including unparsable input, just closes the dialog and leaves the
 * labels unchanged. Cancel closes without writing.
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

import com.RalviTix.MinistatPro.Activities.One_sample_t_test;
import com.RalviTix.MinistatPro.R;

import androidx.fragment.app.DialogFragment;
import app.dialog.WindowViewHelper;

/**
 * Saves the population mean value of variable
 */
public class OneSampleClaimDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_one_sample_t_claim, container, false);
        // The returned view is cast to Button, so R.id.btn_cancel in this layout must be a Button.
        Button btn_cancel = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.btn_cancel);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        TextView muoText = view.findViewById(R.id.text_set2);
        EditText claimEdit = view.findViewById(R.id.inmuo);

        // Html.fromHtml turns the sub tag into a subscript, giving μ with a small o before the
        // equals sign.
        muoText.setText(Html.fromHtml("μ<sub>o</sub> = "));

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float value = Float.parseFloat(claimEdit.getText().toString());
                    One_sample_t_test.sg1.setText(Float.toString(value));
                    One_sample_t_test.sg2.setText(Float.toString(value));
                    dismiss();

                } catch (Exception ex) {
                    dismiss();
                }
            }

        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

}
