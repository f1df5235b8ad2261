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

/**
 * Sets the claimed variance ratio text on both Chisq_variance_test fields.
 */
public class SetClaimDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_chisq_var_test_claim, viewGroup, false);
        final Button button = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), inflate, R.id.btn_ok);
        Button button2 = (Button) inflate.findViewById(R.id.btn_cancel);
        final EditText editText = (EditText) inflate.findViewById(R.id.insigma);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Parsing only validates. The raw text is copied to both fields, and empty or
                    // non-numeric input shows a toast and keeps the dialog open.
                    Double.parseDouble(editText.getText().toString());
                    Chisq_variance_test.ratioText1.setText(editText.getText().toString());
                    Chisq_variance_test.ratioText2.setText(editText.getText().toString());
                    DialogHelper.closeDialog(SetClaimDialog.this.getActivity(), inflate, SetClaimDialog.this.getDialog());
                } catch (Exception unused) {
                    ToastHelper.show(SetClaimDialog.this.getActivity(), "Set true variances.");
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes without changing either field.
                DialogHelper.closeDialog(SetClaimDialog.this.getActivity(), inflate, SetClaimDialog.this.getDialog());
            }
        });
        DialogHelper.prepareDialogView(getActivity(), inflate);
        return inflate;
    }
}
