/*
 * Runs Levene's test for equal variances across groups: a numeric column is split by the labels of
 * a factor column, and the statistic is compared with an F distribution. onCreate shows the
 * variable names and the progress layout. A background task then loads both columns, drops missing
 * or unparseable pairs, groups the values, and stores the statistic, degrees of freedom and
 * p-value in fields. onPostExecute either shows the stored error message as a toast and leaves the
 * screen, or fills the result views. Row counts come from the main variable cursor. The chosen
 * group center from the "center" extra is passed to the statistic and echoed back as text.
 */
package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import com.RalviTix.MinistatPro.Activities.Two_sample_t_test;
import analysis.ChiSquareDistribution;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import l.ToastHelper;

import app.support.FQuantile;

public class Output_levene_test extends AppCompatActivity {

    /**
     * These views are static, so every instance shares them, and each onCreate rebinds them.
     */
    public static TextView depVarView, factorView, observationsView, missingView, totalView, regressorsDfView, totalDfView, fCalView, pValView;
    public LinearLayout progressLayout, resultLayout;
    public float fStatistic, pValue;
    public int dfBetween, dfWithin;
    /**
     * Set on the background thread and checked in onPostExecute; once it is true, no results are
     * shown.
     */
    public boolean hasError = false;
    public String errorMessage = "";

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    /**
     * This method mutates both argument lists in place. It removes pairs where either side is
     * "NA", so the labels stay aligned with the data. Values that cannot be parsed are dropped
     * together with their labels, so the result stays aligned with the labels.
     */
    public static ArrayList<Double> parseNumericValues(ArrayList<String> originalData, ArrayList<String> labels) {
        return Two_sample_t_test.dropMissingAndParse(originalData, labels);
    }

    @SuppressLint({"SetTextI18n", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output_levene_test);
        setTitle("Levene's Test for Homogeneity of Variance");


        // A local view captured by the task; its text is set only on success.
        TextView centerDisplay = findViewById(R.id.text_center_display);

        depVarView = findViewById(R.id.dep_var);
        factorView = findViewById(R.id.factor);
        observationsView = findViewById(R.id.observations);
        missingView = findViewById(R.id.missing);
        totalView = findViewById(R.id.total);
        regressorsDfView = findViewById(R.id.regressors_df);
        totalDfView = findViewById(R.id.total_df);
        fCalView = findViewById(R.id.F_cal);
        pValView = findViewById(R.id.p_val);


        progressLayout = findViewById(R.id.layout_prog);
        resultLayout = findViewById(R.id.layout_result);

        progressLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);

        final String depName = getIntent().getStringExtra("dep");
        final String indepName = getIntent().getStringExtra("indep");
        final String center = getIntent().getStringExtra("center");
        // The names appear at once, before the computation finishes.
        factorView.setText(indepName);
        depVarView.setText(depName);

        new AsyncTask<String, Integer, String>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public String doInBackground(String... strings) {
                try {
                    ArrayList<String> data = new ArrayList<>();
                    ArrayList<String> dep = new ArrayList<>();
                    ArrayList<Double> newData = new ArrayList<>();

                    // The "dep" extra names the numeric column loaded into data, and "indep" names
                    // the grouping column loaded into the list called dep, so dep holds group
                    // labels.
                    MainActivity.variableDb.loadColumn(data, depName);
                    MainActivity.variableDb.loadColumn(dep, indepName);

                    // Both lists are filtered in place, so from here on dep lines up one-to-one
                    // with newData.
                    newData = parseNumericValues(data, dep);

                    HashMap<String, ArrayList<Double>> mySamplesByGroup = new HashMap<>();
                    // Distinct labels are taken after filtering, so a group whose values were all
                    // missing is not counted; their order follows the HashSet.
                    ArrayList<String> keys = new ArrayList<>(new HashSet<String>(dep));

                    HashMap<String, Double> means = new HashMap<>();
                    // The two empty maps are passed in for this call to fill from the aligned
                    // lists, and leveneStatistic then reads them.
                    ChiSquareDistribution.fillGroupStats(mySamplesByGroup, newData, dep, means);

                    // N counts only the rows kept after filtering.
                    int N = newData.size();

                    // With fewer than two distinct labels there is nothing to compare and
                    // dfBetween would be zero, so the task stops with an error message.
                    if (keys.size() <= 1) {
                        hasError = true;
                        errorMessage = ">=2 Groups are required!";
                        return null;
                    }

                    double statistic = -1;

                    // If the statistic fails, an error is flagged and no result is shown.
                    try {
                        // The center text decides what each group's spread is measured from, and
                        // the same text is shown in the result.
                        statistic = ChiSquareDistribution.leveneStatistic(mySamplesByGroup, means, keys, N, center);

                        fStatistic = (float) statistic;

                        dfBetween = keys.size() - 1;
                        // The within-groups df is N minus the number of groups. For example, N 30
                        // and 3 groups give 2 and 27.
                        dfWithin = N - keys.size();
                        // The p-value is the upper-tail F probability with dfBetween and dfWithin,
                        // so a larger statistic gives a smaller p-value.
                        pValue = (float) (1 - FQuantile.fCdf(statistic, dfBetween, dfWithin));
                    } catch (Exception ignored) {
                        hasError = true;
                        errorMessage = "Something went wrong!";
                    }
                } catch (Exception e) {
                    hasError = true;
                    errorMessage = "Something went wrong!";
                }
                return null;
            }

            @Override
            public void onPostExecute(String result) {
                super.onPostExecute(result);

                // On error the toast appears, then onBackPressed clears the session and closes the
                // screen, so no partial results are shown.
                if (hasError) {
                    ToastHelper.show(getApplicationContext(), errorMessage);
                    onBackPressed();
                } else {

                    try {
                        // regressorsDfView shows the between-groups df and totalDfView the
                        // within-groups df.
                        regressorsDfView.setText("" + dfBetween);
                        fCalView.setText("" + fStatistic);
                        pValView.setText("" + pValue);
                        totalDfView.setText("" + dfWithin);
                        // The row count is taken as the cursor count minus one. Missing values are
                        // what is left after dfBetween + dfWithin + 1, which equals N.
                        missingView.setText("" + (MainActivity.variableCursor.getCount() - 1 - dfBetween - dfWithin - 1));
                        observationsView.setText("" + (dfBetween + dfWithin + 1));
                        totalView.setText("" + (MainActivity.variableCursor.getCount() - 1));

                        // The layouts switch only after every view is set, so an exception above
                        // leaves the progress layout showing.
                        resultLayout.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.GONE);
                        String c = "The " + center + " is taken as the center of each group.";
                        centerDisplay.setText(c);
                    } catch (Exception ignored) {
                    }
                }
            }
        }.execute();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back handling, and returning true reports that it was handled.
        onBackPressed();
        return true;
    }
}
