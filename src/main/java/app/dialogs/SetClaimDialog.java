/*
 * Asks for a claimed variance for the chi-square variance test. When the entry parses as a number,
 * the same text is written into both static ratio text views of Chisq_variance_test and the dialog
 * closes through DialogHelper. A non-number, including empty text, shows a toast and leaves the
 * dialog open, and cancel closes it without changes.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.RalviTix.MinistatPro.Activities.Chisq_variance_test;
import com.RalviTix.MinistatPro.R;

import app.dialog.WindowViewHelper;
import n3.DialogHelper;
import androidx.fragment.app.DialogFragment;
import l.ToastHelper;

public class SetClaimDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_chisq_var_test_claim, container, false);
        final Button okButton = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), dialogView, R.id.btn_ok);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        final EditText varianceEdit = dialogView.findViewById(R.id.insigma);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Parsing only validates: the raw text, not the parsed double, is copied into
                    // the views, so "1e2" appears exactly as typed.
                    Double.parseDouble(varianceEdit.getText().toString());
                    Chisq_variance_test.ratioText1.setText(varianceEdit.getText().toString());
                    Chisq_variance_test.ratioText2.setText(varianceEdit.getText().toString());
                    DialogHelper.closeDialog(SetClaimDialog.this.getActivity(), dialogView, SetClaimDialog.this.getDialog());
                } catch (Exception unused) {
                    ToastHelper.show(SetClaimDialog.this.getActivity(), "Set true variances.");
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.closeDialog(SetClaimDialog.this.getActivity(), dialogView, SetClaimDialog.this.getDialog());
            }
        });
        DialogHelper.prepareDialogView(getActivity(), dialogView);
        return dialogView;
    }
}
