/*
 * Runs a chi-squared test of one sample's variance against a hypothesised variance, then shows the
 * statistic, degrees of freedom, p-value and a confidence interval for the variance. onCreate
 * reads four intent extras: the test type, the hypothesised variance (the "ratio" extra), alpha
 * and the variable name. It then binds the views and shows the progress layout. A background task
 * loads the numbers and writes its results into the activity's fields. onPostExecute copies those
 * fields into the views and swaps the progress layout for the result layout. Back and up
 * navigation both clear the session before finishing.
 */
package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import analysis.ChiSquareDistribution;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.support.ChiSquareQuantile;

import stats.NumberFormatter;

public class Output_chisq_var_test extends AppCompatActivity {

    /**
     * Filled only in onPostExecute; nView shows the hypothesised variance text taken from the
     * intent.
     */
    public TextView var1View, varNameView, nView, calView, dfView, pValView, ciHeadingView, lowerBoundView, upperBoundView;
    public LinearLayout progressLayout, resultLayout;
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs after
     * doInBackground returns, so results pass between the two through these fields.
     */
    public int degreesOfFreedom;
    public float pValue;
    public double testStatistic, variance;
    /**
     * Both bounds start empty, so the interval views show empty text if the test type matches no
     * branch or if computing throws before a bound is set.
     */
    public String lowerBound = "", upperBound = "";

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output_chisq_var_test);
        setTitle("Chi-Squared Test on Variance");


        calView = findViewById(R.id.f_cal);
        dfView = findViewById(R.id.df_num);
        pValView = findViewById(R.id.pval);
        varNameView = findViewById(R.id.var1_name);
        nView = findViewById(R.id.n);
        var1View = findViewById(R.id.var1);

        final TextView sigma2 = findViewById(R.id.sigma2);
        // Html.fromHtml renders the sup tag, so the label reads sigma with a superscript 2.
        sigma2.setText(Html.fromHtml("σ<sup>2</sup>"));


        final String type = getIntent().getStringExtra("type");
        final String ratio = getIntent().getStringExtra("ratio");
        // Alpha falls back to 0.05 when the extra is absent.
        final float alpha = getIntent().getFloatExtra("alpha",0.05f);
        final ArrayList<String> data = getIntent().getStringArrayListExtra("data");

        resultLayout = findViewById(R.id.layout_result);
        progressLayout = findViewById(R.id.layout_progress);


        // The result layout stays hidden until onPostExecute has the values to show.
        progressLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);


        ciHeadingView = findViewById(R.id.ci_heading);
        lowerBoundView = findViewById(R.id.lb);
        upperBoundView = findViewById(R.id.ub);


        try {
            new AsyncTask<String,Integer,String>(){

                @Override
                public void onPreExecute() {
                    super.onPreExecute();

                }

                @Override
                public String doInBackground(String... strings) {
                    try {

                        ArrayList<Double> sample1= new ArrayList<>();

                        // Only the first name in the list is used; loadNumbers fills sample1 from
                        // that stored column.
                        MainActivity.variableDb.loadNumbers(sample1,data.get(0));

                        // The hypothesised variance arrives as text; a null or non-numeric value
                        // throws here, the catch below swallows it, and the fields keep their
                        // defaults.
                        double sigma0Sq = Double.parseDouble(ratio);
                        int size = sample1.size();
                        // For n values the statistic has n - 1 degrees of freedom; for example, 10
                        // values give 9.
                        degreesOfFreedom = size - 1;


                        variance = NumberFormatter.variance(sample1);
                        double sampleVariance = variance;

                        // The statistic is (n - 1) times s squared over sigma0 squared; for
                        // example, 9 degrees of freedom, sample variance 4 and hypothesised 2 give
                        // 18.
                        testStatistic = degreesOfFreedom*sampleVariance / sigma0Sq;


                        //two tailed
                        if (type.equals("Two tailed")){

                            // Both tail probabilities go in the list and are sorted, so the
                            // smaller tail comes first and is doubled; for example, a CDF of 0.97
                            // gives tails 0.97 and 0.03, and p = 0.06.
                            ArrayList <Double> pValues = new ArrayList<>();

                            double p1 = ChiSquareDistribution.cdf(testStatistic,degreesOfFreedom);
                            double p2 = 1 - ChiSquareDistribution.cdf(testStatistic,degreesOfFreedom);
                            pValues.add(p1);
                            pValues.add(p2);

                            ArrayList criticalPValues = new ArrayList(0);
                            Collections.sort(pValues);

                            pValue = (float) ((double)pValues.get(0) * 2);

                            // The larger quantile, at 1 - alpha/2, divides for the lower bound and
                            // the smaller, at alpha/2, for the upper bound; with alpha 0.05 these
                            // are the 0.975 and 0.025 quantiles.
                            lowerBound = String.valueOf((float)((sampleVariance * degreesOfFreedom) / ChiSquareQuantile.findQuantile(1-alpha/2,degreesOfFreedom)));
                            upperBound = String.valueOf((float)((sampleVariance * degreesOfFreedom) / ChiSquareQuantile.findQuantile(alpha/2,degreesOfFreedom)));
                        }

                        // For a left-tailed test the p-value is the lower-tail probability, and
                        // the interval is one-sided from zero up to a bound set by the alpha
                        // quantile.
                        if(type.equals("Left tailed")){
                            double p1 = ChiSquareDistribution.cdf(testStatistic,degreesOfFreedom);
                            pValue = (float)(p1);
                            lowerBound = "0.0";
                            upperBound = String.valueOf((float)((sampleVariance * degreesOfFreedom) / ChiSquareQuantile.findQuantile(alpha,degreesOfFreedom)));

                        }

                        // For a right-tailed test the p-value is the upper-tail probability, and
                        // the interval is open above, shown as "Infinity", with the lower bound
                        // set by the 1 - alpha quantile.
                        if(type.equals("Right tailed")){
                            double p1 = 1 - ChiSquareDistribution.cdf(testStatistic,degreesOfFreedom);
                            pValue = (float)(p1);
                            upperBound = "Infinity";
                            lowerBound = String.valueOf((float)((sampleVariance * degreesOfFreedom) / ChiSquareQuantile.findQuantile(1-alpha,degreesOfFreedom)));
                        }


                    }
                    catch (Exception e){
                        // The exception is discarded, so any fields set before the failure are
                        // still displayed.
                        e.toString();
                    }
                    // The return value is not used; the results reach onPostExecute through the
                    // fields.
                    return null;
                }

                @Override
                public void onPostExecute(String s) {
                    super.onPostExecute(s);

                    try {
                        progressLayout.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);


                        calView.setText(""+ NumberFormatter.formatAsFloat(testStatistic));
                        dfView.setText("" + degreesOfFreedom);
                        pValView.setText("" + pValue);
                        varNameView.setText("Var("+data.get(0)+")");
                        var1View.setText(""+(float)variance);
                        nView.setText(ratio);

                        // The heading percentage is computed in float from 1 - alpha.
                        ciHeadingView.setText(((1.0f - alpha) * 100.0f) + "% confidence interval for  variance");
                        lowerBoundView.setText(lowerBound);
                        upperBoundView.setText(upperBound);

                    }

                    catch (Exception ignored){}

                }
            }.execute();
        }
        catch (Exception ignored){

        }


    }

    @Override
    public void onBackPressed() {
        // SessionCleaner.clear runs before finish on both back and up navigation.
        SessionCleaner.clear();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back handling, and returning true reports that it was handled.
        onBackPressed();
        return true;
    }
}
