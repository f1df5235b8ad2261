/*
 * Computes chi-square probabilities from user input. Creating the view stores its widgets in
 * static fields. The radio buttons switch between a single-cutoff form and a two-bound form. The
 * compute button parses the fields, calls ChiSquareDistribution.cdf and writes the labelled
 * probability into the answer text. Lower-tail values come straight from cdf, upper-tail values
 * from one minus cdf, and interval values from the difference of two cdf calls. Empty fields and
 * parse failures are reported through ToastHelper and blank the answer.
 */
package app.ui.distribution;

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

import analysis.ChiSquareDistribution;
import l.ToastHelper;

public class ChiSqPvalFragment extends Fragment {

    /**
     * These references are static, so every instance of this fragment shares them, and each
     * onCreateView call overwrites them. The listeners below read these fields rather than locals.
     */
    public static Button computeButton;
    public static RadioButton leqRadio, geqRadio, betweenRadio;
    public static LinearLayout xLayout, xyLayout;
    public static EditText xEdit, xLowerEdit, yUpperEdit, dfEdit;
    public static TextView answerText;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_chisq_pro, container, false);

        computeButton = root.findViewById(R.id.btn_chisq_pva);
        leqRadio = root.findViewById(R.id.rd_pval_lex);
        geqRadio = root.findViewById(R.id.rd_gex);
        betweenRadio = root.findViewById(R.id.rd_xy);
        xLayout = root.findViewById(R.id.layout_inx);
        xyLayout = root.findViewById(R.id.layout_inxy);
        xEdit = root.findViewById(R.id.text_in_x);
        xLowerEdit = root.findViewById(R.id.text_in_xlo);
        yUpperEdit = root.findViewById(R.id.text_in_yup);
        dfEdit = root.findViewById(R.id.text_df);
        answerText = root.findViewById(R.id.text_answer);

        //default
        leqRadio.setChecked(true);

        //click listener
        leqRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ≤ and ≥ modes read only xEdit, so the bound pair is hidden. Any stale answer
                // from another mode is cleared by writing a run of spaces.
                xLayout.setVisibility(View.VISIBLE);
                xyLayout.setVisibility(View.GONE);
                answerText.setText("                                                       ");
            }
        });
        geqRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xLayout.setVisibility(View.VISIBLE);
                xyLayout.setVisibility(View.GONE);
                answerText.setText("                                                       ");
            }
        });
        betweenRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Interval mode reads xLowerEdit and yUpperEdit instead, so the two layouts swap
                // visibility.
                xLayout.setVisibility(View.GONE);
                xyLayout.setVisibility(View.VISIBLE);
                answerText.setText("                                                       ");
            }
        });

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double x, xLowe, yUp;
                int df;
                float p;
                String str;

                // This one-sided branch does not return early; the interval branch below runs only
                // when its own radio is checked.
                if (leqRadio.isChecked() || geqRadio.isChecked()) {
                    try {
                        // isEmpty does not trim, so a field holding only spaces passes this test,
                        // then fails in parsing and lands in the catch with the "Incorrect
                        // input(s)." message.
                        if (xEdit.getText().toString().isEmpty() || dfEdit.getText().toString().isEmpty()) {
                            ToastHelper.show(getContext(), "Pleas fill all the boxes.");
                            answerText.setText("                                                       ");
                        } else {
                            x = Double.parseDouble(xEdit.getText().toString());
                            // df is parsed as an int, so an entry such as 3.5 throws
                            // NumberFormatException and is reported as incorrect input.
                            df = Integer.parseInt(dfEdit.getText().toString());
                            if (leqRadio.isChecked()) {
                                p = (float) ChiSquareDistribution.cdf(x, df);
                                str = Float.toString(p);
                                answerText.setText(" P ( \u03C7 \u2264 " + Double.toString(x) + " ) = " + str);
                            }
                            if (geqRadio.isChecked()) {
                                // The upper tail is the complement of the CDF: a cdf of 0.95 gives
                                // 1 - 0.95 = 0.05. Narrowing to float shortens the printed digits.
                                p = (float) (1 - ChiSquareDistribution.cdf(x, df));
                                str = Float.toString(p);
                                answerText.setText(" P ( \u03C7 \u2265 " + Double.toString(x) + " ) = " + str);
                            }
                        }
                    } catch (Exception e) {
                        ToastHelper.show(getContext(), "Incorrect input(s).");
                        answerText.setText("                                                       ");
                    }
                }
                if (betweenRadio.isChecked()) {
                    try {
                        if (xLowerEdit.getText().toString().isEmpty() ||
                                yUpperEdit.getText().toString().isEmpty() ||
                                dfEdit.getText().toString().isEmpty()) {
                            ToastHelper.show(getContext(), "Pleas fill all the boxes.");
                            answerText.setText("                                                       ");
                            // Returning here stops the handler before any parse is attempted on
                            // the empty fields.
                            return;
                        }

                        xLowe = Double.parseDouble(xLowerEdit.getText().toString());
                        yUp = Double.parseDouble(yUpperEdit.getText().toString());
                        df = Integer.parseInt(dfEdit.getText().toString());

                        //put the bounds in ascending order
                        if (xLowe > yUp) {
                            x = xLowe;
                            xLowe = yUp;
                            yUp = x;
                        }

                        // The interval probability is cdf(upper) minus cdf(lower); equal bounds
                        // give 0.
                        p = (float) ((ChiSquareDistribution.cdf(yUp, df)) - (ChiSquareDistribution.cdf(xLowe, df)));
                        str = Float.toString(p);
                        answerText.setText(" P ( " + Double.toString(xLowe) + " \u2264 \u03C7 \u2264 " +
                                Double.toString(yUp) + " ) = " + str);
                    } catch (Exception e) {
                        ToastHelper.show(getContext(), "Incorrect input(s).");
                        answerText.setText("                                                       ");
                    }
                }
            }

        });
        return root;
    }
}
