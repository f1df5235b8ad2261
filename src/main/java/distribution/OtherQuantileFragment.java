/*
 * Computes a t-distribution quantile from this page's inputs. On the button press it reads df and
 * p, checks that p is in [0, 1] and df is above 0, then shows Q from TDistribution.criticalValue
 * for the checked tail. The views sit in static fields that each onCreateView overwrites, and the
 * listeners read those fields at click time. Switching tail clears the shown answer, and any parse
 * failure shows a toast and clears it too.
 */
package distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.R;

import e.TDistribution;
import l.ToastHelper;

/**
 * Quantile page of the t distribution dialog: the value q with P(T below q) = p, or with
 * P(T above q) = p, for the given degrees of freedom.
 */
public class OtherQuantileFragment extends Fragment {

    public static Button quantileButton;
    public static TextView answerText;
    public static EditText pEdit, dfEdit;
    public static RadioButton leqRadio, geqRadio;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_t_qua, container, false);

        quantileButton = root.findViewById(R.id.btn_t_quan);
        answerText = root.findViewById(R.id.text_answer);
        pEdit = root.findViewById(R.id.text_p_t);
        dfEdit = root.findViewById(R.id.text_df_qt);
        leqRadio = root.findViewById(R.id.rd_quan_leq_t);
        geqRadio = root.findViewById(R.id.rd_quan_geq_t);

        // Clearing on a tail change stops an answer computed for the other tail from staying on
        // screen.
        leqRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerText.setText("");
            }
        });
        geqRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerText.setText("");
            }
        });
        quantileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double p, df, q;
                try {
                    // An empty or non-numeric field throws NumberFormatException here, and the
                    // catch turns it into the "Incorrect input(s)." toast.
                    df = Double.parseDouble(dfEdit.getText().toString());
                    p = Double.parseDouble(pEdit.getText().toString());
                    // p = 0 and p = 1 pass this check, and criticalValue then returns an infinite
                    // Q.
                    if (p < 0 || p > 1) {
                        ToastHelper.show(getContext(), "Incorrect Probability value!");
                        return;
                    }
                    if (df <= 0) {
                        ToastHelper.show(getContext(), "Degrees of freedom must be > 0");
                        return;
                    }
                    // criticalValue gives the lower-tail quantile; the upper tail uses 1 - p.
                    if (leqRadio.isChecked()) {
                        // With neither radio checked, no answer is written.
                        q = (float) TDistribution.criticalValue(p, df);
                        answerText.setText("Q = " + Double.toString(q));
                    }
                    // For example, p = 0.025 with df 10 gives about 2.228139 here and about
                    // -2.228139 under the lower tail.
                    if (geqRadio.isChecked()) {
                        q = (float) TDistribution.criticalValue(1.0 - p, df);
                        answerText.setText("Q = " + Double.toString(q));
                    }
                } catch (Exception e) {
                    ToastHelper.show(getContext(), "Incorrect input(s).");
                    answerText.setText("");
                }
            }
        });
        return root;
    }
}
