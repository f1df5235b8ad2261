/*
 * Finds the value below or above which a given probability lies for a normal distribution, using a
 * mean and sd the user enters, and writes it as "Q = ..." into the answer text. Both radio buttons
 * recompute as soon as they are clicked. The calculate button first checks for empty boxes and a
 * probability outside 0 to 1, then calls NormalQuantile.quantile. The above direction passes 1 -
 * P, so one lower-tail quantile call serves both directions.
 */
package app.ui.distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.R;
import distribution.NormalQuantile;
import l.ToastHelper;

public class NormalQuantileFragment extends Fragment {

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_normal_qua, container, false);

        RadioButton belowRadio = view.findViewById(R.id.rd_below_Q);
        RadioButton aboveRadio =  view.findViewById(R.id.rd_above_Q);

        EditText p = view.findViewById(R.id.text_pro);
        EditText mean = view.findViewById(R.id.text_Q_mean);
        EditText sd= view.findViewById(R.id.text_Q_sd);
        Button calculateButton = view.findViewById(R.id.btn_calculate_normal_quan);
        TextView answerText = view.findViewById(R.id.text_answer);


        // Clicking a radio button recomputes at once without the emptiness or range checks. Any
        // parse failure or exception from quantile only blanks the answer, with no toast.
        belowRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    double prob = Double.parseDouble(p.getText().toString().replaceAll("\\s",""));
                    double mu = Double.parseDouble(mean.getText().toString().replaceAll("\\s", ""));
                    double sigma = Double.parseDouble(sd.getText().toString());
                    double result = NormalQuantile.quantile(prob,mu,sigma); // below
                    answerText.setText("Q = "+result);
                } catch (Exception e) {
                    answerText.setText("                                                       ");
                }

            }
        });

        aboveRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    // Above turns the upper-tail probability into a lower-tail one, e.g. P = 0.95
                    // becomes quantile(0.05, mu, sigma).
                    double prob = 1 - Double.parseDouble(p.getText().toString().replaceAll("\\s", ""));
                    double mu = Double.parseDouble(mean.getText().toString().replaceAll("\\s", ""));
                    double sigma = Double.parseDouble(sd.getText().toString());
                    double result = NormalQuantile.quantile(prob,mu,sigma);
                    answerText.setText("Q = "+ result);
                } catch (Exception e) {
                    answerText.setText("                                                       ");
                }
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try{
                    // As in the other boxes, sd is tested for emptiness without stripping
                    // whitespace, unlike p and mean.
                    if(p.getText().toString().replaceAll("\\s","").isEmpty()
                            || mean.getText().toString().replaceAll("\\s","").isEmpty()
                            || sd.getText().toString().isEmpty()) {
                        ToastHelper.show(requireContext(),"Please fill all empty fields.");
                        answerText.setText("                                                       ");
                    }
                    else {
                        double prob = Double.parseDouble(p.getText().toString().replaceAll("\\s",""));

                        // Rejects P outside [0, 1] before mean and sd are parsed; the endpoints 0
                        // and 1 themselves are passed on to quantile.
                        if(prob < 0 || prob > 1) {
                            ToastHelper.show(requireContext(),"Enter 0 \u2264 P \u2264 1");
                            answerText.setText("                                                       ");
                        }
                        else{
                            double mu = Double.parseDouble(mean.getText().toString().replaceAll("\\s",""));
                            double sigma = Double.parseDouble(sd.getText().toString());

                            // If neither radio button is checked, the checks pass but no result is
                            // written, and the answer keeps whatever it showed before.
                            if(belowRadio.isChecked()) {
                                double result = NormalQuantile.quantile(prob,mu,sigma); // below

                                answerText.setText("Q = "+result);
                            }
                            if(aboveRadio.isChecked()) {
                                // Same complement as the radio listener, so both paths give the
                                // same Q for the same inputs.
                                double result = NormalQuantile.quantile(1-prob,mu,sigma); // above

                                answerText.setText("Q = "+result);
                            }
                        }
                    }

                }catch(Exception e){
                    // Catches parse failures from any box and any exception from quantile, then
                    // shows a toast and blanks the answer.
                    ToastHelper.show(requireContext(),"Incorrect input(s).");
                    answerText.setText("                                                       ");
                }
            }
        });

        return view;
    }

}
