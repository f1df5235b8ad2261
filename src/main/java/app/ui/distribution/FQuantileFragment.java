/*
 * Finds F-distribution quantiles. The button handler parses the two degrees of freedom and the
 * probability. It rejects probabilities outside 0 to 1 and degrees of freedom above fixed
 * ceilings. It then calls FQuantile.fQuantile with the probability for the lower tail or with its
 * complement for the upper tail. The radio buttons only blank a stale answer.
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

import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.R;

import l.ToastHelper;
import app.support.FQuantile;

public class FQuantileFragment extends Fragment {

    /**
     * Static fields shared by all instances and reassigned on each onCreateView.
     */
    public static Button quantileButton;
    public static TextView answerText;
    public static EditText pEdit, df1Edit,df2Edit;
    public static RadioButton leqRadio,geqRadio;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_f_qua, container, false);

        //initialize variables
        quantileButton = root.findViewById(R.id.btn_f_quan);
        answerText = root.findViewById(R.id.text_answer);
        pEdit = root.findViewById(R.id.text_p_f);
        df1Edit =  root.findViewById(R.id.text_df1_qf);
        df2Edit = root.findViewById(R.id.text_df2_qf);
        leqRadio = root.findViewById(R.id.rd_quan_leq_f);
        geqRadio = root.findViewById(R.id.rd_quan_geq_f);

        // click listener
        leqRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                double p,df1,df2,q;
                try {
                    // Degrees of freedom are parsed as doubles, so fractional values reach
                    // fQuantile. All three parses happen before any check, so a single bad field
                    // sends control to the catch.
                    df1 = Double.parseDouble(df1Edit.getText().toString());
                    df2 = Double.parseDouble(df2Edit.getText().toString());
                    p = Double.parseDouble(pEdit.getText().toString());
                    // The early returns after these toasts leave the previous answer text on
                    // screen, whereas the catch blanks it.
                    if (p < 0 || p > 1){
                        ToastHelper.show(getContext(), "Incorrect Probability value!");
                        return;
                    }
                    //check df input data
                    if ( df1 > 1e9  || df2 > 1e6){
                        ToastHelper.show(getContext(), "Degrees of freedom limit exceeded.");
                        return;
                    }
                    if(leqRadio.isChecked()){
                        // Casting to float rounds q to single precision before it is stored back
                        // into the double, so Double.toString prints the widened float value.
                        q = (float) FQuantile.fQuantile(p,df1,df2);
                        answerText.setText("Q = " +  Double.toString(q));
                    }
                    if(geqRadio.isChecked()){
                        // For the upper tail p is complemented: p = 0.05 asks fQuantile for the
                        // 0.95 point.
                        q = (float)FQuantile.fQuantile((1.0-p),df1,df2);
                        answerText.setText("Q = " +  Double.toString(q));
                    }
                }catch (Exception e){
                    ToastHelper.show(getContext(), "Incorrect input(s).");
                    answerText.setText("                                                       ");
                }
            }

        });


    return root;
    }
}
