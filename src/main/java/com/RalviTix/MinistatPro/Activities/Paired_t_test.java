/*
 * Runs a paired t-test on two numeric variables that the user picks from a list. A background task
 * fills the list with numeric variables that are not excluded. The claim dialog puts the claimed
 * mean difference into the set labels, and the tail spinner sets the signs shown in the
 * hypotheses. On Run, both columns are loaded, checked for equal value counts and paired row by
 * row. They are then turned into differences whose mean, standard error, t statistic, p-value and
 * interval are written into Two_sample_t_test's static result fields. showResult then opens the
 * result dialog, which reads those fields.
 */
package com.RalviTix.MinistatPro.Activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.VarListAdapter;
import app.dialogs.MeanDifferenceClaimDialog;
import e.TDistribution;
import e.TTestHelper;
import l.ToastHelper;
import stats.NumberFormatter;
import t3.ResultDialog;
import update.VariableItem;
import utils.CursorUtils;

/**
 * Paired t-test on two numeric variables measured on the same rows: the test is run on the
 * differences var1 - var2 against the claimed mean difference. The result is shown by the same
 * result dialog as the two-sample t-test, through its static result fields.
 */
public class Paired_t_test extends AppCompatActivity {
    /**
     * The views and lists are static so other classes such as the claim dialog can reach them;
     * each onCreate replaces them with this screen's new instances.
     */
    public static ListView variableList;
    public static ArrayList<VariableItem> sampleItems;
    public static VarListAdapter variableAdapter;
    public static LinearLayout progressLayout;
    public static Spinner testTypeSpinner;
    public static TextView nullSign;
    public static TextView alternativeSign;
    /**
     * Shared with the VarListAdapter; Run needs exactly two names here, the first used as var1 and
     * the second as var2 of every difference.
     */
    public static ArrayList<String> selectedVariables;
    public static Button runButton;
    public static TextView altHypLabel;
    public static TextView nullHypLabel;
    /**
     * MeanDifferenceClaimDialog writes the claimed mean difference into both labels.
     */
    public static TextView set1Label;
    public static TextView set2Label;
    public static TextView diff1Label;
    public static TextView diff2Label;

    @Override
    public void onBackPressed() {
        // Clears the session before closing; the up arrow is routed here too.
        SessionCleaner.clear();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Keeps the rows where both values are numbers and fills the two samples with them, in row
     * order; returns the number of rows dropped because one of the pair is missing.
     */
    public static int pairRows(ArrayList<String> column1, ArrayList<String> column2,
                               ArrayList<Double> sample1, ArrayList<Double> sample2) {
        // Only the first min(size) rows are examined, so extra rows in the longer column are
        // ignored. Both values are parsed before either is added, so a row where either value
        // fails Double.parseDouble (empty, "NA", null) is left out of both samples, keeping them
        // aligned by index. Example: column1 ["5","NA","7"] and column2 ["3","4","6"] give sample1
        // [5.0, 7.0], sample2 [3.0, 6.0] and return 1.
        int dropped = 0;
        int rows = Math.min(column1.size(), column2.size());
        for (int i = 0; i < rows; i++) {
            try {
                double x = Double.parseDouble(column1.get(i).trim());
                double y = Double.parseDouble(column2.get(i).trim());
                sample1.add(x);
                sample2.add(y);
            } catch (Exception e) {
                dropped++;
            }
        }
        return dropped;
    }

    /**
     * Counts the non-empty values of a column.
     */
    public static int countValues(ArrayList<String> column) {
        // Only empty values and "NA" are left out; any other text, numeric or not, is counted.
        int count = 0;
        for (String value : column) {
            String v = value.trim();
            if (!v.isEmpty() && !v.equals("NA")) count++;
        }
        return count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paired_t_test);
        setTitle("Paired t-test");

        variableList = (ListView) findViewById(R.id.list_variables);
        runButton = (Button) findViewById(R.id.btn_run);
        selectedVariables = new ArrayList<>();
        sampleItems = new ArrayList<>();
        variableAdapter = new VarListAdapter(Paired_t_test.this, sampleItems, variableList, selectedVariables);
        progressLayout = (LinearLayout) findViewById(R.id.layout_prog);
        testTypeSpinner = (Spinner) findViewById(R.id.spin_test_type);
        nullSign = (TextView) findViewById(R.id.null_sign);
        alternativeSign = (TextView) findViewById(R.id.alternative_sign);
        Button settingClaim = (Button) findViewById(R.id.btn_set_claim);
        set1Label = (TextView) findViewById(R.id.text_set1);
        set2Label = (TextView) findViewById(R.id.text_set2);
        diff1Label = (TextView) findViewById(R.id.set_diff1);
        diff2Label = (TextView) findViewById(R.id.set_diff2);
        final Spinner alphaSpinner = (Spinner) findViewById(R.id.alphas);
        nullHypLabel = (TextView) findViewById(R.id.H_o);
        altHypLabel = (TextView) findViewById(R.id.H_A);

        nullHypLabel.setText(Html.fromHtml("H<sub>0</sub> : "));
        altHypLabel.setText(Html.fromHtml("H<sub>A</sub> : "));
        diff1Label.setText(Html.fromHtml("\u03BC<sub>d</sub>"));
        diff2Label.setText(Html.fromHtml("\u03BC<sub>d</sub>"));
        // The claim reads as mu_o until the claim dialog writes a number.
        set1Label.setText(Html.fromHtml("\u03BC<sub>o</sub>"));
        set2Label.setText(Html.fromHtml("\u03BC<sub>o</sub>"));
        settingClaim.setText(Html.fromHtml("Set \u03BC<sub>o</sub> "));

        settingClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setCancelable(false) means back or a touch outside does not dismiss the claim
                // dialog.
                DialogFragment frag = new MeanDifferenceClaimDialog();
                frag.show(getSupportFragmentManager(), "");
                frag.setCancelable(false);
            }
        });

        // Only numeric variables holding data can form pairs.
        new AsyncTask<String, Void, String>() {
            @Override
            public String doInBackground(String... params) {
                HashMap<String, String> emptyVariables = MainActivity.variableDb.getVariableMap();
                Cursor cursor = MainActivity.valueDb.selectAll();
                while (cursor.moveToNext()) {
                    String varName = cursor.getString(cursor.getColumnIndex("VarNAME"));
                    if (CursorUtils.columnEquals(cursor, "IsNumeric", "1")
                            && !MainActivity.variableDb.isExcluded(emptyVariables, varName)) {
                        sampleItems.add(new VariableItem(R.drawable.continous1, varName, false));
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(String s) {
                super.onPostExecute(s);
                variableAdapter.notifyDataSetChanged();
                variableList.setAdapter(variableAdapter);
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressLayout.setVisibility(View.VISIBLE);
            }
        }.execute();

        testTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Matched by the visible item text, so the entries must read exactly "Two tailed",
                // "Left tailed" or "Right tailed"; any other text leaves the signs unchanged.
                String selectedItem = testTypeSpinner.getItemAtPosition(i).toString();
                if (selectedItem.equals("Two tailed")) {
                    nullSign.setText(" = ");
                    alternativeSign.setText(" \u2260 ");
                }
                if (selectedItem.equals("Left tailed")) {
                    nullSign.setText(" \u2265 ");
                    alternativeSign.setText(" < ");
                }
                if (selectedItem.equals("Right tailed")) {
                    nullSign.setText("  \u2264  ");
                    alternativeSign.setText(" > ");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        runButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fewer or more than two picks stop here; the order of the two names fixes the
                // sign of each difference.
                if (selectedVariables.size() != 2) {
                    ToastHelper.show(getApplicationContext(), "Select the two paired variables.");
                    return;
                }
                float setClaim;
                try {
                    // Parsing fails while the label still holds the μ symbol, so Run cannot go on
                    // before a claim is set.
                    setClaim = Float.parseFloat(set1Label.getText().toString());
                } catch (Exception e) {
                    ToastHelper.show(getApplicationContext(), "set claim");
                    return;
                }
                try {
                    ArrayList<String> column1 = new ArrayList<>();
                    ArrayList<String> column2 = new ArrayList<>();
                    MainActivity.variableDb.loadColumn(column1, selectedVariables.get(0));
                    MainActivity.variableDb.loadColumn(column2, selectedVariables.get(1));
                    // Each value must have its partner, so both variables need the same number
                    // of values.
                    if (countValues(column1) != countValues(column2)) {
                        ToastHelper.show(getApplicationContext(),
                                "The two variables must have the same number of values.");
                        return;
                    }
                    ArrayList<Double> sample1 = new ArrayList<>();
                    ArrayList<Double> sample2 = new ArrayList<>();
                    pairRows(column1, column2, sample1, sample2);
                    // With one pair, n - 1 would be zero degrees of freedom, so the test stops.
                    if (sample1.size() < 2) {
                        ToastHelper.show(getApplicationContext(), "At least two pairs are needed.");
                        return;
                    }

                    ArrayList<Double> differences = new ArrayList<>();
                    for (int i = 0; i < sample1.size(); i++) {
                        differences.add(sample1.get(i) - sample2.get(i));
                    }
                    // Worked example: pairs (5,3), (7,4) and (6,6) give differences 2, 3 and 0, so
                    // n = 3, meanDifference = 5/3 ≈ 1.667 and degree_of_freedom = 2; stdError is
                    // the square root of NumberFormatter.variance of the differences divided by 3.
                    double n = differences.size();
                    double meanDifference = NumberFormatter.mean(differences);
                    double stdError = Math.sqrt(NumberFormatter.variance(differences) / n);
                    float degree_of_freedom = (float) (n - 1);
                    // t = (mean difference - claim) / standard error; if the variance is 0, the
                    // double division yields an infinite or NaN value instead of throwing.
                    float tStat = (float) ((meanDifference - setClaim) / stdError);
                    // Reuses the two-sample screen's conversion of the chosen spinner text into
                    // the significance level used for the critical value and the label.
                    float alphaR = Two_sample_t_test.alphaLevel(alphaSpinner.getSelectedItem().toString());
                    String type = testTypeSpinner.getSelectedItem().toString();

                    float p_value;
                    String confidence_interval;
                    // Left tailed: p is the lower tail P(T ≤ t) with n - 1 degrees of freedom, and
                    // the interval is open below.
                    if (type.equals("Left tailed")) {
                        p_value = (float) TDistribution.cdf(tStat, degree_of_freedom);
                        float upper = (float) (meanDifference
                                - TDistribution.criticalValue(alphaR, degree_of_freedom) * stdError);
                        confidence_interval = "-Inf , " + Float.toString(upper);
                    } else if (type.equals("Right tailed")) {
                        p_value = (float) (1 - TDistribution.cdf(tStat, degree_of_freedom));
                        float lower = (float) (meanDifference
                                + TDistribution.criticalValue(alphaR, degree_of_freedom) * stdError);
                        confidence_interval = Float.toString(lower) + " , Inf";
                    } else {
                        p_value = TTestHelper.pValue(tStat, degree_of_freedom);
                        float[][] interval = TTestHelper.intervals(meanDifference, stdError, alphaR,
                                degree_of_freedom);
                        confidence_interval = Float.toString(interval[0][0]) + " , "
                                + Float.toString(interval[0][1]);
                    }

                    // The result dialog reads the two-sample screen's result fields.
                    Two_sample_t_test.tStatistic = Float.toString(tStat);
                    Two_sample_t_test.degreesOfFreedom = Float.toString(degree_of_freedom);
                    Two_sample_t_test.pValue = Float.toString(p_value);
                    Two_sample_t_test.mean1Title = "mean ( " + selectedVariables.get(0) + " )";
                    Two_sample_t_test.mean2Title = "mean ( " + selectedVariables.get(1) + " )";
                    // Each variable's own mean covers only the paired rows that remain after
                    // pairRows.
                    Two_sample_t_test.mean1Value = NumberFormatter.formatAsFloat(NumberFormatter.mean(sample1));
                    Two_sample_t_test.mean2Value = NumberFormatter.formatAsFloat(NumberFormatter.mean(sample2));
                    Two_sample_t_test.confidenceInterval = confidence_interval;
                    // With alphaR 0.05, (1 - 0.05) * 100 gives a label near "95.0% CI of the mean
                    // difference".
                    Two_sample_t_test.confidenceLabel = Float.toString((1.00F - alphaR) * 100.0F)
                            + "% CI of the mean difference";

                    showResult("Paired t-test");
                } catch (Exception e) {
                    // Any exception while loading columns or computing ends in this generic toast,
                    // including a null value reaching trim in countValues.
                    ToastHelper.show(getApplicationContext(), "Something went wrong.");
                }
            }
        });
    }

    /**
     * Shows the result dialog and names this test in it.
     */
    public void showResult(String title) {
        // setCancelable(false) keeps the result dialog open against back and outside touches.
        DialogFragment frag = new ResultDialog();
        frag.show(getSupportFragmentManager(), "");
        frag.setCancelable(false);
        // show only schedules the fragment transaction, so this runs it now; without it getView
        // would still be null and the title would not be set.
        getSupportFragmentManager().executePendingTransactions();
        View view = frag.getView();
        // If the view is still missing, the dialog opens without the test name.
        if (view != null) {
            ((TextView) view.findViewById(R.id.text_result_type)).setText(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the pdf item is handled here, with a notice; returning true consumes it.
        if (item.getItemId() == R.id.pdf) {
            ToastHelper.show(getApplicationContext(),
                    "Result Interpretation pdf will be available in the next update!");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
