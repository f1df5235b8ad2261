/*
 * Collects a claimed ratio of true variances for the two-variance F test and copies it into two
 * text fields held statically by F_test_two_variances. The OK handler checks that the input is a
 * number, writes the unchanged text to both fields, then closes through DialogHelper.closeDialog.
 * Invalid input shows a toast and keeps the dialog open. Cancel simply dismisses.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.RalviTix.MinistatPro.Activities.F_test_two_variances;
import com.RalviTix.MinistatPro.R;

import androidx.fragment.app.DialogFragment;
import n3.DialogHelper;
import l.ToastHelper;
import app.dialog.WindowViewHelper;

public class FTestClaimDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_f_test_claim, container, false);
        Button btn_cancel = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.btn_cancel);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        EditText ratioEdit = view.findViewById(R.id.inmuo);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The parsed value is discarded because parsing only rejects non-numbers, so
                    // the raw text is stored as typed; for example "1.50" stays "1.50" rather than
                    // becoming "1.5".
                    Double.parseDouble(ratioEdit.getText().toString());
                    F_test_two_variances.ratioText1.setText(ratioEdit.getText().toString());
                    F_test_two_variances.ratioText2.setText(ratioEdit.getText().toString());
                    DialogHelper.closeDialog(getContext(), view, getDialog());
                } catch (Exception ex) {
                    ToastHelper.show(getContext(), "Set true variances ratio.");
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        DialogHelper.prepareDialogView(getContext(),view);
        return view;
    }

}
