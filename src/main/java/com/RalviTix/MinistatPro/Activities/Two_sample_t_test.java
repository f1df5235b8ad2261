/*
 * Runs a two-sample t-test comparing the means of two numeric variables, or of one numeric
 * response split by a categorical variable that has exactly two categories. onCreate stores the
 * views in static fields and fills the variable list from the value database on a background task.
 * It also keeps the hypothesis signs in step with the tail spinner and wires the run button. The
 * run handler reads the chosen alpha and the claimed difference, loads and cleans the data, and
 * computes the Welch statistic and degrees of freedom. It then writes the formatted results into
 * static strings before opening ResultDialog, while the static helpers map the alpha label, drop
 * missing or non-numeric rows and split responses by group.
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

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import e.TDistribution;
import e.TTestHelper;

import androidx.appcompat.app.AppCompatActivity;

import update.VariableItem;

import java.util.ArrayList;
import java.util.HashMap;

import l.ToastHelper;
import utils.CursorUtils;

import app.adapters.VarListAdapter;

import stats.NumberFormatter;


import androidx.fragment.app.DialogFragment;

import t3.ResultDialog;

import app.dialogs.MeanDifferenceClaimDialog;

/**
 * Activity for the two-sample t-test, either between two numeric variables
 * or for a numeric response over a categorical variable with two categories.
 */
public class Two_sample_t_test extends AppCompatActivity {
    /**
     * Static view and list references are assigned in onCreate and read by the listeners and the
     * background task, so they always point at the views of the most recently created instance.
     */
    public static ListView resultList;
    /**
     * Filled on the background thread and shown only after onPostExecute notifies the adapter.
     */
    public static ArrayList<VariableItem> sampleItems;
    public static VarListAdapter variableAdapter;
    public static LinearLayout progressLayout;
    /**
     * Its item text must be exactly "Two tailed", "Left tailed" or "Right tailed" for the sign
     * labels to change and for a result to be computed.
     */
    public static Spinner testTypeSpinner;
    public static TextView nullSign;
    public static TextView alternativeSign;
    /**
     * Shared with variableAdapter; the run button needs exactly two names, and the grouped path
     * may reorder them in place so the numeric variable comes first.
     */
    public static ArrayList<String> selectedVariables;
    public static Button runButton;
    public static TextView altHypLabel;
    public static TextView nullHypLabel;
    /**
     * set1Label's text doubles as the claimed difference μ0: the run handler parses it as a
     * number, so until it holds one the parse fails and the "set claim" toast is shown.
     */
    public static TextView set1Label;
    public static TextView set2Label;
    public static TextView diff1Label;
    public static TextView diff2Label;

    // results shown by the result dialog
    public static String tStatistic = "";
    public static String degreesOfFreedom = "";
    public static String pValue = "";
    public static String mean1Value = "";
    public static String mean2Value = "";
    public static String confidenceInterval = "";
    public static String confidenceLabel = "";
    /**
     * Default titles, replaced by the two variable names in the numeric path or by the two
     * category labels in the grouped path.
     */
    public static String mean1Title = "mean 1";
    public static String mean2Title = "mean 2";

    /**
     * Runs SessionCleaner.clear() before finishing, so leaving by back or by up navigation goes
     * through the same cleanup.
     */
    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    /**
     * Delegates to the back handling and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Appends each response to data1 when its row's group equals labels[0] and to data2 otherwise,
     * so any label other than the first lands in data2. sampleData and groups must be parallel
     * lists of equal length, labels must be non-empty, and the output lists are not cleared first.
     * Example: data [1, 2, 3], groups [a, b, a], labels [a, b] gives data1 [1, 3] and data2 [2].
     */
    public static void splitByGroup(ArrayList<Double> sampleData, ArrayList<String> groups,
                                    ArrayList<String> labels, ArrayList<Double> data1, ArrayList<Double> data2) {
        String firstLabel = labels.get(0);
        for (int i = 0; i < sampleData.size(); i++) {
            if (groups.get(i).equals(firstLabel)) {
                data1.add(sampleData.get(i));
            } else {
                data2.add(sampleData.get(i));
            }
        }
    }

    /**
     * Maps the spinner label "1%", "5%" or "10%" to 0.01, 0.05 or 0.1. Any other label leaves the
     * string empty, so Float.parseFloat throws NumberFormatException, which the surrounding catch
     * in the run handler absorbs.
     */
    public static float alphaLevel(String a) {
        String alpha = "";
        float alphaL;
        if (a.equals("1%")) alpha = "0.01";
        if (a.equals("5%")) alpha = "0.05";
        if (a.equals("10%")) alpha = "0.1";
        alphaL = Float.parseFloat(alpha);
        return alphaL;
    }

    /**
     * Removes in place every row where the response or the group is "NA", then parses the
     * remaining responses as doubles and deletes from both lists any row that fails to parse. Both
     * lists belong to the caller and must be parallel, so afterwards groups lines up index for
     * index with the returned values. Example: data [2, NA, x, 5] with groups [a, b, a, b] ends as
     * groups [a, b] and returns [2.0, 5.0].
     */
    public static ArrayList<Double> dropMissingAndParse(ArrayList<String> data, ArrayList<String> groups) {
        ArrayList<Double> doubleData = new ArrayList<>();
        // Walks backwards so that removing index i does not shift the rows still to be visited.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).equals("NA") || groups.get(i).equals("NA")) {
                data.remove(i);
                groups.remove(i);
            }
        }

        for (int i = 0; i < data.size(); i++) {
            try {
                doubleData.add(Double.valueOf(data.get(i)));
            } catch (Exception e) {
                // rows whose values are not numbers are dropped from both lists
                data.remove(i);
                groups.remove(i);
                // Steps back so the row that slid into index i after the removal is parsed next
                // instead of being skipped.
                i--;
            }
        }
        return doubleData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_sample_t_test);
        setTitle("Two sample t-test");

        // initialize views
        resultList = (ListView) findViewById(R.id.list_two_sample_t_test);
        runButton = (Button) findViewById(R.id.btn_two_sample_t_test);
        // Fresh lists on each creation; the adapter receives both of them and the list view, and
        // the run handler later reads selectedVariables from this same list.
        selectedVariables = new ArrayList<>();
        sampleItems = new ArrayList<>();
        variableAdapter = new VarListAdapter(Two_sample_t_test.this, sampleItems,
                resultList, selectedVariables);
        progressLayout = (LinearLayout) findViewById(R.id.layout_prog);
        testTypeSpinner = (Spinner) findViewById(R.id.spin_test_type);
        nullSign = (TextView) findViewById(R.id.null_sign);
        alternativeSign = (TextView) findViewById(R.id.alternative_sign);
        Button settingClaim = (Button) findViewById(R.id.btn_set_claim);
        set1Label = (TextView) findViewById(R.id.text_set1);
        set2Label = (TextView) findViewById(R.id.text_set2);
        diff1Label = (TextView) findViewById(R.id.set_diff1);
        diff2Label = (TextView) findViewById(R.id.set_diff2);
        Spinner alphaSpinner = (Spinner) findViewById(R.id.alphas);
        nullHypLabel = (TextView) findViewById(R.id.H_o);
        altHypLabel = (TextView) findViewById(R.id.H_A);

        // Html.fromHtml renders the sub tags as subscripts for the H0, HA, μ1 − μ2 and μo labels.
        nullHypLabel.setText(Html.fromHtml("H<sub>0</sub> : "));
        altHypLabel.setText(Html.fromHtml("H<sub>A</sub> : "));
        diff1Label.setText(Html.fromHtml("\u03BC<sub>1</sub>- \u03BC<sub>2</sub>"));
        diff2Label.setText(Html.fromHtml("\u03BC<sub>1</sub>- \u03BC<sub>2</sub>"));
        set1Label.setText(Html.fromHtml("\u03BC<sub>o</sub>"));
        set2Label.setText(Html.fromHtml("\u03BC<sub>o</sub>"));
        settingClaim.setText(Html.fromHtml("Set \u03BC<sub>o</sub> "));

        // The claim dialog is made non-cancelable, so back presses and outside taps do not dismiss
        // it.
        settingClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment frag = new MeanDifferenceClaimDialog();
                frag.show(getSupportFragmentManager(), "");
                frag.setCancelable(false);
            }
        });

        // Builds the variable list off the main thread: onPreExecute shows the progress layout,
        // doInBackground reads every row of the value database, and onPostExecute notifies the
        // adapter, attaches it to the list and hides the progress layout on the main thread.
        new AsyncTask<String, Void, String>() {
            @Override
            public String doInBackground(String... params) {
                Cursor cursor = MainActivity.valueDb.selectAll();
                HashMap<String, String> removedIdentifiers = MainActivity.variableDb.getVariableMap();
                // Rows with IsNumeric "1" get the continuous icon, rows with "0" get the discrete
                // icon, and rows with any other flag are skipped; names that isExcluded reports
                // against the variable map are left out in both cases.
                while (cursor.moveToNext()) {
                    String varName;

                    if (CursorUtils.columnEquals(cursor, "IsNumeric", "1")) {
                        varName = cursor.getString(cursor.getColumnIndex("VarNAME"));

                        // add item to list
                        if (!MainActivity.variableDb.isExcluded(removedIdentifiers, varName)) {
                            VariableItem item = new VariableItem(R.drawable.continous1, varName, false);
                            sampleItems.add(item);
                        }
                    }
                    if (CursorUtils.columnEquals(cursor, "IsNumeric", "0")) {
                        varName = cursor.getString(cursor.getColumnIndex("VarNAME"));

                        // add item to list
                        if (!MainActivity.variableDb.isExcluded(removedIdentifiers, varName)) {
                            VariableItem item = new VariableItem(R.drawable.discrete1, varName, false);
                            sampleItems.add(item);
                        }
                    }
                }
                // The return value is unused; results reach the main thread through the shared
                // sampleItems list.
                return null;
            }

            @Override
            public void onPostExecute(String s) {
                super.onPostExecute(s);

                variableAdapter.notifyDataSetChanged();
                resultList.setAdapter(variableAdapter);
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressLayout.setVisibility(View.VISIBLE);
            }
        }.execute();

        // handle selection of item in spinner
        testTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // handle spinner text and corresponding signs
                String selectedItem = testTypeSpinner.getItemAtPosition(i).toString();
                // Only these three exact labels change the signs; any other item leaves the
                // previous signs in place.
                if (selectedItem.equals("Two tailed")) {
                    nullSign.setText(" = ");
                    alternativeSign.setText(" ≠ ");
                }
                if (selectedItem.equals("Left tailed")) {
                    nullSign.setText(" ≥ ");
                    alternativeSign.setText(" < ");
                }
                if (selectedItem.equals("Right tailed")) {
                    nullSign.setText("  ≤  ");
                    alternativeSign.setText(" > ");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // handle run button clicks
        runButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // throw msg if less than two variables are selected
                try {
                    // More than two selections also ends the run, but without a message, because
                    // the test needs exactly two variables.
                    if (selectedVariables.size() < 2) {
                        ToastHelper.show(getApplicationContext(),
                                "Select  data containing the two random samples.");
                    }
                    if (selectedVariables.size() != 2) {
                        return;
                    }

                    else {
                        // A flag of "1" marks a numeric variable and "0" a categorical one; the
                        // pair picks the numeric–numeric path, the rejection of two categoricals,
                        // or the grouped path.
                        String numericFlag1 = MainActivity.valueDb.getNumericFlag(selectedVariables.get(0));
                        String numericFlag2 = MainActivity.valueDb.getNumericFlag(selectedVariables.get(1));

                        //variable initialization
                        ArrayList<Double> numericGroup1;
                        ArrayList<Double> numericGroup2;
                        ArrayList<Double> sampleData;
                        ArrayList<String> colData1;
                        ArrayList<String> colData2;
                        ArrayList<String> groups;
                        ArrayList<String> uniqueGroups;
                        // Both start empty; loadNumbers in the numeric path or splitByGroup in the
                        // grouped path appends into them.
                        numericGroup1 = new ArrayList<>();
                        numericGroup2 = new ArrayList<>();

                        if (numericFlag1.equals("1") && numericFlag2.equals("1")) {
                            try {
                                double stdError;
                                float degree_of_freedom;
                                // Alpha and the claim are parsed first, so a missing claim or an
                                // unknown alpha label fails before any data is loaded.
                                float alphaR = alphaLevel(alphaSpinner.getSelectedItem().toString());
                                float setClaim = Float.parseFloat(set1Label.getText().toString());

                                MainActivity.variableDb.loadNumbers(numericGroup1, selectedVariables.get(0));
                                MainActivity.variableDb.loadNumbers(numericGroup2, selectedVariables.get(1));

                                // get means
                                double mean1 = NumberFormatter.mean(numericGroup1);
                                double mean2 = NumberFormatter.mean(numericGroup2);

                                // get sample variances
                                double sum1 = NumberFormatter.variance(numericGroup1);
                                double sum2 = NumberFormatter.variance(numericGroup2);

                                // get number of elements in both group
                                double numItem1 = numericGroup1.size();
                                double numItem2 = numericGroup2.size();

                                // get the variances of the sample means
                                double variance1 = sum1 / numItem1;
                                double variance2 = sum2 / numItem2;
                                // Welch–Satterthwaite degrees of freedom follow: with a variance
                                // of 4 over 5 values and 9 over 10, v1 = 0.8, v2 = 0.9, variances
                                // = 1.7 and df = 1.7² / (0.8²/4 + 0.9²/9) = 2.89 / 0.25 = 11.56. A
                                // group with one value makes n − 1 zero, so the double arithmetic
                                // yields Infinity or NaN instead of throwing.
                                double variances = variance1 + variance2;
                                // get degree of freedom
                                degree_of_freedom = (float) ((Math.pow(variances, 2.0)) /
                                        ((Math.pow(variance1, 2.0) / (numItem1 - 1)) + (Math.pow(variance2, 2.0) / (numItem2 - 1))));

                                // get t_statistic value
                                float tStat = (float) ((mean1 - mean2 - setClaim) / Math.sqrt(variances));
                                // Same standard error as the t denominator, kept in double for the
                                // interval bounds; means 10 and 8, claim 0 and variances 1.7 give
                                // t = 2 / 1.304 ≈ 1.53.
                                stdError = Math.sqrt(variances);

                                // intervals for two tailed
                                float[][] twoTailedCiIntervals;

                                // p_value
                                float p_value;

                                // Titles use the variable names here; the grouped path uses the
                                // category labels instead.
                                mean1Title = "mean ( " + selectedVariables.get(0) + " )";
                                mean2Title = "mean ( " + selectedVariables.get(1) + " )";

                                // Exactly one of the three tail branches runs, each chosen by
                                // comparing the selected spinner item with its label, and if none
                                // match no dialog is shown. Each branch fills every static result
                                // string before opening ResultDialog.
                                if (testTypeSpinner.getSelectedItem().equals("Two tailed")) {
                                    p_value = TTestHelper.pValue(tStat, degree_of_freedom);

                                    // TTestHelper.intervals receives the observed difference mean1
                                    // − mean2 rather than the claim, and the two entries of its
                                    // first row are shown as the ends of the interval.
                                    twoTailedCiIntervals = TTestHelper.intervals(mean1 - mean2, stdError, alphaR,
                                            degree_of_freedom);
                                    String confidence_interval = Float.toString(twoTailedCiIntervals[0][0])
                                            + " , " + Float.toString(twoTailedCiIntervals[0][1]);
                                    // With 5% this is Float.toString of (1 − 0.05) × 100, about
                                    // 95, followed by "% CI".
                                    String conf_label = Float.toString((1.00F - alphaLevel(
                                            alphaSpinner.getSelectedItem().toString())) * 100.0F) + "% CI";

                                    // set data for dialog box
                                    tStatistic = Float.toString(tStat);
                                    degreesOfFreedom = Float.toString(degree_of_freedom);
                                    pValue = Float.toString(p_value);
                                    mean1Value = NumberFormatter.formatAsFloat(mean1);
                                    mean2Value = NumberFormatter.formatAsFloat(mean2);
                                    confidenceInterval = confidence_interval;
                                    confidenceLabel = conf_label;

                                    // show the result dialog
                                    DialogFragment frag = new ResultDialog();
                                    frag.show(getSupportFragmentManager(), "");
                                    frag.setCancelable(false);
                                }
                                // one tail calculatons for t-test
                                // upper bound for left, and lower bound for right tail

                                // intervals for one tailed
                                float one_tail_lower;
                                float one_tail_upper;
                                String confidence_interval;
                                String conf_label;

                                // left tailed
                                if (testTypeSpinner.getSelectedItem().equals("Left tailed")) {
                                    // Taken as TDistribution.cdf at tStat with the Welch degrees
                                    // of freedom; the right-tailed branch uses its complement, and
                                    // only one bound is finite in each one-tailed interval.
                                    p_value = (float) TDistribution.cdf(tStat, degree_of_freedom);

                                    // in case of lower tail, the lower bound is -infinity
                                    one_tail_upper = (float) (mean1 - mean2 -
                                            TDistribution.criticalValue(alphaR, degree_of_freedom) * stdError);

                                    // calculating intervals for this case
                                    // lower bound is not defined. Just the upper bound is defined.
                                    confidence_interval = "-Inf , " + Float.toString(one_tail_upper);

                                    // processing dialog labels
                                    conf_label = Float.toString((1.00F - alphaLevel(
                                            alphaSpinner.getSelectedItem().toString())) * 100.0F) +
                                            "% CI";

                                    // set data for dialog box
                                    tStatistic = Float.toString(tStat);
                                    degreesOfFreedom = Float.toString(degree_of_freedom);
                                    pValue = Float.toString(p_value);
                                    mean1Value = NumberFormatter.formatAsFloat(mean1);
                                    mean2Value = NumberFormatter.formatAsFloat(mean2);
                                    confidenceInterval = confidence_interval;
                                    confidenceLabel = conf_label;

                                    // show the result dialog
                                    DialogFragment frag = new ResultDialog();
                                    frag.show(getSupportFragmentManager(), "");
                                    frag.setCancelable(false);
                                }

                                // right tailed
                                if (testTypeSpinner.getSelectedItem().equals("Right tailed")) {
                                    // Complement of the left-tailed value; the lower bound adds
                                    // the critical value times the standard error to the observed
                                    // difference, and the upper end is shown as "Inf".
                                    p_value = (float) (1 - TDistribution.cdf(tStat, degree_of_freedom));
                                    one_tail_lower = (float) (mean1 - mean2 + TDistribution.criticalValue(alphaR,
                                            degree_of_freedom) * stdError);

                                    // confidence intervals
                                    // uppper is not defined for right tail
                                    confidence_interval = Float.toString(one_tail_lower) + " , Inf";

                                    // processing dialog labels
                                    conf_label = Float.toString((1.00F - alphaLevel(
                                            alphaSpinner.getSelectedItem().toString())) * 100.0F) + "% CI";

                                    // set data for dialog box
                                    tStatistic = Float.toString(tStat);
                                    degreesOfFreedom = Float.toString(degree_of_freedom);
                                    pValue = Float.toString(p_value);
                                    mean1Value = NumberFormatter.formatAsFloat(mean1);
                                    mean2Value = NumberFormatter.formatAsFloat(mean2);
                                    confidenceInterval = confidence_interval;
                                    confidenceLabel = conf_label;

                                    // show the result dialog
                                    DialogFragment frag = new ResultDialog();
                                    frag.show(getSupportFragmentManager(), "");
                                    frag.setCancelable(false);
                                }
                            } catch (Exception ee) {
                                // Any failure in this path, not only an unparsable claim, lands
                                // here and shows the same message.
                                ToastHelper.show(getApplicationContext(), "set claim");
                            }
                        }
                        //checking  flag type of grouping variable
                        else if (numericFlag1.equals("0") && numericFlag2.equals("0")) {
                            // Two categorical variables leave no numeric response to average, so
                            // the run stops.
                            ToastHelper.show(getApplicationContext(), "Response over the categories must be numeric.");
                            return;
                        }
                        //swapping selected variables in selectedVariables list
                        else if (numericFlag1.equals("0") && numericFlag2.equals("1")) {
                            // Categorical-then-numeric is reordered in place so index 0 holds the
                            // response and index 1 the grouping variable, and the flags are
                            // re-read so the grouped branch below runs; the new order stays in
                            // selectedVariables after this click.
                            String firstVar = selectedVariables.get(0);
                            String secondVar = selectedVariables.get(1);

                            //removing all elements from the arraylist
                            selectedVariables.clear();
                            selectedVariables.add(0, secondVar);
                            selectedVariables.add(1, firstVar);

                            //update flag type for the recently swapped variables
                            numericFlag1 = MainActivity.valueDb.getNumericFlag(selectedVariables.get(0));
                            numericFlag2 = MainActivity.valueDb.getNumericFlag(selectedVariables.get(1));
                        }

                        // Reached directly for numeric-then-categorical, or after the swap above.
                        if (numericFlag1.equals("1") && numericFlag2.equals("0")) {
                            try {
                                // the claim must be a number before any data is loaded
                                Double.parseDouble(set1Label.getText().toString());
                                // The grouping column must hold exactly two distinct values, as
                                // collected by collectValues, before any data is loaded.
                                HashMap<String, String> tabs = MainActivity.variableDb.getVariableMap();

                                // to check if the category column has two unique data
                                ArrayList<String> addTests = new ArrayList<>();
                                MainActivity.variableDb.collectValues(tabs, addTests, selectedVariables.get(1));
                                if (NumberFormatter.removeDuplicates(addTests).size() == 2) {
                                    //initialization
                                    colData1 = new ArrayList<>();
                                    colData2 = new ArrayList<>();

                                    // retrieving data from database
                                    MainActivity.variableDb.loadColumn(colData1, selectedVariables.get(0));
                                    MainActivity.variableDb.loadColumn(colData2, selectedVariables.get(1));

                                    // drop rows with missing values and parse the responses
                                    groups = colData2;
                                    // groups aliases colData2, which dropMissingAndParse shrinks
                                    // in place, so groups stays aligned with sampleData.
                                    sampleData = dropMissingAndParse(colData1, colData2);

                                    // get group types
                                    uniqueGroups = NumberFormatter.removeDuplicates(colData2);
                                    // Dropping rows can remove a category: a column with values M
                                    // and NA passes the first check, but once the NA rows go only
                                    // M is left and the run stops here.
                                    if (uniqueGroups.size() != 2) {
                                        ToastHelper.show(getApplicationContext(), "Due to missing data distinct categories of " + selectedVariables.get(1)
                                                + " are not two.");
                                        return;
                                    }

                                } else {
                                    ToastHelper.show(getApplicationContext(), " Distinct categories of "
                                            + selectedVariables.get(1) + " must be two.");
                                    return;
                                }
                            } catch (Exception ee) {
                                // A bad claim or any failure while loading lands here with the
                                // "set claim" message and ends the run.
                                ToastHelper.show(getApplicationContext(), "set claim");
                                return;
                            }

                            // sampleData, groups and uniqueGroups are definitely assigned here
                            // because every other exit from the try above returns.
                            try {
                                // get data with respect to their groups
                                splitByGroup(sampleData, groups, uniqueGroups, numericGroup1, numericGroup2);

                                // Group 1 holds the rows of the first label that removeDuplicates
                                // returned, so the difference below is that group minus the other.
                                double stdError;
                                float degree_of_freedom;
                                // The claim was already validated above before loading.
                                float setClaim = Float.parseFloat(set1Label.getText().toString());

                                // get means
                                double mean1 = NumberFormatter.mean(numericGroup1);
                                double mean2 = NumberFormatter.mean(numericGroup2);

                                // get sample variances
                                double sum1 = NumberFormatter.variance(numericGroup1);
                                double sum2 = NumberFormatter.variance(numericGroup2);

                                // get number of elements in both group
                                double numItem1 = numericGroup1.size();
                                double numItem2 = numericGroup2.size();

                                // get the variances of the sample means
                                double variance1 = sum1 / numItem1;
                                double variance2 = sum2 / numItem2;
                                // Same Welch standard error and degrees of freedom as the numeric
                                // path, computed from the two category groups.
                                double variances = variance1 + variance2;
                                // get degree of freedom
                                degree_of_freedom = (float) ((Math.pow(variances, 2.0)) /
                                        ((Math.pow(variance1, 2.0) / (numItem1 - 1)) + (Math.pow(variance2, 2.0) / (numItem2 - 1))));

                                // get t_statistic value
                                float tStat = (float) ((mean1 - mean2 - setClaim) / Math.sqrt(variances));
                                stdError = Math.sqrt(variances);
                                // Alpha is parsed only after the statistics here, so an unknown
                                // alpha label ends the run silently in the empty catch below
                                // instead of showing a toast.
                                float alphaR = alphaLevel(alphaSpinner.getSelectedItem().toString());

                                // intervals for two tailed
                                float[][] twoTailedCiIntervals;
                                String confidence_interval;
                                String conf_label;
                                float one_tail_lower;
                                float one_tail_upper;

                                // p_value
                                float p_value;

                                // labels for the group means
                                mean1Title = "mean ( " + uniqueGroups.get(0) + " )";
                                mean2Title = "mean ( " + uniqueGroups.get(1) + " )";

                                // As in the numeric path, one tail branch runs and fills every
                                // static result string before showing ResultDialog.
                                if (testTypeSpinner.getSelectedItem().equals("Two tailed")) {
                                    p_value = TTestHelper.pValue(tStat, degree_of_freedom);

                                    twoTailedCiIntervals = TTestHelper.intervals(mean1 - mean2, stdError, alphaR,
                                            degree_of_freedom);
                                    confidence_interval = Float.toString(twoTailedCiIntervals[0][0])
                                            + " , " + Float.toString(twoTailedCiIntervals[0][1]);
                                    conf_label = Float.toString((1.00F - alphaLevel(
                                            alphaSpinner.getSelectedItem().toString())) * 100.0F) + "% CI";

                                    // set data for dialog box
                                    tStatistic = Float.toString(tStat);
                                    degreesOfFreedom = Float.toString(degree_of_freedom);
                                    pValue = Float.toString(p_value);
                                    mean1Value = NumberFormatter.formatAsFloat(mean1);
                                    mean2Value = NumberFormatter.formatAsFloat(mean2);
                                    confidenceInterval = confidence_interval;
                                    confidenceLabel = conf_label;

                                    // show the result dialog
                                    DialogFragment frag = new ResultDialog();
                                    frag.show(getSupportFragmentManager(), "");
                                    frag.setCancelable(false);
                                }

                                // one tail calculatons for t-test
                                // upper bound for left, and lower bound for right tail

                                // left tailed
                                if (testTypeSpinner.getSelectedItem().equals("Left tailed")) {
                                    // Same left-tailed p-value and one-sided upper bound as the
                                    // numeric path.
                                    p_value = (float) TDistribution.cdf(tStat, degree_of_freedom);

                                    // in case of lower tail, the lower bound is -infinity
                                    one_tail_upper = (float) (mean1 - mean2 -
                                            TDistribution.criticalValue(alphaR, degree_of_freedom) * stdError);

                                    // calculating intervals for this case
                                    // lower bound is not defined. Just the upper bound is defined.
                                    confidence_interval = "-Inf , " + Float.toString(one_tail_upper);

                                    // processing dialog labels
                                    conf_label = Float.toString((1.00F - alphaLevel(
                                            alphaSpinner.getSelectedItem().toString())) * 100.0F) +
                                            "% CI";

                                    // set data for dialog box
                                    tStatistic = Float.toString(tStat);
                                    degreesOfFreedom = Float.toString(degree_of_freedom);
                                    pValue = Float.toString(p_value);
                                    mean1Value = NumberFormatter.formatAsFloat(mean1);
                                    mean2Value = NumberFormatter.formatAsFloat(mean2);
                                    confidenceInterval = confidence_interval;
                                    confidenceLabel = conf_label;

                                    // show the result dialog
                                    DialogFragment frag = new ResultDialog();
                                    frag.show(getSupportFragmentManager(), "");
                                    frag.setCancelable(false);
                                }

                                // right tailed
                                if (testTypeSpinner.getSelectedItem().equals("Right tailed")) {
                                    // Same right-tailed p-value and one-sided lower bound as the
                                    // numeric path.
                                    p_value = (float) (1 - TDistribution.cdf(tStat, degree_of_freedom));
                                    one_tail_lower = (float) (mean1 - mean2 + TDistribution.criticalValue(alphaR,
                                            degree_of_freedom) * stdError);

                                    // confidence intervals
                                    // uppper is not defined for right tail
                                    confidence_interval = Float.toString(one_tail_lower) + " , Inf";

                                    // processing dialog labels
                                    conf_label = Float.toString((1.00F - alphaLevel(
                                            alphaSpinner.getSelectedItem().toString())) * 100.0F) + "% CI";

                                    // set data for dialog box
                                    tStatistic = Float.toString(tStat);
                                    degreesOfFreedom = Float.toString(degree_of_freedom);
                                    pValue = Float.toString(p_value);
                                    mean1Value = NumberFormatter.formatAsFloat(mean1);
                                    mean2Value = NumberFormatter.formatAsFloat(mean2);
                                    confidenceInterval = confidence_interval;
                                    confidenceLabel = conf_label;

                                    // show the result dialog
                                    DialogFragment frag = new ResultDialog();
                                    frag.show(getSupportFragmentManager(), "");
                                    frag.setCancelable(false);
                                }
                            } catch (Exception ee) {
                                // no result is shown when the calculation fails
                            }
                        }

                    }
                } catch (Exception e) {
                    // Catches anything the inner blocks let through, including failures while
                    // reading the numeric flags or reordering the selection.
                    ToastHelper.show(getApplicationContext(), "Something went wrong.");
                }
            }
        });
    }

    // includes menu being intiallized
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // called to initialize field with menu_pdf xml
        getMenuInflater().inflate(R.menu.menu_pdf, menu);
        return true;
    }

    // includes the implemented functions for menu selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The pdf item only shows a toast and consumes the event; other items fall through to the
        // default handling.
        if (item.getItemId() == R.id.pdf) {
            ToastHelper.show(getApplicationContext(),
                    "Result Interpretation pdf will be available in the next update!");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
