/*
 * Computes a normal-distribution probability below a value, above it, or between two bounds, from
 * a mean and standard deviation the user types in. onCreateView inflates the layout, stores its
 * widgets in static fields and wires the listeners. The three radio buttons swap which input row
 * is visible and blank the answer, and the checkbox saves a curve preference. The calculate button
 * reads the boxes, calls NormalCdf.cdf and writes the result. When the checkbox is ticked, each
 * result also opens a NormalCurveSheet dialog with the probability, mean, sd and two bounds.
 */
package app.ui.distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;
import com.jjoe64.graphview.GraphView;
import androidx.fragment.app.DialogFragment;
import normal.NormalCdf;
import app.sheets.NormalCurveSheet;
import stats.NumberFormatter;
import l.ToastHelper;

public class NormalProbabilityFragment extends Fragment {

    /**
     * Widget references are static, so every instance of this fragment shares them and each run of
     * onCreateView overwrites them; the listeners below read them through these fields.
     */
    public static  RadioButton belowRadio, aboveRadio, betweenRadio;
    public static LinearLayout xLayout,xyLayout;
    public static EditText xEditText, xPEditText,yPEditText,meanEditText,sdEditText;
    public static  Button calculateButton ;
    public static TextView answerText;
    public static CheckBox curveCheckBox;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_normal_pro, container, false);

        GraphView graph = view.findViewById(R.id.graph);

        belowRadio = view.findViewById(R.id.rd_below_x2);
        aboveRadio =  view.findViewById(R.id.rd_above_x2);
        betweenRadio = view.findViewById(R.id.rd_betwe_x1_x22);

        // boxes
        xLayout = view.findViewById(R.id.layout_x_normal2);
        xyLayout = view.findViewById(R.id.layout_xy_normal2);

        xEditText = view.findViewById(R.id.text_x_normal2);
        xPEditText= view.findViewById(R.id.text_x_normal_pval2);
        yPEditText = view.findViewById(R.id.text_y_normal_pval2);
        meanEditText = view.findViewById(R.id.text_mean2);
        sdEditText = view.findViewById(R.id.text_sd2);

        calculateButton = view.findViewById(R.id.btn_normal_pval2);
        answerText = view.findViewById(R.id.text_answer2);
        curveCheckBox = view.findViewById(R.id.curve);
        // Restores the checkbox from the shared preferences, and it starts unchecked when the
        // "saveCurveShow" key has never been written.
        curveCheckBox.setChecked(MainActivity.preferences.getBoolean("saveCurveShow",false));

        curveCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the new state under the same key read above and commits it synchronously,
                // so the choice is there the next time this view is created.
                if(curveCheckBox.isChecked())
                    MainActivity.preferencesEditor.putBoolean("saveCurveShow",true);
                else MainActivity.preferencesEditor.putBoolean("saveCurveShow",false);
                MainActivity.preferencesEditor.commit();
            }
        });

        // Above and below share the single-value row, so either one shows it, hides the two-bound
        // row and replaces the answer with a run of spaces rather than an empty string.
        aboveRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xLayout.setVisibility(View.VISIBLE);
                xyLayout.setVisibility(View.GONE);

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
        // Between uses the two-bound row instead, so the single-value row is hidden.
        betweenRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xyLayout.setVisibility(View.VISIBLE);
                xLayout.setVisibility(View.GONE);
                answerText.setText("                                                       ");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parse errors from the single-value branch land in the outer catch and show
                // "Incorrect input(s).". The between branch has its own try, so its parse errors
                // show "Please fill all the boxes." instead.
                try {
                    if(aboveRadio.isChecked() || belowRadio.isChecked()){

                        // Whitespace is stripped from x and mean before the emptiness test, but
                        // the sd text is tested as is. A whitespace-only sd passes this check,
                        // then fails in parseDouble and goes to the catch.
                        if( xEditText.getText().toString().replaceAll("\\s","").isEmpty()
                                || meanEditText.getText().toString().replaceAll("\\s", "").isEmpty()
                                || sdEditText.getText().toString().isEmpty()){
                                    ToastHelper.show(requireContext(),"Please fill all the boxes.");
                                    answerText.setText("                                                       ");
                                } else{
                                    double x = Double.parseDouble(xEditText.getText().toString().replaceAll("\\s",""));
                                    double mean = Double.parseDouble(meanEditText.getText().toString().replaceAll("\\s", ""));
                                    double sd = Double.parseDouble(sdEditText.getText().toString());
                                    // One lower-tail value serves both directions: below shows it
                                    // as is, and above replaces it with its complement.
                                    double p = NormalCdf.cdf(x, mean,sd);
                                    if(belowRadio.isChecked()) {
                                        answerText.setText("P(Z \u2264 "+x+") = "+p); // below x
                                        if(curveCheckBox.isChecked()){
                                            // For below, x goes in the first bound slot and 0 in
                                            // the second; above reverses this, and the between
                                            // branches pass the smaller bound first.
                                            DialogFragment f = new NormalCurveSheet(getContext(), NumberFormatter.toFloat(p), "below",mean,sd,x,0);
                                            f.show(requireFragmentManager(), "");
                                            // With setCancelable(false) the sheet is not dismissed
                                            // by the back button or by a touch outside it.
                                            f.setCancelable(false);
                                        }
                                    }
                                    if(aboveRadio.isChecked()){
                                        // Complement of the lower tail: if cdf returned 0.84 for
                                        // x, the text shows about 0.16, printed as the full
                                        // double.
                                        p = 1 - p;
                                        answerText.setText("P(Z \u2265 "+x+") = "+p);
                                        if(curveCheckBox.isChecked()){
                                            DialogFragment f = new NormalCurveSheet(getContext(), NumberFormatter.toFloat(p), "above",mean,sd,0,x);
                                            f.show(requireFragmentManager(), "");
                                            f.setCancelable(false);
                                        }
                                    }
                                }
                            }
                        // This test runs separately from the above/below branch, so if no radio
                        // button is checked neither branch runs and the button does nothing.
                        if(betweenRadio.isChecked()){
                            try{
                                if( xPEditText.getText().toString().replaceAll("\\s","").isEmpty()
                                        || yPEditText.getText().toString().replaceAll("\\s","").isEmpty()
                                        || meanEditText.getText().toString().replaceAll("\\s","").isEmpty()
                                        || sdEditText.getText().toString().isEmpty()) {
                                    ToastHelper.show(requireContext(),"Please fill all the boxes.");
                                    answerText.setText("                                                       ");
                                } else{
                                    double mean = Double.parseDouble(meanEditText.getText().toString().replaceAll("\\s", ""));
                                    double sd = Double.parseDouble(sdEditText.getText().toString());
                                    double xP = Double.parseDouble(xPEditText.getText().toString().replaceAll("\\s",""));
                                    double yP = Double.parseDouble(yPEditText.getText().toString().replaceAll("\\s",""));

                                    // The two boxes may be filled in either order because the
                                    // smaller bound's cdf is always subtracted from the larger's.
                                    // For example, xP = 5 and yP = 2 give cdf(5) - cdf(2), shown
                                    // as P(2.0 ≤ Z ≤5.0).
                                    if (xP > yP) {
                                        double p = NormalCdf.cdf(xP, mean,sd) - NormalCdf.cdf(yP, mean,sd);
                                        answerText.setText("P("+yP+" \u2264 Z \u2264"+xP+") = "+p);
                                        if(curveCheckBox.isChecked()){
                                            DialogFragment f = new NormalCurveSheet(getContext(), NumberFormatter.toFloat(p), "both",mean,sd,yP,xP);
                                            f.show(requireFragmentManager(), "");
                                            f.setCancelable(false);
                                        }

                                    } else{
                                       // Equal bounds fall through to this branch and give cdf(yP)
                                       // - cdf(xP) = 0.
                                       double p = NormalCdf.cdf(yP, mean,sd) - NormalCdf.cdf(xP, mean,sd);
                                        answerText.setText("P("+xP+" \u2264 Z \u2264"+yP+") = "+p);
                                        if(curveCheckBox.isChecked()){
                                            DialogFragment f = new NormalCurveSheet(getContext(), NumberFormatter.toFloat(p), "both",mean,sd,xP,yP);
                                            f.show(requireFragmentManager(), "");
                                            f.setCancelable(false);
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                answerText.setText("                                                       ");
                                ToastHelper.show(requireContext(),"Please fill all the boxes.");
                            }
                        }

                    }catch(Exception e){
                        // Blanking the answer here means a failed calculation never leaves an
                        // earlier result on screen.
                        ToastHelper.show(requireContext(),"Incorrect input(s).");
                        answerText.setText("                                                       ");
                    }
                }
        });

        return view;
    }

}
