/*
 * Computes Poisson probabilities for a rate λ: P(X = x), P(X ≤ x), P(X ≥ x) or P(x ≤ X ≤ y), using
 * PoissonDistribution.poissonCdf and poissonPmf. The radio buttons choose the mode, swap between
 * the single-value and two-bound input rows and blank the answer. The calculate button checks the
 * boxes in turn and marks the first empty one with setError on that field. It then builds the tail
 * and range probabilities from the cumulative function and formats them with
 * NumberFormatter.formatAsFloat.
 */
package app.ui.distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.R;
import app.ads2.PoissonDistribution;
import stats.NumberFormatter;
import l.ToastHelper;

public class PoissonProbabilityFragment extends Fragment {
    /**
     * Unlike in the normal probability fragment, these widget references are instance fields, set
     * afresh in each onCreateView.
     */
    public RadioButton belowRadio,aboveRadio, betweenRadio,equalRadio;
    public LinearLayout xLayout,xyLayout ;
    public TextView answerText;
    public Button pvalButton;
    public TextView lamdaText, xText, lowerBoundText, upperBoundText;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pois_pro, container, false);
        equalRadio = view.findViewById(R.id.rd_eql_x);
        belowRadio = view.findViewById(R.id.rd_below_x);
        aboveRadio = view.findViewById(R.id.rd_above_x);
        betweenRadio = view.findViewById(R.id.rd_between_xy);

        xLayout = view.findViewById(R.id.layout_x);
        xyLayout = view.findViewById(R.id.layout_xy);


        answerText = view.findViewById(R.id.text_answer);

        pvalButton = view.findViewById(R.id.btn_pval);


        lamdaText = view.findViewById(R.id.text_lambda);
        xText = view.findViewById(R.id.text_x);
        lowerBoundText = view.findViewById(R.id.text_lb);
        upperBoundText = view.findViewById(R.id.text_ub);

        // radio
        equalRadio.setOnClickListener(new View.OnClickListener() {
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
        betweenRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xLayout.setVisibility(View.GONE);
                xyLayout.setVisibility(View.VISIBLE);
                answerText.setText("                                                       ");
            }
        });

        pvalButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try{
                    // An empty λ is marked on the field itself rather than with a toast; λ is
                    // parsed as a double, so fractional rates are accepted.
                    if(lamdaText.getText().toString().isEmpty()) {
                        lamdaText.setError("Enter  \u03BB");
                        answerText.setText("                                                       ");
                    }
                    else{
                        double lamda = Double.parseDouble(lamdaText.getText().toString());

                        if( equalRadio.isChecked() || aboveRadio.isChecked() || belowRadio.isChecked()){
                            if(xText.getText().toString().isEmpty()) {
                                xText.setError("Enter x={ 0,1,2... }");
                                answerText.setText("                                                       ");
                            }
                            else{
                                // x must be an integer string. A decimal such as "2.5" makes
                                // parseInt throw, which only shows the catch's toast and leaves
                                // any earlier answer on screen.
                                int x = Integer.parseInt(xText.getText().toString());

                                if(belowRadio.isChecked()) {
                                    // The cumulative result is held as a float, so it is stored
                                    // and formatted at float precision.
                                    float result = PoissonDistribution.poissonCdf(x, lamda); // below

                                    answerText.setText("P( X \u2264 " + x + " ) = " + NumberFormatter.formatAsFloat(result));
                                }
                                if(aboveRadio.isChecked()) {
                                    // The guard keeps poissonCdf from being called with x - 1
                                    // below zero when x is 0.
                                    if( x > 0) {
                                        // P(X >= x) = 1 - P(X <= x - 1)
                                        float result = 1 - PoissonDistribution.poissonCdf(x-1, lamda);

                                        answerText.setText("P( X \u2265 " + x + " ) = " + NumberFormatter.formatAsFloat(result));
                                    } else{
                                        // When x ≤ 0 every outcome counts, so the probability is
                                        // 1; it is shown through plain string concatenation as
                                        // "1.0", not through formatAsFloat.
                                        double result = 1;

                                        answerText.setText("P( X \u2265 " + x + " ) = " + result);
                                    }

                                }
                                if(equalRadio.isChecked()) {
                                    // poissonPmf gives the single-point probability directly, with
                                    // no difference of cumulative values.
                                    double result = PoissonDistribution.poissonPmf(x, lamda);

                                    answerText.setText("P( X = " + x + " ) = " + NumberFormatter.formatAsFloat(result));
                                }
                            }
                        }
                        if(betweenRadio.isChecked() ) {
                            if(lowerBoundText.getText().toString().isEmpty()) {
                                lowerBoundText.setError("Enter x");
                                answerText.setText("                                                       ");
                            }
                            else{
                                // The lower bound is parsed before the upper box is checked, so a
                                // malformed lower bound throws before an empty upper box could be
                                // marked.
                                int x = Integer.parseInt(lowerBoundText.getText().toString());
                                if(upperBoundText.getText().toString().isEmpty()) {
                                    upperBoundText.setError("Enter y");
                                    answerText.setText("                                                       ");
                                }
                                else{
                                    int y = Integer.parseInt(upperBoundText.getText().toString());
                                    int temp;
                                    // The bounds may be typed in either order, and the swap makes
                                    // x the smaller one: 5 and 2 become x = 2, y = 5.
                                    if(x > y) {
                                        temp = x;
                                        x = y;
                                        y = temp;
                                    }
                                    // With x = 0 the range starts at the smallest outcome, so the
                                    // cdf at y is the whole answer and no cdf(-1) is needed.
                                    if(x == 0){
                                        float result = PoissonDistribution.poissonCdf(y, lamda);
                                        answerText.setText("P( "+ x +" \u2264 X \u2264 " + y  + " ) = " + NumberFormatter.formatAsFloat(result));
                                    }
                                    else{
                                        // Inclusive range: P(X ≤ y) minus P(X ≤ x - 1). For x = 2,
                                        // y = 5 this is cdf(5) - cdf(1), which keeps the outcome x
                                        // inside the range.
                                        float result = PoissonDistribution.poissonCdf(y, lamda)  - PoissonDistribution.poissonCdf(x-1, lamda);
                                        answerText.setText("P( "+ x +" \u2264 X \u2264 " + y  + " ) = " + NumberFormatter.formatAsFloat(result));
                                    }

                                }
                            }

                        }

                    }

                }catch(Exception e){
                    // Any parse failure in λ, x or the bounds ends here, and this catch does not
                    // blank the answer text.
                    ToastHelper.show(requireContext(),"Incorrect inputs.");
                }
            }
        });

        return view;
    }

}
