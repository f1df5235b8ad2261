/*
 * A page that computes t-distribution probabilities for a given number of degrees of freedom. Its
 * radio listeners switch between the single-x field and the lower/upper pair, and the button
 * parses the inputs and writes one probability taken from TDistribution.cdf. Any parse failure
 * ends in a toast and an empty answer.
 */
package distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.R;

import e.TDistribution;
import l.ToastHelper;

/**
 * Probability page of the t distribution dialog: P(T below x), P(T above x) or P(x1 to x2) for
 * the given degrees of freedom.
 */
public class OtherProbabilityFragment extends Fragment {

    /**
     * The views are static, so the listeners below reach them directly; each onCreateView call
     * replaces them with the views of the newly inflated layout.
     */
    public static RadioButton belowRadio, aboveRadio, betweenRadio;
    public static LinearLayout xLayout, xyLayout;
    public static EditText xEdit, xLowerEdit, xUpperEdit, dfEdit;
    public static Button computeButton;
    public static TextView answerText;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_t_pro, container, false);

        belowRadio = root.findViewById(R.id.rd_below_t);
        aboveRadio = root.findViewById(R.id.rd_above_t);
        betweenRadio = root.findViewById(R.id.rd_between_t);
        xLayout = root.findViewById(R.id.layout_x_t);
        xyLayout = root.findViewById(R.id.layout_xy_t);
        xEdit = root.findViewById(R.id.text_x_t);
        xLowerEdit = root.findViewById(R.id.text_xlo_t);
        xUpperEdit = root.findViewById(R.id.text_xup_t);
        dfEdit = root.findViewById(R.id.text_df_t);
        computeButton = root.findViewById(R.id.btn_t_pval);
        answerText = root.findViewById(R.id.text_answer);

        // Each radio listener shows the inputs its case needs and clears the old answer, so a
        // result is not left beside inputs it doesn't belong to.
        betweenRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xLayout.setVisibility(View.GONE);
                xyLayout.setVisibility(View.VISIBLE);
                answerText.setText("");
            }
        });
        belowRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xLayout.setVisibility(View.VISIBLE);
                xyLayout.setVisibility(View.GONE);
                answerText.setText("");
            }
        });
        aboveRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xLayout.setVisibility(View.VISIBLE);
                xyLayout.setVisibility(View.GONE);
                answerText.setText("");
            }
        });
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double df;
                float p;
                try {
                    // Empty or non-numeric text makes parseDouble throw NumberFormatException,
                    // which the catch below turns into the "Incorrect input(s)." toast.
                    df = Double.parseDouble(dfEdit.getText().toString());
                    // Zero or negative df is refused before any probability is computed.
                    if (df <= 0) {
                        ToastHelper.show(getContext(), "Degrees of freedom must be > 0");
                        return;
                    }
                    // The three checks are separate ifs; only the branch of the checked radio
                    // button writes the answer.
                    if (belowRadio.isChecked()) {
                        double x1 = Double.parseDouble(xEdit.getText().toString());
                        // For example, x = 0 gives 0.5 for any df, because the t distribution is
                        // symmetric about zero.
                        p = (float) TDistribution.cdf(x1, df);
                        answerText.setText("P ( T \u2264 " + Double.toString(x1) + " ) = " + Float.toString(p));
                    }
                    if (aboveRadio.isChecked()) {
                        double x1 = Double.parseDouble(xEdit.getText().toString());
                        // The upper tail is 1 minus the cdf; T is continuous, so P(T ≥ x) and P(T
                        // > x) are equal.
                        p = (float) (1 - TDistribution.cdf(x1, df));
                        answerText.setText("P ( T \u2265 " + Double.toString(x1) + " ) = " + Float.toString(p));
                    }
                    if (betweenRadio.isChecked()) {
                        double x1 = Double.parseDouble(xLowerEdit.getText().toString());
                        double x2 = Double.parseDouble(xUpperEdit.getText().toString());
                        // put the bounds in ascending order
                        if (x1 > x2) {
                            double t = x1;
                            x1 = x2;
                            x2 = t;
                        }
                        // After the swap, entering 2 and -1 reports P(-1 ≤ T ≤ 2), computed as the
                        // difference of the two cdf values and narrowed to float.
                        p = (float) (TDistribution.cdf(x2, df) - TDistribution.cdf(x1, df));
                        answerText.setText("P ( " + Double.toString(x1) + " \u2264 T \u2264 " +
                                Double.toString(x2) + " ) = " + Float.toString(p));
                    }
                } catch (Exception e) {
                    // The answer is cleared so that no earlier result stays next to the bad input.
                    ToastHelper.show(getContext(), "Incorrect input(s).");
                    answerText.setText("");
                }
            }
        });
        return root;
    }
}
