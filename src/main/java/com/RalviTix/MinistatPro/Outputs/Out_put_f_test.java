/*
 * Runs an F test comparing the variances of two numeric variables named in the launching intent,
 * then shows the F statistic, both degrees of freedom, the p-value, each sample variance and a
 * confidence interval for the variance ratio. onCreate binds the views, reads the test side,
 * hypothesised ratio, alpha and the two variable names, shows the progress layout and starts an
 * AsyncTask. doInBackground loads both columns from MainActivity.variableDb and stores every
 * result in instance fields. onPostExecute then swaps the progress layout for the result layout
 * and copies those fields into the views.
 */
package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import stats.NumberFormatter;



import app.support.FQuantile;

public class Out_put_f_test extends AppCompatActivity {

    public LinearLayout  resultLayout;
    public LinearLayout progressLayout;
    public TextView fCalView;
    public TextView dfNumView;
    public TextView dfDenomView;
    public TextView pValView;
    public TextView var1View;
    public TextView var2View;
    public TextView var1NameView;
    public TextView var2NameView;
    public TextView varRatioView;
    public TextView ciHeadingView;
    public TextView lowerBoundView;
    public TextView upperBoundView;
    /**
     * Written on the background thread and read in onPostExecute; if loading or parsing throws,
     * they keep their defaults (0, or the empty bounds set in onCreate).
     */
    public int numeratorDf;
    public int denominatorDf;
    public float pValue;
    public double fRatio;
    public String lowerBound;
    public String upperBound;
    public double variance1;
    public double variance2;
    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_put_ftest);
        setTitle("F test to compare two variances");
        // Starting from empty strings means a side that matches none of the three branches shows
        // blank bounds.
        lowerBound = "";
        upperBound = "";
        fCalView = (TextView)findViewById(R.id.f_cal);
        dfNumView = (TextView)findViewById(R.id.df_num);
        dfDenomView = (TextView)findViewById(R.id.df_denom);
        pValView = (TextView)findViewById(R.id.pval);
        var1NameView = (TextView) findViewById(R.id.var1_name);
        var2NameView = (TextView) findViewById(R.id.var2_name);
        varRatioView = (TextView) findViewById(R.id.var_ratio);
        var1View = (TextView) findViewById(R.id.var1);
        var2View = (TextView) findViewById(R.id.var2);
        // Must equal "Two tailed", "Left tailed" or "Right tailed" exactly; any other value leaves
        // pValue at 0 and no interval computed.
        final String type = getIntent().getStringExtra("type");//side
        final String ratio = getIntent().getStringExtra("ratio");
        final float alpha = getIntent().getFloatExtra("alpha",0.05f);//set a default of 0.05 if nothing was passed
        final ArrayList<String> data = getIntent().getStringArrayListExtra("data");//holds the variable names
        resultLayout = (LinearLayout) findViewById(R.id.layout_result);
        progressLayout = (LinearLayout)findViewById(R.id.layout_progress);
        progressLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        ciHeadingView = (TextView)findViewById(R.id.ci_heading);
        lowerBoundView = (TextView)findViewById(R.id.lb);
        upperBoundView = (TextView)findViewById(R.id.ub);
        try {
            AsyncTask myTask = new AsyncTask() {
                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                public Object doInBackground(Object[] params) {
                    try {
                        //--------------------------load the raw data------------------------------------------------
                        ArrayList<Double> group1 = new ArrayList<>();
                        ArrayList<Double> group2 = new ArrayList<>();
                        MainActivity.variableDb.loadNumbers(group1,data.get(0));
                        MainActivity.variableDb.loadNumbers(group2,data.get(1));
                        // A null or non-numeric ratio throws here, and the catch below swallows
                        // it, so the screen shows zeros.
                        double inputRatio = Double.parseDouble(ratio);
                        //------------------------calculate the f ratio---------------------------------------------------
                        numeratorDf = group1.size()-1;
                        denominatorDf  = group2.size()-1;
                        variance1 = NumberFormatter.variance(group1);
                        variance2 = NumberFormatter.variance(group2);
                        // The sample variance ratio is divided by the hypothesised ratio; e.g.
                        // variance1 = 8, variance2 = 4, ratio 2 gives F = 1.
                        fRatio = (variance1/variance2)/inputRatio;

                        //-----------------------------------------------calculate the confidence interval for the f ratio below-------------------------------------
                        //---------------------- Test for two variance--------------------------------
                        if (type.equals("Two tailed")) {
                            //calculate the p value
                            double x1 = FQuantile.fCdf(fRatio,numeratorDf,denominatorDf);
                            // With fRatio 0 this is Infinity, not an exception, since it is double
                            // division.
                            double x2 = 1/fRatio;
                            double x3 = FQuantile.fCdf(x2,denominatorDf,numeratorDf);
                            // The p-value is one minus the gap between the two CDF values; e.g. x1
                            // = 0.9 and x3 = 0.1 give 1 - 0.8 = 0.2.
                            double x = 1-Math.abs(x1-x3);
                            pValue=(float)x;
                            //calculate the confidence interval
                            float k = alpha/2;
                            float k1 = 1-k;
                            double f1 = FQuantile.fQuantile(k1,numeratorDf,denominatorDf);
                            double fInverse1= 1/f1;
                            // Multiplying by inputRatio undoes the earlier division, so the
                            // interval is built around the raw variance1/variance2, not the scaled
                            // F.
                            double lb = fInverse1*(fRatio*inputRatio);
                            lowerBound = String.valueOf((float)lb);

                            double k2 = alpha/2;
                            // The lower alpha/2 quantile is smaller than the upper one, so
                            // dividing by it yields the larger bound.
                            double f2 = FQuantile.fQuantile(k2,numeratorDf,denominatorDf);
                            double fInverse2= 1/f2;
                            double ub = fInverse2*(fRatio*inputRatio);
                            upperBound = String.valueOf((float)ub);

                        }

                        //--------------------Test for one(left) variance----------------
                        if (type.equals("Left tailed")) {
                            //calculate the pValue
                            double x1 = FQuantile.fCdf(fRatio,numeratorDf,denominatorDf);
                            // A left-tailed test takes the lower-tail CDF value directly as the
                            // p-value.
                            pValue= (float) x1;

                            //calculate the confidence interval
                            lowerBound = "0.0";

                            // The one-sided upper bound uses the full alpha rather than alpha/2,
                            // with the lower bound fixed at zero.
                            double f1 = FQuantile.fQuantile(alpha,numeratorDf,denominatorDf);
                            double fInverse1= 1/f1;
                            double ub = fInverse1*(fRatio*inputRatio);
                            upperBound = String.valueOf((float)ub);

                        }

                        //-------------------------test for one(right)  variance---------------------------------------------
                        if (type.equals("Right tailed")) {
                            //calculate the pValue
                            double x1 = FQuantile.fCdf(fRatio,numeratorDf,denominatorDf);
                            // The right tail is the complement of the CDF value; e.g. x1 = 0.97
                            // gives p = 0.03.
                            double y1 = 1.0-x1;
                            pValue= (float) y1;

                            //calculate the confidence interval
                            upperBound = "Infinity";

                                double t3 = FQuantile.fQuantile(alpha,denominatorDf,numeratorDf);
                                double xt3 = (fRatio*inputRatio);
                                // Multiplying by the alpha quantile with swapped degrees of
                                // freedom equals dividing by the upper (1 - alpha) quantile,
                                // giving the lower bound.
                                xt3 = (xt3*t3);
                                lowerBound = String.valueOf((float)xt3);

                        }


                    }catch (Exception e){
                        //do nothing
                    }
                    // Nothing is returned; all results travel through the fields.
                    return null;
                }

                @Override
                public void onPostExecute(Object o) {
                    // The argument is always null here, and casting null to String does not throw.
                    super.onPostExecute((String) o);
                    progressLayout.setVisibility(View.GONE);
                    //-------------------------fill the gui -----------------------------------------------------------
                    resultLayout.setVisibility(View.VISIBLE);

                    // Only F goes through formatAsFloat; the other numbers are shown by casting to
                    // float.
                    fCalView.setText(""+NumberFormatter.formatAsFloat(fRatio));
                    dfNumView.setText(""+numeratorDf);
                    dfDenomView.setText(""+denominatorDf);
                    pValView.setText(""+pValue);
                    var1NameView.setText("Var("+data.get(0)+")");
                    var2NameView.setText("Var("+data.get(1)+")");

                    var1View.setText(""+(float)variance1);
                    var2View.setText(""+(float)variance2);
                    // This shows the raw variance ratio, which differs from the F shown above
                    // whenever the hypothesised ratio is not 1.
                    varRatioView.setText(""+(float)(variance1/variance2));

                    // Alpha 0.05 gives a heading of about 95%, the level of the interval computed
                    // above.
                    float confidenceLevel = (1-alpha)*100;
                    ciHeadingView.setText(""+confidenceLevel+"% CI for the ratios of two variances");
                    lowerBoundView.setText(""+lowerBound);
                    upperBoundView.setText(""+upperBound);

                }
            };
            myTask.execute();


        }
        catch (Exception e){
            //for now do nothing

        }


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so both exits clear the session the same way.
        onBackPressed();
        return true;
    }
}
