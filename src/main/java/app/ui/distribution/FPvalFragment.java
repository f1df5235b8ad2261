/*
 * Computes F-distribution probabilities. Widgets are stored in static fields, and the radio
 * buttons switch between a single-cutoff form and a two-bound form. The compute handler parses
 * both degrees of freedom and the cutoff or cutoffs, then evaluates FQuantile.fCdf. It shows the
 * result after NumberFormatter.toFloat. The lower tail uses the CDF directly, the upper tail one
 * minus it, and intervals the difference of two CDF values. Any parse failure is caught as a whole
 * and reported through ToastHelper.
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

import l.ToastHelper;
import stats.NumberFormatter;
import app.support.FQuantile;

public class FPvalFragment extends Fragment {

    /**
     * These static references are shared across instances and overwritten on every onCreateView,
     * so the listeners act on the latest inflated views.
     */
    public static RadioButton belowRadio, aboveRadio, betweenRadio;
    public static LinearLayout xLayout, xyLayout;
    public static EditText xEdit, xLowerEdit, xUpperEdit, df1Edit, df2Edit;
    public static Button computeButton;
    public static TextView answerText;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_f_pro, container, false);

        //initialize variables
        belowRadio = root.findViewById(R.id.rd_below_x);
        aboveRadio = root.findViewById(R.id.rd_above_x);
        betweenRadio = root.findViewById(R.id.rd_between_x1_x2);
        xLayout = root.findViewById(R.id.layout_x_f);
        xyLayout = root.findViewById(R.id.layout_xy_f);
        xEdit = root.findViewById(R.id.text_x_f);
        xLowerEdit = root.findViewById(R.id.text_xlo);
        xUpperEdit = root.findViewById(R.id.text_yup);
        df1Edit = root.findViewById(R.id.text_df1);
        df2Edit = root.findViewById(R.id.text_df2);
        computeButton = root.findViewById(R.id.btn_f_pval);
        answerText = root.findViewById(R.id.text_answer);

        //click lisrener
        betweenRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Interval mode reads xLowerEdit and xUpperEdit, so the single-x row is removed
                // from the layout.
                xLayout.setVisibility(View.GONE);
                xyLayout.setVisibility(View.VISIBLE);
                answerText.setText("                                                       ");
            }
        });
        belowRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xLayout.setVisibility(View.VISIBLE);
                xyLayout.setVisibility(View.GONE);
                answerText.setText("                                                       ");
            }
        });
        aboveRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xLayout.setVisibility(View.VISIBLE);
                // INVISIBLE hides the bound pair but keeps its space in the layout, whereas the
                // below option uses GONE, which removes it.
                xyLayout.setVisibility(View.INVISIBLE);
                answerText.setText("                                                       ");
            }
        });
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int df1, df2;
                float p;
                try {
                    // Both degrees of freedom are parsed before any mode is checked, so an empty
                    // or non-integer df field abandons the whole computation through the catch.
                    // Empty cutoff fields fail the same way, as there is no separate emptiness
                    // check.
                    df1 = Integer.parseInt(df1Edit.getText().toString());
                    df2 = Integer.parseInt(df2Edit.getText().toString());
                    if (belowRadio.isChecked()) {
                        double x1 = Double.parseDouble(xEdit.getText().toString());
                        // The value is narrowed to float here and then passed to
                        // NumberFormatter.toFloat before it is shown.
                        p = (float) FQuantile.fCdf(x1, df1, df2);
                        answerText.setText("P ( F \u2264 " + Double.toString(x1) + " ) = " +
                                Float.toString(NumberFormatter.toFloat(p)));
                    }
                    if (aboveRadio.isChecked()) {
                        double x1 = Double.parseDouble(xEdit.getText().toString());
                        // The upper tail is the complement: an fCdf of 0.9 gives 1 - 0.9 = 0.1.
                        p = (float) (1 - FQuantile.fCdf(x1, df1, df2));
                        answerText.setText("P ( F \u2265 " + Double.toString(x1) + " ) = " +
                                Float.toString(NumberFormatter.toFloat(p)));
                    }
                    if (betweenRadio.isChecked()) {
                        double x1 = Double.parseDouble(xLowerEdit.getText().toString());
                        double x2 = Double.parseDouble(xUpperEdit.getText().toString());
                        //put the bounds in ascending order
                        if (x1 > x2) {
                            double t = x1;
                            x1 = x2;
                            x2 = t;
                        }
                        p = (float) ((FQuantile.fCdf(x2, df1, df2)) - FQuantile.fCdf(x1, df1, df2));
                        answerText.setText("P ( " + Double.toString(x1) + " \u2264 F \u2264 " +
                                Double.toString(x2) + " ) = " +
                                Float.toString(NumberFormatter.toFloat(p)));
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from fCdf ends here, and the answer is
                    // blanked.
                    ToastHelper.show(getContext(), "Incorrect input(s).");
                    answerText.setText("                                                       ");
                }
            }
        });
        return root;
    }
}
