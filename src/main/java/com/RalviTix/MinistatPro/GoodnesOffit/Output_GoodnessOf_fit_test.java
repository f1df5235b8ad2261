/*
 * Computes a chi-squared goodness-of-fit statistic, its degrees of freedom and the upper-tail
 * p-value, using observed counts and expected values held in static lists on SolleRexFragment. The
 * boolean extra "count" decides whether the expected list holds counts or proportions of the
 * total. An AsyncTask does the work: onPreExecute shows the progress layout, doInBackground writes
 * the results into the activity's fields, and onPostExecute, back on the UI thread, hides the
 * progress and prints those fields. Back and up navigation clear the session and finish.
 */
package com.RalviTix.MinistatPro.GoodnesOffit;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sollerex.ui.SolleRexFragment;

import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import logging.ErrorLogger;

import analysis.ChiSquareDistribution;

public class Output_GoodnessOf_fit_test extends AppCompatActivity {

    public TextView chiSquareText, degreesOfFreedomText, pValueText;

    public LinearLayout resultLayout, progressLayout;

    public float chiSquare;
    public int degreesOfFreedom;
    public float pValue;


    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_output_goodness_of_fit_test);
        setTitle("Chi-squared Goodness of Fit Test");

        Intent intent = getIntent();
        // If the extra is absent, the expected values are treated as counts.
        boolean countData = intent.getBooleanExtra("count", true);

        chiSquareText = findViewById(R.id.x_cal);
        degreesOfFreedomText = findViewById(R.id.df);
        pValueText = findViewById(R.id.pval);

        resultLayout = findViewById(R.id.layout_result);
        progressLayout = findViewById(R.id.layout_progress);

        progressLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);

        try {
            AsyncTask<String, String, String> asyncTask = new AsyncTask<String, String, String>() {
                @Override
                public void onPreExecute() {
                    super.onPreExecute();

                    resultLayout.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public String doInBackground(String... strings) {

                    if (countData) {

                        // Expected values are given as counts
                        ArrayList<Integer> O = SolleRexFragment.observedCounts;
                        ArrayList<Double> E = SolleRexFragment.expectedValues;

                        double d = 0;
                        // Sums (O - E)^2 / E over the categories. For example, O = [10, 20] and E
                        // = [15, 15] give 25/15 + 25/15 ≈ 3.33. The loop follows O's size, so E
                        // needs at least as many entries. An expected value of 0 makes the sum
                        // infinite, or NaN if that observed count is also 0.
                        for (int i = 0; i < O.size(); i++) {
                            double expected = E.get(i);
                            double obs = O.get(i);
                            d += (Math.pow(obs - expected, 2) / expected);
                        }
                        chiSquare = (float) d;
                        // Degrees of freedom are the number of categories minus one, so a single
                        // category gives 0.
                        degreesOfFreedom = SolleRexFragment.observedCounts.size() - 1;
                        // One minus the CDF gives the upper-tail probability of a statistic at
                        // least this large.
                        pValue = (float) (1.0 - ChiSquareDistribution.cdf(chiSquare, degreesOfFreedom));
                    } else {

                        // Expected values are given as proportions of the total count
                        ArrayList<Integer> O = SolleRexFragment.observedCounts;
                        ArrayList<Double> p = SolleRexFragment.expectedValues;
                        double n = 0;
                        // n is the total observed count. Each category's expected count is n times
                        // its proportion.
                        for (int i = 0; i < O.size(); i++) {
                            n += O.get(i);
                        }
                        double d = 0;
                        for (int i = 0; i < O.size(); i++) {
                            // For example, O = [10, 30] and p = [0.5, 0.5] give n = 40 and an
                            // expected count of 20 each, so the statistic is 100/20 + 100/20 = 10
                            // with df 1.
                            d += (Math.pow(O.get(i) - (n * p.get(i)), 2) / (n * p.get(i)));
                        }
                        chiSquare = (float) d;
                        degreesOfFreedom = SolleRexFragment.observedCounts.size() - 1;

                        pValue = (float) (1.0 - ChiSquareDistribution.cdf(chiSquare, degreesOfFreedom));
                    }
                    // Results are passed back through the activity fields rather than the task's
                    // result value.
                    return null;

                }

                @Override
                public void onPostExecute(String result) {
                    super.onPostExecute(result);

                    progressLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);

                    // The floats are shown through string concatenation, without rounding.
                    chiSquareText.setText(chiSquare + "");
                    degreesOfFreedomText.setText(degreesOfFreedom + "");
                    pValueText.setText(pValue + "");

                }
            };
            asyncTask.execute();
        } catch (Exception e) {
            ErrorLogger.log("", e, getApplicationContext());
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
