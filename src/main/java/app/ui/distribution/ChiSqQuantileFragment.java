/*
 * Inverts the chi-square distribution. The button handler reads a probability and degrees of
 * freedom and validates them step by step. It then passes them to ChiSquareQuantile.findQuantile,
 * using the probability directly for the lower tail and its complement for the upper tail. Each
 * failed check shows a ToastHelper message and blanks the answer. The radio buttons only clear a
 * stale answer.
 */
package app.ui.distribution;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.R;

import l.ToastHelper;
import app.support.ChiSquareQuantile;

public class ChiSqQuantileFragment extends Fragment {

    /**
     * Static, so every instance shares these references and they hold the views from the latest
     * onCreateView call.
     */
    public static Button quantileButton;
    public static RadioButton leqRadio, geqRadio;
    public static EditText probEdit, dfEdit;
    public static TextView answerText;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_chis_qua, container, false);

        quantileButton = root.findViewById(R.id.btn_chisq_quantile);
        leqRadio = root.findViewById(R.id.rd_quan_leq);
        geqRadio = root.findViewById(R.id.rd_quan_geq);
        probEdit = root.findViewById(R.id.text_in_probability);
        dfEdit = root.findViewById(R.id.text_in_df);
        answerText = root.findViewById(R.id.text_answer);

        //set text chi-square distribution
        TextView chiText = root.findViewById(R.id.text_chisq_dist);
        // Html.fromHtml renders the sup tag, so the label shows the 2 as a superscript.
        chiText.setText(Html.fromHtml("\u03C7 ~\u03C7<sup>2</sup>(df)"));

        leqRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the tail direction makes the shown quantile stale, so the answer is
                // blanked until the button is pressed again.
                answerText.setText("                                                       ");
            }
        });
        geqRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerText.setText("                                                       ");
            }
        });

        quantileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double probability, df;
                float q;
                try {
                    // Whitespace is stripped only for the emptiness test. Parsing below uses the
                    // raw text; Double.parseDouble trims surrounding spaces but throws on inner
                    // ones, and the catch reports that.
                    if (probEdit.getText().toString().replaceAll("\\s", "").isEmpty()) {
                        ToastHelper.show(getContext(), "Enter probability value.");
                        answerText.setText("                                                       ");
                    }
                    // Each pair of if tests is an exact complement, so only one path runs for each
                    // check even without an early return.
                    if (!probEdit.getText().toString().replaceAll("\\s", "").isEmpty()) {
                        probability = Double.parseDouble(probEdit.getText().toString());
                        // Both 0 and 1 are accepted; only values outside the closed range are
                        // rejected.
                        if (probability < 0 || probability > 1) {
                            ToastHelper.show(getContext(), "Incorrect probability value.");
                            answerText.setText("                                                       ");
                        }
                        if (probability >= 0 && probability <= 1) {
                            if (dfEdit.getText().toString().replaceAll("\\s", "").isEmpty()) {
                                ToastHelper.show(getContext(), "Enter degrees of freedom.");
                                answerText.setText("                                                       ");
                            }
                            if (!dfEdit.getText().toString().replaceAll("\\s", "").isEmpty()) {
                                // Degrees of freedom are parsed as a double here, so a value such
                                // as 2.5 is accepted as long as it is positive.
                                df = Double.parseDouble(dfEdit.getText().toString());
                                if (df <= 0) {
                                    ToastHelper.show(getContext(), "Degrees of freedom must be > 0");
                                    answerText.setText("                                                       ");
                                } else {
                                    if (leqRadio.isChecked()) {
                                        q = (float) ChiSquareQuantile.findQuantile(probability, df);
                                        answerText.setText("Q = " + Float.toString(q));
                                    }
                                    if (geqRadio.isChecked()) {
                                        // For the upper tail the probability is complemented
                                        // first: asking for P(χ ≥ q) = 0.05 searches for the point
                                        // where the CDF equals 0.95.
                                        q = (float) ChiSquareQuantile.findQuantile((1.0 - probability), df);
                                        answerText.setText("Q = " + Float.toString(q));
                                    }
                                }
                            }

                        }
                    }

                } catch (Exception e) {
                    ToastHelper.show(getContext(), "Incorrect input(s).");
                    answerText.setText("                                                       ");
                }
            }
        });

        return root;
    }
}
