/*
 * Tests the correlation of two numeric variables. onCreate fills the variable list in a background
 * task and wires the tail-type and claim controls. The Run button loads both columns and keeps the
 * complete pairs. It then computes r, the statistic and the p-value. It writes them into
 * Two_sample_t_test's static fields and opens ResultDialog, relabelled for this test. Views live
 * in static fields that each onCreate reassigns, and the claim dialog writes to them.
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
import normal.NormalCdf;
import stats.CorrelationInterval;
import l.ToastHelper;
import stats.NumberFormatter;
import t3.ResultDialog;
import update.VariableItem;
import utils.CursorUtils;

/**
 * Test of the Pearson correlation of two numeric variables measured on the same rows against a
 * claimed correlation: a t test when the claim is 0, Fisher's z test otherwise. The result is
 * shown by the two-sample t-test's result dialog, through its static result fields.
 */
public class Correlation_test extends AppCompatActivity {
    public static ListView variableList;
    public static ArrayList<VariableItem> sampleItems;
    public static VarListAdapter variableAdapter;
    public static LinearLayout progressLayout;
    public static Spinner testTypeSpinner;
    public static TextView nullSign;
    public static TextView alternativeSign;
    /**
     * This is the list handed to VarListAdapter; Run uses its first two entries as the two
     * samples, in list order.
     */
    public static ArrayList<String> selectedVariables;
    public static Button runButton;
    public static TextView altHypLabel;
    public static TextView nullHypLabel;
    /**
     * MeanDifferenceClaimDialog writes the claimed correlation into both labels.
     */
    public static TextView claimText1;
    public static TextView claimText2;
    public static TextView diff1Label;
    public static TextView diff2Label;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed through onBackPressed, so SessionCleaner.clear runs on either way out of
        // the screen.
        onBackPressed();
        return true;
    }

    /**
     * Pearson's r of two samples of the same length.
     */
    public static double pearson(ArrayList<Double> x, ArrayList<Double> y) {
        // r is sxy over the root of sxx times syy. Example: x = 1, 2, 3 and y = 2, 4, 7 give sxy =
        // 5, sxx = 2, syy ≈ 12.67, so r = 5 / sqrt(25.33) ≈ 0.993. The loop runs over x's length,
        // so y must be at least as long; pairRows gives equal lengths.
        double meanX = NumberFormatter.mean(x);
        double meanY = NumberFormatter.mean(y);
        double sxy = 0, sxx = 0, syy = 0;
        for (int i = 0; i < x.size(); i++) {
            double dx = x.get(i) - meanX;
            double dy = y.get(i) - meanY;
            sxy += dx * dy;
            sxx += dx * dx;
            syy += dy * dy;
        }
        return sxy / Math.sqrt(sxx * syy);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correlation_test);
        setTitle("Correlation test");

        variableList = (ListView) findViewById(R.id.list_variables);
        runButton = (Button) findViewById(R.id.btn_run);
        selectedVariables = new ArrayList<>();
        sampleItems = new ArrayList<>();
        // The adapter is built on the still empty sampleItems, which the background task fills.
        variableAdapter = new VarListAdapter(Correlation_test.this, sampleItems, variableList, selectedVariables);
        progressLayout = (LinearLayout) findViewById(R.id.layout_prog);
        testTypeSpinner = (Spinner) findViewById(R.id.spin_test_type);
        nullSign = (TextView) findViewById(R.id.null_sign);
        alternativeSign = (TextView) findViewById(R.id.alternative_sign);
        Button settingClaim = (Button) findViewById(R.id.btn_set_claim);
        claimText1 = (TextView) findViewById(R.id.text_set1);
        claimText2 = (TextView) findViewById(R.id.text_set2);
        diff1Label = (TextView) findViewById(R.id.set_diff1);
        diff2Label = (TextView) findViewById(R.id.set_diff2);
        final Spinner alphaSpinner = (Spinner) findViewById(R.id.alphas);
        nullHypLabel = (TextView) findViewById(R.id.H_o);
        altHypLabel = (TextView) findViewById(R.id.H_A);

        nullHypLabel.setText(Html.fromHtml("H<sub>0</sub> : "));
        altHypLabel.setText(Html.fromHtml("H<sub>A</sub> : "));
        diff1Label.setText("\u03C1");
        diff2Label.setText("\u03C1");
        // The claimed correlation is 0 (no linear relation) until the claim dialog changes it.
        claimText1.setText("0");
        claimText2.setText("0");
        settingClaim.setText(Html.fromHtml("Set \u03C1<sub>o</sub> "));

        settingClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment frag = new MeanDifferenceClaimDialog();
                frag.show(getSupportFragmentManager(), "");
                frag.setCancelable(false);
            }
        });

        // Only numeric variables holding data can form pairs.
        new AsyncTask<String, Void, String>() {
            @Override
            public String doInBackground(String... params) {
                // Each cursor row names a variable in "VarNAME" and flags numeric ones with
                // "IsNumeric" = "1"; the map is read once and reused for every isExcluded check.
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
                // Runs on the UI thread after the scan, so the list is attached and the progress
                // hidden only once every variable was added.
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
                // A label matching none of the three tails leaves the previous signs in place.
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
                // Run checks the selection count, the claim and the pair count in that order,
                // stopping with a toast at the first that fails.
                if (selectedVariables.size() != 2) {
                    ToastHelper.show(getApplicationContext(), "Select the two variables.");
                    return;
                }
                float claim;
                try {
                    // Only claimText1 is read; text that does not parse as a float stops the run.
                    claim = Float.parseFloat(claimText1.getText().toString());
                } catch (Exception e) {
                    ToastHelper.show(getApplicationContext(), "set claim");
                    return;
                }
                // The bounds are strict because Fisher's transform is infinite at ±1: a claim of 1
                // would put a zero under (1 + claim) in the log.
                if (claim <= -1 || claim >= 1) {
                    ToastHelper.show(getApplicationContext(), "The claimed correlation must lie between -1 and 1.");
                    return;
                }
                try {
                    ArrayList<String> column1 = new ArrayList<>();
                    ArrayList<String> column2 = new ArrayList<>();
                    MainActivity.variableDb.loadColumn(column1, selectedVariables.get(0));
                    MainActivity.variableDb.loadColumn(column2, selectedVariables.get(1));
                    ArrayList<Double> sample1 = new ArrayList<>();
                    ArrayList<Double> sample2 = new ArrayList<>();
                    // Only rows where both values are present enter the correlation.
                    Paired_t_test.pairRows(column1, column2, sample1, sample2);
                    int n = sample1.size();
                    // Four is the least for both branches: with n = 4 the t test has 2 degrees of
                    // freedom and the z statistic is scaled by sqrt(1).
                    if (n < 4) {
                        ToastHelper.show(getApplicationContext(), "At least four complete pairs are needed.");
                        return;
                    }
                    double r = pearson(sample1, sample2);
                    // The alpha feeds only the interval and its label, not the p-value.
                    float alphaR = Two_sample_t_test.alphaLevel(alphaSpinner.getSelectedItem().toString());
                    // Any type other than "Left tailed" or "Right tailed" is tested two tailed
                    // below.
                    String type = testTypeSpinner.getSelectedItem().toString();

                    String statisticLabel;
                    String degreesOfFreedom;
                    double statistic;
                    double p_value;
                    if (claim == 0) {
                        // t = r sqrt(n - 2) / sqrt(1 - r^2) with n - 2 degrees of freedom.
                        float df = n - 2;
                        // Example: r = 0.6 and n = 12 give t = 0.6 × sqrt(10) / 0.8 ≈ 2.37 on 10
                        // degrees of freedom.
                        statistic = r * Math.sqrt(n - 2) / Math.sqrt(1 - r * r);
                        if (type.equals("Left tailed")) {
                            // Left tailed takes the lower tail at t; right tailed takes its
                            // complement.
                            p_value = TDistribution.cdf(statistic, df);
                        } else if (type.equals("Right tailed")) {
                            p_value = 1 - TDistribution.cdf(statistic, df);
                        } else {
                            p_value = TTestHelper.pValue((float) statistic, df);
                        }
                        statisticLabel = "t";
                        degreesOfFreedom = Integer.toString(n - 2);
                    } else {
                        // Fisher's z: (atanh r - atanh rho_o) sqrt(n - 3) is about standard normal.
                        double zr = 0.5 * Math.log((1.0 + r) / (1.0 - r));
                        double z0 = 0.5 * Math.log((1.0 + claim) / (1.0 - claim));
                        // Example: r = 0.5, claim 0.3 and n = 28 give atanh values 0.549 and
                        // 0.310, so z ≈ 0.240 × 5 ≈ 1.20 and a two tailed p of about 0.23.
                        statistic = (zr - z0) * Math.sqrt(n - 3);
                        if (type.equals("Left tailed")) {
                            p_value = NormalCdf.cdf(statistic, 0, 1);
                        } else if (type.equals("Right tailed")) {
                            p_value = 1 - NormalCdf.cdf(statistic, 0, 1);
                        } else {
                            // Doubling the lower tail at minus |z| makes the two tailed p
                            // independent of the sign of z.
                            p_value = 2 * NormalCdf.cdf(-Math.abs(statistic), 0, 1);
                        }
                        statisticLabel = "z";
                        // The z test has no degrees of freedom, so the result shows a dash.
                        degreesOfFreedom = "-";
                    }

                    // ResultDialog reads these static fields, so all must be set before showResult
                    // creates it; values are shown as float strings.
                    Two_sample_t_test.tStatistic = Float.toString((float) statistic);
                    Two_sample_t_test.degreesOfFreedom = degreesOfFreedom;
                    Two_sample_t_test.pValue = Float.toString((float) p_value);
                    // The dialog's two mean slots are reused for r and the number of complete
                    // pairs.
                    Two_sample_t_test.mean1Title = "r";
                    Two_sample_t_test.mean1Value = Float.toString((float) r);
                    Two_sample_t_test.mean2Title = "n";
                    Two_sample_t_test.mean2Value = Integer.toString(n);
                    Two_sample_t_test.confidenceInterval = CorrelationInterval.formatInterval(r, n,
                            Float.toString(alphaR), type);
                    // The percentage is (1 - alpha) × 100, so alpha 0.05 labels a 95 percent
                    // interval of rho.
                    Two_sample_t_test.confidenceLabel = Float.toString((1.00F - alphaR) * 100.0F) + "% CI of \u03C1";

                    showResult("Correlation test", statisticLabel);
                } catch (Exception e) {
                    ToastHelper.show(getApplicationContext(), "Something went wrong.");
                }
            }
        });
    }

    /**
     * Shows the result dialog and names this test and its statistic in it.
     */
    public void showResult(String title, String statisticLabel) {
        // show only schedules the transaction; executePendingTransactions runs it now so getView
        // can return the dialog's view. The null check skips relabelling if that view still does
        // not exist.
        DialogFragment frag = new ResultDialog();
        frag.show(getSupportFragmentManager(), "");
        frag.setCancelable(false);
        getSupportFragmentManager().executePendingTransactions();
        View view = frag.getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.text_result_type)).setText(title);
            ((TextView) view.findViewById(R.id.label_result_tcal)).setText(statisticLabel);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the pdf item handled; any other item goes to the default handling.
        if (item.getItemId() == R.id.pdf) {
            ToastHelper.show(getApplicationContext(),
                    "Result Interpretation pdf will be available in the next update!");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
