/*
 * The screen reads its options and variable choices in onCreate, then starts task a, which calls
 * fit off the UI thread; onPostExecute then either fills the tables through showResults or posts
 * the error path. fit gathers the indices of unusable rows across every chosen column into one
 * sorted list, removes those rows from each column from the back, and builds the design matrix one
 * column block at a time. Results go into static fields, which the residual and fitted-value
 * buttons read later on their own threads through the runnables b and c. Those runnables write
 * MainActivity.loadedKeys and then hand control back to the UI thread.
 */
package com.RalviTix.MinistatPro.LinearRegression;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.Collections;

import a4.DependentVariableFragment;
import a4.IndependentVariableFragment;
import app.util.MatrixStats;
import app.support.FQuantile;
import e.TDistribution;
import stats.NumberFormatter;

/**
 * Fits a linear regression by ordinary least squares on the selected dependent and independent
 * variables (factors enter as dummy columns against their reference level). It shows the
 * coefficients with standard errors, t and p values, R squared and the ANOVA table, and hands the
 * residuals and fitted values on to DataManagerActivity.
 */
public class Output_Linear_Regression extends AppCompatActivity {

    /**
     * Set by fit, or by task a when fit throws; onPostExecute checks hasError to choose between
     * the error path and the results.
     */
    public String errorMessage = "";
    public boolean hasError = false;
    /**
     * Sorted indices of the data rows left out because a used variable has no number there.
     */
    public ArrayList<Integer> missingRows = new ArrayList<>();
    /**
     * Stays null when neither selection source holds a choice, and fit then stops with the
     * selection message.
     */
    public String dependentName;
    public ArrayList<String> independentNames = new ArrayList<>();
    /**
     * Length of the dependent column as loaded, before any rows are dropped; the missing-row
     * indices are positions within it.
     */
    public int totalRows;
    public boolean includeConstant = true;
    public boolean showIntervals = false;
    public float alpha = 0.05F;

    /**
     * These are static, so showResults and the runnables b and c read whatever the last successful
     * fit stored. termNames holds one name per design-matrix column, in column order, so
     * termNames.get(i) labels coefficients[i].
     */
    public static ArrayList<String> termNames = new ArrayList<>();
    public static double[][] designMatrix, responses, coefficients, fittedValues, residualValues;
    public static double[] standardErrors, tValues, pValues;
    /**
     * Residual standard error, sqrt(SSE / (n - p)), shown with the residuals.
     */
    public static double residualStdDev;
    /**
     * ssRegression is ssTotal minus ssError, and regressionDf plus errorDf is the total df that is
     * shown.
     */
    public static double ssRegression, ssError, ssTotal, fStatistic, rSquared, adjustedRSquared;
    public static int regressionDf, errorDf;

    public LinearLayout resultLayout, progressLayout;
    public TextView depVarView, observationsView, missingView, totalView;
    public TextView termView, estimatesView, standardErrorView, tCalView, pValView, ciView, ciHeadingView;
    public TextView residualSeView, rSquaredView, adjRSquaredView;
    public TextView regressorsDfView, errorDfView, totalDfView, ssRegressionView, ssErrorView, ssTotalView,
            msrView, mseView, fCalView, anovaPValView;

    /**
     * Removes the rows at the given indices from column, from the last index back so the earlier
     * indices stay valid. The index list must be sorted ascending.
     */
    public static void fillColumn(ArrayList<String> column, ArrayList<Integer> missingIndices) {
        // Walking from the end matters. With missing rows [1, 3] in a column of 5, removing 3 and
        // then 1 leaves the original rows 0, 2 and 4. Removing 1 first would shift the old row 3
        // to index 2, and the wrong row would go.
        for (int index = missingIndices.size() - 1; index >= 0; index--) {
            int row = missingIndices.get(index);
            // An index past this column's length is skipped instead of throwing.
            if (row < column.size()) {
                column.remove(row);
            }
        }
    }

    /**
     * Upper-tail p-value of an F statistic with d1 and d2 degrees of freedom, P(F > f).
     */
    public static String formatPValue(double f, int d1, int d2) {
        // The tail probability is narrowed to float before it is turned into text.
        double p = 1.0 - FQuantile.fCdf(f, d1, d2);
        return Float.toString((float) p);
    }

    /**
     * Adds to missing the indices of the values that are not numbers (empty and "NA" included).
     */
    public static void findNonNumeric(ArrayList<String> values, ArrayList<Integer> missing) {
        for (int i = 0; i < values.size(); i++) {
            try {
                // trim lets padded numbers count. A null entry throws NullPointerException, which
                // is caught, so it counts as missing. Double.parseDouble also accepts "NaN" and
                // "Infinity", so those are not added.
                Double.parseDouble(values.get(i).trim());
            } catch (Exception e) {
                // The contains check keeps each row index once even when several columns miss the
                // same row. missing.size() therefore counts rows, which fit relies on when it
                // subtracts it from totalRows.
                if (!missing.contains(i)) missing.add(i);
            }
        }
    }

    public static double[][] appendColumns(double[][] matrix, double[][] columns) {
        // A null matrix means no column has been added yet (no intercept column), so the first
        // block becomes the matrix.
        return matrix == null ? columns : MatrixStats.concatColumns(matrix, columns);
    }

    @Override
    public void onBackPressed() {
        // Clearing the static selections before finishing lets the next analysis start with
        // nothing chosen.
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output_linear_regression);
        setTitle("Output");

        progressLayout = (LinearLayout) findViewById(R.id.layout_prog);
        resultLayout = (LinearLayout) findViewById(R.id.layout_result);
        depVarView = (TextView) findViewById(R.id.dep_var);
        observationsView = (TextView) findViewById(R.id.observations);
        missingView = (TextView) findViewById(R.id.missing);
        totalView = (TextView) findViewById(R.id.total);
        termView = (TextView) findViewById(R.id.varable_name);
        estimatesView = (TextView) findViewById(R.id.estimates);
        standardErrorView = (TextView) findViewById(R.id.standard_error);
        tCalView = (TextView) findViewById(R.id.t_cal);
        pValView = (TextView) findViewById(R.id.p_val_reg);
        ciView = (TextView) findViewById(R.id.ci_betas);
        ciHeadingView = (TextView) findViewById(R.id.conf_interval_heading);
        residualSeView = (TextView) findViewById(R.id.residual_se);
        rSquaredView = (TextView) findViewById(R.id.r_squared);
        adjRSquaredView = (TextView) findViewById(R.id.adj_r_squared);
        regressorsDfView = (TextView) findViewById(R.id.regressors_df);
        errorDfView = (TextView) findViewById(R.id.error_df);
        totalDfView = (TextView) findViewById(R.id.total_df);
        ssRegressionView = (TextView) findViewById(R.id.ssRegression);
        ssErrorView = (TextView) findViewById(R.id.ssError);
        ssTotalView = (TextView) findViewById(R.id.ss_Total);
        msrView = (TextView) findViewById(R.id.MSR);
        mseView = (TextView) findViewById(R.id.MSE);
        fCalView = (TextView) findViewById(R.id.F_cal);
        anovaPValView = (TextView) findViewById(R.id.p_val);

        // The settings dialog of the input screen stores these in the app's preferences.
        SharedPreferences preferences = getSharedPreferences("Mypref", 0);
        // These defaults apply when the settings dialog never stored a value: intercept on,
        // intervals off, alpha 0.05.
        includeConstant = preferences.getBoolean("save_include_constant_term", true);
        showIntervals = preferences.getBoolean("save_include_ciBeta", false);
        alpha = preferences.getFloat("save_alpha_value", 0.05F);

        // The tab screen keeps its choices in the variable fragments; the older two-page screen
        // keeps them in MainActivity's lists.
        if (DependentVariableFragment.selectedVariables.size() > 0) {
            dependentName = DependentVariableFragment.selectedVariables.get(0);
            independentNames.addAll(IndependentVariableFragment.selectedVariables);
        } else if (MainActivity.variableNames != null && MainActivity.variableNames.size() > 0
                && MainActivity.valueNames != null) {
            dependentName = MainActivity.variableNames.get(0);
            independentNames.addAll(MainActivity.valueNames);
        }
        // Taking the dependent out of the independents keeps it from being regressed on itself.
        independentNames.remove(dependentName);

        Button residualsButton = (Button) findViewById(R.id.btn_residuals);
        residualsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialog dialog = ProgressDialog.show(Output_Linear_Regression.this, "", "Please wait...");
                // The key list is built on a new thread behind a modal progress dialog; b receives
                // both the dialog and the screen.
                new Thread(new b(Output_Linear_Regression.this, dialog)).start();
            }
        });
        Button fittedButton = (Button) findViewById(R.id.btn_fitted);
        fittedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialog dialog = ProgressDialog.show(Output_Linear_Regression.this, "", "Please wait...");
                new Thread(new c(Output_Linear_Regression.this, dialog)).start();
            }
        });

        // The progress layout stays up and the results stay hidden until task a's onPostExecute
        // swaps them.
        progressLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        new a(this).execute();
    }

    /**
     * Loads the data, drops incomplete rows, builds the design matrix and fits the model. Runs off
     * the UI thread; on a problem it sets errorMessage and hasError.
     */
    public void fit() {
        if (dependentName == null || independentNames.size() == 0) {
            errorMessage = "Select the dependent and independent variable(s).";
            hasError = true;
            return;
        }
        ArrayList<String> dependentValues = new ArrayList<>();
        // The dependent's length sets totalRows, and every later index refers to its rows.
        MainActivity.variableDb.loadColumn(dependentValues, dependentName);
        totalRows = dependentValues.size();
        missingRows.clear();
        findNonNumeric(dependentValues, missingRows);

        ArrayList<ArrayList<String>> columns = new ArrayList<>();
        ArrayList<Boolean> continuous = new ArrayList<>();
        for (String name : independentNames) {
            ArrayList<String> values = new ArrayList<>();
            MainActivity.variableDb.loadColumn(values, name);
            // The tab screen records for each variable whether it is continuous. When it has no
            // entry, the stored numeric flag "1" marks a continuous variable.
            Boolean isContinuous = IndependentVariableFragment.isContinuous.get(name);
            if (isContinuous == null) {
                isContinuous = "1".equals(MainActivity.valueDb.getNumericFlag(name));
            }
            // Continuous columns lose the rows that don't parse as numbers. Factor columns use
            // findMissingIndices instead, since text labels are valid levels there.
            if (isContinuous) {
                findNonNumeric(values, missingRows);
            } else {
                MatrixStats.findMissingIndices(values, missingRows);
            }
            columns.add(values);
            continuous.add(isContinuous);
        }
        // Indices arrive column by column in no set order, and fillColumn needs them in ascending
        // order.
        Collections.sort(missingRows);

        // rows is the count of complete rows. The intercept column built below must have this
        // length to line up with the filtered columns.
        int rows = totalRows - missingRows.size();
        // For example, 10 rows with 9 of them missing leave 1, and the fit stops here.
        if (rows < 2) {
            errorMessage = "Missing Data!";
            hasError = true;
            return;
        }
        // termNames is static and shared, so it is cleared before this fit adds its names.
        termNames.clear();
        double[][] x = null;
        if (includeConstant) {
            double[][] ones = new double[rows][1];
            for (int i = 0; i < rows; i++) ones[i][0] = 1;
            x = ones;
            termNames.add("Intercept");
        }
        for (int k = 0; k < independentNames.size(); k++) {
            String name = independentNames.get(k);
            ArrayList<String> values = columns.get(k);
            // Every column is trimmed with the same sorted index list, so the rows of all columns
            // line up with each other and with y.
            fillColumn(values, missingRows);
            if (continuous.get(k)) {
                termNames.add(name);
                x = appendColumns(x, MatrixStats.toColumnVector(values));
            } else {
                // A factor enters as one 0/1 column per level other than its reference level.
                ArrayList<String> levels = MatrixStats.distinct(values);
                // The chosen reference level is used only if it still occurs after rows are
                // dropped; otherwise the first entry of the distinct list becomes the reference.
                String reference = IndependentVariableFragment.referenceLevels.get(name);
                if (reference == null || !levels.contains(reference)) {
                    reference = levels.get(0);
                }
                x = appendColumns(x, MatrixStats.buildDesignMatrix(values, reference, levels, name, termNames));
            }
        }
        fillColumn(dependentValues, missingRows);
        double[][] y = MatrixStats.toColumnVector(dependentValues);

        // n is the number of rows and p the number of coefficients, counting the intercept column
        // when there is one.
        int n = x.length;
        int p = x[0].length;
        // Requiring n > p keeps errorDf at 1 or more, so the divisions by errorDf below never
        // divide by zero.
        if (n <= p) {
            errorMessage = "Too few observations for the number of coefficients.";
            hasError = true;
            return;
        }
        double[][] b = MatrixStats.coefficients(y, x);
        // Non-finite coefficients are reported as collinearity before any static result is
        // replaced.
        for (double[] row : b) {
            if (Double.isNaN(row[0]) || Double.isInfinite(row[0])) {
                errorMessage = "The coefficients cannot be estimated: the independent variables are collinear.";
                hasError = true;
                return;
            }
        }
        // Static results are stored only after the checks pass, so a failed fit leaves the earlier
        // ones in place.
        designMatrix = x;
        responses = y;
        coefficients = b;
        fittedValues = MatrixStats.multiply(x, b);
        residualValues = MatrixStats.residuals(y, x, b);

        errorDf = n - p;
        ssError = MatrixStats.residualSumOfSquares(y, x, b);
        // For example, SSE 14 with 7 error df gives sqrt(2), about 1.414.
        residualStdDev = Math.sqrt(ssError / errorDf);
        // With a constant the total is taken about the mean, without one about zero.
        String intercept = includeConstant ? "yes" : "no";
        ssTotal = MatrixStats.sumOfSquares(y, intercept);
        ssRegression = ssTotal - ssError;
        // The intercept is not counted as a regressor: an intercept plus two slopes gives p = 3
        // and regressionDf 2.
        regressionDf = includeConstant ? p - 1 : p;
        // F is MSR over MSE. SSR 40 on 2 df and SSE 14 on 7 df give 20 / 2 = 10.
        fStatistic = (ssRegression / regressionDf) / (ssError / errorDf);
        // With SSR 40 and SST 54 this is about 0.741.
        rSquared = ssRegression / ssTotal;
        // The factor is (n - 1) / (n - p) with an intercept and n / (n - p) without one. With n
        // 10, p 3, SSE 14 and SST 54, this gives 1 - (14 / 54) * 9 / 7, about 0.667.
        adjustedRSquared = 1 - (1 - rSquared) * (n - (includeConstant ? 1 : 0)) / errorDf;

        double[][] se = MatrixStats.standardErrors(y, x, b);
        standardErrors = new double[p];
        tValues = new double[p];
        pValues = new double[p];
        for (int i = 0; i < p; i++) {
            standardErrors[i] = se[i][0];
            // Each t is the estimate divided by its standard error. The two-sided p doubles the
            // lower tail at -|t|, so with 7 error df a |t| of 2.365 gives p of about 0.05.
            tValues[i] = b[i][0] / se[i][0];
            pValues[i] = 2 * TDistribution.cdf(-Math.abs(tValues[i]), errorDf);
        }
    }

    /**
     * Fills the result views from the fit.
     */
    public void showResults() {
        depVarView.setText(dependentName);
        observationsView.setText(Integer.toString(designMatrix.length));
        missingView.setText(Integer.toString(missingRows.size()));
        totalView.setText(Integer.toString(totalRows));

        StringBuilder terms = new StringBuilder();
        StringBuilder estimates = new StringBuilder();
        StringBuilder errors = new StringBuilder();
        StringBuilder ts = new StringBuilder();
        StringBuilder ps = new StringBuilder();
        StringBuilder intervals = new StringBuilder();
        // This is the two-sided critical value at 1 - alpha / 2. Alpha 0.05 with 7 error df gives
        // about 2.365, and each interval is the estimate plus or minus that value times its
        // standard error.
        double quantile = TDistribution.criticalValue(1 - alpha / 2.0, errorDf);
        for (int i = 0; i < coefficients.length; i++) {
            // Rows are separated by a blank line and the last row gets none, so the parallel text
            // views line up term by term.
            String end = i < coefficients.length - 1 ? "\n\n" : "";
            terms.append(termNames.get(i)).append(end);
            estimates.append((float) coefficients[i][0]).append(end);
            errors.append((float) standardErrors[i]).append(end);
            ts.append((float) tValues[i]).append(end);
            ps.append((float) pValues[i]).append(end);
            intervals.append((float) (coefficients[i][0] - quantile * standardErrors[i])).append(" , ")
                    .append((float) (coefficients[i][0] + quantile * standardErrors[i])).append(end);
        }
        termView.setText(terms.toString());
        estimatesView.setText(estimates.toString());
        standardErrorView.setText(errors.toString());
        tCalView.setText(ts.toString());
        pValView.setText(ps.toString());
        // With intervals off, the heading and the column are hidden rather than left blank.
        if (showIntervals) {
            ciHeadingView.setText(((1 - alpha) * 100) + "% CI");
            ciView.setText(intervals.toString());
        } else {
            ciHeadingView.setVisibility(View.GONE);
            ciView.setVisibility(View.GONE);
        }

        residualSeView.setText(NumberFormatter.formatAsFloat(residualStdDev));
        rSquaredView.setText(NumberFormatter.formatAsFloat(rSquared));
        adjRSquaredView.setText(NumberFormatter.formatAsFloat(adjustedRSquared));

        regressorsDfView.setText(Integer.toString(regressionDf));
        errorDfView.setText(Integer.toString(errorDf));
        // With an intercept this equals n - 1; without one it equals n.
        totalDfView.setText(Integer.toString(regressionDf + errorDf));
        ssRegressionView.setText(NumberFormatter.formatAsFloat(ssRegression));
        ssErrorView.setText(NumberFormatter.formatAsFloat(ssError));
        ssTotalView.setText(NumberFormatter.formatAsFloat(ssTotal));
        msrView.setText(NumberFormatter.formatAsFloat(ssRegression / regressionDf));
        mseView.setText(NumberFormatter.formatAsFloat(ssError / errorDf));
        fCalView.setText(NumberFormatter.formatAsFloat(fStatistic));
        // The ANOVA p-value is the upper F tail at regressionDf and errorDf.
        anovaPValView.setText(formatPValue(fStatistic, regressionDf, errorDf));
    }

    /**
     * Puts one column of values into MainActivity.loadedKeys for DataManagerActivity and returns
     * their mean.
     */
    public static double loadColumnKeys(double[][] values) {
        ArrayList<String> keys = new ArrayList<>();
        double sum = 0;
        for (double[] row : values) {
            // Values are narrowed to float before they are written as text.
            keys.add(Float.toString((float) row[0]));
            sum += row[0];
        }
        MainActivity.loadedKeys = keys;
        // An empty array would give 0 / 0, which is NaN.
        return sum / values.length;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The fitting task. On a problem SummaryMessageTask shows the message and leaves the screen.
     */
    public static class a extends AsyncTask<String, String, String> {
        public final Output_Linear_Regression outer;

        public a(Output_Linear_Regression outer) {
            this.outer = outer;
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                // Any exception from fit becomes the message text through its toString.
                outer.fit();
            } catch (Exception e) {
                outer.errorMessage = "" + e;
                outer.hasError = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if (outer.hasError) {
                // On error the progress layout stays up, and the message task is posted 500 ms
                // later through a Handler created on the UI thread.
                new Handler().postDelayed(new SummaryMessageTask(this), 500);
            } else {
                outer.progressLayout.setVisibility(View.GONE);
                outer.resultLayout.setVisibility(View.VISIBLE);
                // The layouts are swapped first, and then the views are filled.
                outer.showResults();
            }
        }
    }

    /**
     * Puts the residuals into MainActivity.loadedKeys; ResidualsTask then opens the data manager.
     */
    public static class b implements Runnable {
        public final Output_Linear_Regression outer;
        public final Dialog dialog;
        public final double[] means = new double[1];

        public b(Output_Linear_Regression outer, Dialog dialog) {
            this.outer = outer;
            this.dialog = dialog;
        }

        @Override
        public void run() {
            // The mean is stored in means[0], next to the dialog and the screen, in the object
            // that ResidualsTask receives on the UI thread.
            means[0] = loadColumnKeys(residualValues);
            outer.runOnUiThread(new ResidualsTask(this));
        }
    }

    /**
     * Puts the fitted values into MainActivity.loadedKeys; FittedValuesTask then opens the data
     * manager.
     */
    public static class c implements Runnable {
        public final Output_Linear_Regression outer;
        public final Dialog dialog;
        public final double[] means = new double[1];

        public c(Output_Linear_Regression outer, Dialog dialog) {
            this.outer = outer;
            this.dialog = dialog;
        }

        @Override
        public void run() {
            // This works like b, but on the fitted values and with FittedValuesTask.
            means[0] = loadColumnKeys(fittedValues);
            outer.runOnUiThread(new FittedValuesTask(this));
        }
    }
}
