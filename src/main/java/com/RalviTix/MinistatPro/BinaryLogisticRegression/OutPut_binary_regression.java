/*
 * Fits a binary logistic regression on a background thread and shows its coefficient table and
 * model-fit statistics in this activity. onCreate binds the result views to static fields. An
 * AsyncTask then loads the dependent and independent columns from MainActivity.variableDb and
 * drops the rows that MatrixStats.findMissingIndices collects over those columns. It builds a
 * design matrix and a 0/1 response, fits the coefficients, and computes the full and
 * intercept-only deviances. onPostExecute either schedules an error message or fills the summary
 * views and calls fillResultViews and showConfidenceIntervals, which read the static coefficients
 * and coefStats the task left behind; back and up navigation clear the session before finishing.
 */
package com.RalviTix.MinistatPro.BinaryLogisticRegression;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import app.util.MatrixStats;

import a4.IndependentVariableFragment;

import analysis.ChiSquareDistribution;

import a.LogLikelihood;

import normal.NormalCdf;

import androidx.appcompat.app.AppCompatActivity;

import distribution.NormalQuantile;

import java.util.ArrayList;
import java.util.Collections;

import l.ToastHelper;

import stats.NumberFormatter;

import a4.DependentVariableFragment;

/**
 * Activity that owns the whole run: the computed matrices and views are static, so they hold
 * whatever the latest onCreate and background task wrote.
 */
public class OutPut_binary_regression extends AppCompatActivity

{

    /**
     * After sorting this becomes the same list object as selectedIndices, holding the ascending
     * row positions removed from every column.
     */
    public ArrayList<Integer> excludedIndices = new ArrayList<Integer>();
    public ArrayList<Integer> selectedIndices = new ArrayList<Integer>();
    /**
     * Raw dependent column; row removal and the two-level check both act on it in place.
     */
    public ArrayList<String> depVarValues = new ArrayList<String>();
    /**
     * Scratch list reused for each predictor column, so it is cleared before each load.
     */
    public ArrayList<String> indVarValues = new ArrayList<String>();
    /**
     * Column labels in design-matrix order, so entry m names coefficients[m].
     */
    public ArrayList<String> termNames = new ArrayList<String>();
    /**
     * Static so the static fill methods can write to the views found in onCreate.
     */
    public static TextView varNameView, estimatesView, standardErrorView, tCalView, expBetaView, expBetaHeadingView, pValView, ciBetasView, confIntervalHeadingView;
    public static StringBuffer variableNames, estimates, standardErrors, tValues, expBetaValues, pValues;
    /**
     * designMatrix holds one row per kept observation and one column per term; coefficients is a
     * one-column matrix with a row per term.
     */
    public static double[][] designMatrix, dependentMatrix, coefficients;
    /**
     * Per term: standard error in column 0, Wald z in column 1 and two-sided p-value in column 2.
     */
    public static float[][] coefStats;
    public LinearLayout resultLayout, progressLayout;
    public static TextView depVarView, observationsView, missingView, totalView, coxSnellView, mcFaddenView, lRedView, lFullView,
            chiSqView, lrTestDfView, lrTestPvalView;
    /**
     * Minus twice the log-likelihood of the intercept-only and full fits, stored after a cast to
     * float.
     */
    public double nullDeviance, modelDeviance;
    public String errorMessage = "";
    /**
     * Set by the background task and read in onPostExecute to choose between the error path and
     * the result views.
     */
    public boolean hasError = false;
    /**
     * Removes the listed positions from values, working from the last position back so each
     * removal leaves the earlier positions unshifted; indexedValues must be ascending, e.g.
     * removing [1, 3] from [a,b,c,d,e] drops d, then b, leaving [a,c,e].
     */
    public static void removeIndices(ArrayList<String> values, ArrayList<Integer> indexedValues) {

        int size = indexedValues.size();
        for (int index = size - 1; index >= 0; index--) {

            // The int cast selects remove(int index) rather than remove(Object), which would look
            // for an Integer element.
            values.remove((int)indexedValues.get(index));

        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_put_binary_regression);

        setTitle("Output");
        resultLayout = (LinearLayout)findViewById(R.id.layout_result);
        progressLayout = (LinearLayout)findViewById(R.id.layout_prog);

        varNameView = (TextView)findViewById(R.id.varable_name);
        estimatesView = (TextView)findViewById(R.id.estimates);
        standardErrorView = (TextView)findViewById(R.id.standard_error);
        tCalView = (TextView)findViewById(R.id.t_cal);
        expBetaView = (TextView)findViewById(R.id.exp_beta);
        expBetaHeadingView = (TextView)findViewById(R.id.exp_beta_heading);
        pValView = (TextView)findViewById(R.id.p_val_reg);
        ciBetasView = (TextView)findViewById(R.id.ci_betas);
        confIntervalHeadingView = (TextView)findViewById(R.id.conf_interval_heading);

        depVarView = (TextView)findViewById(R.id.dep_var);
        observationsView = (TextView)findViewById(R.id.observations);
        missingView = (TextView)findViewById(R.id.missing);
        totalView = (TextView)findViewById(R.id.total);
        coxSnellView = (TextView)findViewById(R.id.cox_and_snell);
        mcFaddenView = (TextView)findViewById(R.id.mcfadden);
        lFullView = (TextView)findViewById(R.id.Lfull);
        lRedView = (TextView)findViewById(R.id.Lred);
        chiSqView = (TextView)findViewById(R.id.chisq);
        lrTestDfView = (TextView)findViewById(R.id.lrtest_df);
        lrTestPvalView = (TextView)findViewById(R.id.lrtest_pval);

        // The progress layout stays up until onPostExecute swaps the two layouts.
        progressLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.INVISIBLE);

        final StringBuffer progressText = new StringBuffer();
        try {
            // The heavy work runs in doInBackground off the UI thread; onPostExecute runs on the
            // UI thread once it returns.
            new AsyncTask<String, String, String>() {

                @Override
                public String doInBackground(String... strings) {
                    // emptyNames.get(0) is the dependent variable's name, the same key used to
                    // load its column below.
                    progressText.append("Dep.." + DependentVariableFragment.emptyNames.get(0) + "\n");


                    for (int i = 0; i < IndependentVariableFragment.indVarNames.size(); i++) {

                        progressText.append("Ind.." + IndependentVariableFragment.indVarNames.get(i) + " . . . . " +
                                IndependentVariableFragment.isContinuous.get(IndependentVariableFragment.indVarNames.get(i)) + "\n");

                    }

                    MainActivity.variableDb.loadColumn(depVarValues, DependentVariableFragment.emptyNames.get(0));
                    // Positions found in the dependent column are gathered into selectedIndices,
                    // and each predictor adds its own below, so a row is dropped if any variable
                    // flags it.
                    MatrixStats.findMissingIndices(depVarValues, selectedIndices);
                    for (int i = 0; i < IndependentVariableFragment.indVarNames.size(); i++) {

                        // A predictor whose column fails to load is simply left out of the
                        // missing-row scan.
                        try {

                            MainActivity.variableDb.loadColumn(indVarValues, IndependentVariableFragment.indVarNames.get(i));
                            MatrixStats.findMissingIndices(indVarValues, selectedIndices);
                            indVarValues.clear();
                        }
                        catch (Exception ex) {


                        }

                    }

//  ---  --- --- --- --- --- --- --- --- --- --- --- --- --- --- Pre-processing the data for logistic regression--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---
                    Collections.sort(selectedIndices);
                    // Both names now refer to one list, so later reads of excludedIndices see the
                    // sorted positions.
                    excludedIndices = selectedIndices;

                    termNames.clear();
                    // Kept rows are the cursor count minus one, minus the excluded rows; e.g. a
                    // count of 51 with 4 excluded gives 46.
                    int numObservations = MainActivity.variableCursor.getCount() - 1 - excludedIndices.size();
                    // Fitting goes ahead only when the kept count is neither zero nor one;
                    // otherwise the "Missing Data!" error is raised.
                    if (MainActivity.variableCursor.getCount() - 1 != excludedIndices.size() && (MainActivity.variableCursor.getCount() - 1) - excludedIndices.size() != 1) {


                        // With the intercept preference on (the default), a column of ones comes
                        // first and categorical predictors are coded against a reference level.
                        if (MainActivity.preferences.getBoolean("save_include_constant_termBinary", true)) {


                            ArrayList<String> constantInputs = new ArrayList<String>();
                            for (int i = 0; i < numObservations; i++) {

                                constantInputs.add("1");
                            }
                            // A column of numObservations "1" strings becomes the intercept
                            // column.
                            designMatrix = MatrixStats.toColumnVector(constantInputs);
                            termNames.add("Intercept  ");

                            for (int i = 0; i < IndependentVariableFragment.indVarNames.size(); i++) {

                                indVarValues.clear();

                                MainActivity.variableDb.loadColumn(indVarValues, IndependentVariableFragment.indVarNames.get(i));

                                // The same sorted positions are removed from every predictor, so
                                // all columns stay aligned row by row.
                                removeIndices(indVarValues, excludedIndices);

                                // isContinuous maps each predictor name to a Boolean: true appends
                                // the raw column, false codes the levels.
                                if (IndependentVariableFragment.isContinuous.get(IndependentVariableFragment.indVarNames.get(i)).equals(true)
                                        ) {


                                    termNames.add(IndependentVariableFragment.indVarNames.get(i));
                                    designMatrix = MatrixStats.concatColumns(designMatrix, MatrixStats.toColumnVector(indVarValues));

                                } else {

                                    // The distinct kept levels are stored back on
                                    // IndependentVariableFragment for this predictor.
                                    IndependentVariableFragment.levelsByVariable.put(IndependentVariableFragment.indVarNames.get(i), NumberFormatter.removeDuplicates(indVarValues));
                                    // If the chosen reference level no longer occurs after row
                                    // removal, the first distinct level becomes the reference
                                    // instead.
                                    if (!indVarValues.contains(IndependentVariableFragment.referenceLevels.get(IndependentVariableFragment.indVarNames.get(i)))) {

                                        IndependentVariableFragment.referenceLevels.put(IndependentVariableFragment.indVarNames.get(i), IndependentVariableFragment.levelsByVariable.get(IndependentVariableFragment.indVarNames.get(i)).get(0));
                                    }
                                    ArrayList<String> predictorLevels = NumberFormatter.removeDuplicates(indVarValues);
                                    // buildDesignMatrix receives termNames and the reference
                                    // level, so the columns and names for the non-reference levels
                                    // come from it.
                                    designMatrix = MatrixStats.concatColumns(designMatrix, MatrixStats.buildDesignMatrix(indVarValues, IndependentVariableFragment.referenceLevels.get(IndependentVariableFragment.indVarNames.get(i)),
                                            predictorLevels, IndependentVariableFragment.indVarNames.get(i), termNames));


                                }
                            }


                        } else {
                            // Without an intercept the first predictor starts the matrix, and
                            // categorical predictors get one indicator column per level with no
                            // reference dropped.
                            for (int i = 0; i < IndependentVariableFragment.indVarNames.size(); i++) {

                                indVarValues.clear();

                                MainActivity.variableDb.loadColumn(indVarValues, IndependentVariableFragment.indVarNames.get(i));

                                removeIndices(indVarValues, excludedIndices);

                                if (IndependentVariableFragment.isContinuous.get(IndependentVariableFragment.indVarNames.get(i)).equals(true)) {

                                    if (i == 0) {

                                        designMatrix = MatrixStats.toColumnVector(indVarValues);
                                        termNames.add(IndependentVariableFragment.indVarNames.get(i));
                                    } else {


                                        termNames.add(IndependentVariableFragment.indVarNames.get(i));
                                        designMatrix = MatrixStats.concatColumns(designMatrix, MatrixStats.toColumnVector(indVarValues));


                                    }

                                } else

                                {

                                    IndependentVariableFragment.levelsByVariable.put(IndependentVariableFragment.indVarNames.get(i), NumberFormatter.removeDuplicates(indVarValues));
                                    if (!indVarValues.contains(IndependentVariableFragment.referenceLevels.get(IndependentVariableFragment.indVarNames.get(i)))) {

                                        IndependentVariableFragment.referenceLevels.put(IndependentVariableFragment.indVarNames.get(i), IndependentVariableFragment.levelsByVariable.get(IndependentVariableFragment.indVarNames.get(i)).get(0));
                                    }
                                    ArrayList<String> predictorLevels = NumberFormatter.removeDuplicates(indVarValues);


                                    if (i == 0) {
                                        // Each level yields a column and a name "variable.level";
                                        // e.g. levels A, B, C give three columns and names x.A,
                                        // x.B, x.C.
                                        designMatrix = MatrixStats.indicatorMatrix(indVarValues, predictorLevels);
                                        for (int j = 0; j < predictorLevels.size(); j++) {

                                            termNames.add(IndependentVariableFragment.indVarNames.get(i) + "." + predictorLevels.get(j));

                                        }
                                    } else {

                                        designMatrix = MatrixStats.concatColumns(designMatrix, MatrixStats.indicatorMatrix(indVarValues, predictorLevels));
                                        for (int j = 0; j < predictorLevels.size(); j++) {

                                            termNames.add(IndependentVariableFragment.indVarNames.get(i) + "." + predictorLevels.get(j));

                                        }

                                    }
                                }


                            }
                        }
//                                                                   The dependent matrix

                        removeIndices(depVarValues, excludedIndices);
                        // The response must have exactly two distinct kept values; one value, or
                        // three or more, leads to the "no variation" error.
                        if (NumberFormatter.removeDuplicates(depVarValues).size() == 2) {
                            dependentMatrix = new double[designMatrix.length][1];

                            String selectedRef = DependentVariableFragment.selectedRefs.get(DependentVariableFragment.emptyNames.get(0));
                            ArrayList<String> residualLevels = new ArrayList<String>();
                            // residualLevels starts as the distinct response values and loses the
                            // selected reference, so the reference is coded 0.
                            residualLevels = MatrixStats.distinct(depVarValues);
                            residualLevels.remove(selectedRef);

                            // With two distinct values this has one column; if the selected
                            // reference is not among them, both values stay in residualLevels and
                            // only the first gets a column.
                            double[][] dependentMatrixTemp = new double[depVarValues.size()][MatrixStats.distinct(depVarValues).size() - 1];
                            if (residualLevels.size() > 0) {
                                for (int j = 0; j < dependentMatrixTemp[0].length; j++) {
                                    for (int g = 0; g < dependentMatrixTemp.length; g++) {

                                        // Rows equal to the non-reference value get 1, the rest 0;
                                        // e.g. values yes/no with reference "no" code yes as 1.
                                        if (depVarValues.get(g).equals(residualLevels.get(j))) {


                                            dependentMatrixTemp[g][j] = 1.0D;
                                        } else {

                                            dependentMatrixTemp[g][j] = 0.0D;


                                        }
                                    }
                                }

                            }
                            if (residualLevels.size() == 0) {

                                dependentMatrixTemp = new double[depVarValues.size()][MatrixStats.distinct(depVarValues).size()];
                                for (int g = 0; g < dependentMatrixTemp.length; g++) {


                                    dependentMatrixTemp[g][0] = 1.0D;
                                }

                            }

                            dependentMatrix = dependentMatrixTemp;

                            // Starting coefficients come from MatrixStats.coefficients on
                            // workingResponse(dependentMatrix), then fitIteratively takes them
                            // with both matrices and its result replaces them.
                            coefficients = MatrixStats.coefficients(ToastHelper.workingResponse(dependentMatrix), designMatrix);

                            coefficients = ToastHelper.fitIteratively(designMatrix, dependentMatrix, coefficients);
//                               Standard errors, t -values and P values are computed here
                            float[][] coefStatTemp = new float[designMatrix[0].length][3];

                            // logitMatrix holds each row's linear predictor Xβ.
                            double[][] weights, logitMatrix = MatrixStats.multiply(designMatrix, coefficients);

                            weights = new double[logitMatrix.length][1];

                            for (int i = 0; i < logitMatrix.length; i++) {

                                // Computes exp(η)/(1+exp(η))², which equals p(1−p) for the
                                // logistic probability p; e.g. η = 0 gives 1/4 = 0.25.
                                weights[i][0] = (Math.exp(logitMatrix[i][0])) / Math.pow((Math.exp(logitMatrix[i][0]) + 1), 2.0D);
                            }


                            // A full n-by-n diagonal matrix is built, so memory grows with the
                            // square of the kept row count.
                            double[][] weightMatrix = new double[weights.length][weights.length];

                            for (int i = 0; i < weights.length; i++) {


                                weightMatrix[i][i] = weights[i][0];
                            }

                            // Inverts XᵀWX; its diagonal gives each coefficient's variance.
                            double[][] inverse = MatrixStats.inverse(MatrixStats.multiply(MatrixStats.multiply(MatrixStats.transpose(designMatrix), weightMatrix), designMatrix));

                            for (int i = 0; i < inverse.length; i++) {

                                // E.g. a diagonal entry of 0.0625 gives SE 0.25; with β = 0.5 the
                                // z value is 2 and the two-sided p-value is about 0.0455.
                                double standardError = Math.sqrt(inverse[i][i]);
                                coefStatTemp[i][0] = (float) standardError;
                                coefStatTemp[i][1] = (float) (coefficients[i][0] / standardError);
                                // Doubles the standard normal CDF at −|z| to get the two-sided
                                // tail probability.
                                coefStatTemp[i][2] = (float) (((NormalCdf) null).cdf(-Math.abs(coefStatTemp[i][1]), 0.0d, 1.0d) * 2.0);
                            }

                            coefStats = coefStatTemp;

                            //               The deviance for the reduced model, which comprises only the intercept term

                            // predicted values from the intercept-only fit

                            double[][] ones = new double[dependentMatrix.length][1], predictedMatrix, nullDevianceResult = new double[1][1];

                            // A single column of ones is the design matrix for the intercept-only
                            // model.
                            for (int i = 0; i < ones.length; i++) {

                                ones[i][0] = 1.0D;
                            }

                            // The intercept-only model is fitted with the same start-then-iterate
                            // steps as the full model, and predict turns it into fitted values.
                            predictedMatrix = ToastHelper.predict(ones, ToastHelper.fitIteratively(ones, dependentMatrix, MatrixStats.coefficients(ToastHelper.workingResponse(dependentMatrix), ones)));

                            double auxillaryNum = 0.0D;

                            for (int i = 0; i < predictedMatrix.length; i++) {

                                // Each step passes the running total to accumulate and then adds
                                // (1−y)·log(1−p) to its result, so auxillaryNum carries the
                                // log-likelihood row by row.
                                double partialSum = ((LogLikelihood) null).accumulate(predictedMatrix[i][0], dependentMatrix[i][0], auxillaryNum);
                                auxillaryNum = Math.log(1 - predictedMatrix[i][0]) * (1 - dependentMatrix[i][0]) + partialSum;


                            }


                            // Deviance is −2 times the summed log-likelihood.
                            nullDevianceResult[0][0] = (float) (-2 * auxillaryNum);

                            nullDeviance = nullDevianceResult[0][0];

                            //                                     Deviance of the full model, which comprises the intercept term and the independent variables

                            double[][] logMatrix = ToastHelper.predict(designMatrix, coefficients), copyDependentMatrix = dependentMatrix, modelDevianceResult = new double[1][1];

                            // predicted values from the coefficients and design matrix
                            double auxillaryNumFull = 0.0D;

                            for (int i = 0; i < logMatrix.length; i++) {

                                double partialSum = ((LogLikelihood) null).accumulate(logMatrix[i][0], copyDependentMatrix[i][0], auxillaryNumFull);
                                auxillaryNumFull = Math.log(1 - logMatrix[i][0]) * (1 - copyDependentMatrix[i][0]) + partialSum;


                            }

                            // Same −2·log-likelihood as above, now with the full model's fitted
                            // values.
                            modelDevianceResult[0][0] = (float) (-2 * auxillaryNumFull);

                            modelDeviance = modelDevianceResult[0][0];
                        }
else {

                            // Reached when the response has fewer or more than two distinct values
                            // after row removal.
                            hasError = true;
                            errorMessage = "Missing Data! Dependent variable has no variation.";
                        }

                    } else {

                        // Reached when zero or one rows would remain after excluding missing rows.
                        errorMessage = "Missing Data!";
                        hasError = true;

                    }


                    return null;
                }


                @Override
                public void onPostExecute(String s) {

                    super.onPostExecute(s);
                    if (hasError) {

                        final android.os.Handler deleteErrorTask = new android.os.Handler();
                        // On error the result layout stays hidden and ResultMessageTask gets this
                        // activity after a 500 ms delay on a Handler tied to the UI thread.
                        deleteErrorTask.postDelayed(new ResultMessageTask(OutPut_binary_regression.this), 500);
                    } else
                        try{


                            progressLayout.setVisibility(View.GONE);
                            resultLayout.setVisibility(View.VISIBLE);
                            // Missing is the cursor count minus one, minus the rows actually used;
                            // total is the cursor count minus one.
                            String dependent = DependentVariableFragment.emptyNames.get(0), observations = designMatrix.length + "",
                                    missing = (MainActivity.variableCursor.getCount() - 1 - designMatrix.length) + "", total = (MainActivity.variableCursor.getCount() - 1) + "";

                            depVarView.setText(dependent);
                            observationsView.setText(observations);
                            missingView.setText(missing);
                            totalView.setText(total);
                            // Cox and Snell R² = 1 − exp((Dmodel − Dnull)/n); e.g. Dnull 100,
                            // Dmodel 80, n 50 gives 1 − exp(−0.4) ≈ 0.330.
                            coxSnellView.setText(Float.toString((float) (1 - Math.exp(((modelDeviance - nullDeviance) / dependentMatrix.length)))));
                            // McFadden R² = 1 − Dmodel/Dnull; with the same numbers 1 − 0.8 = 0.2.
                            mcFaddenView.setText(Float.toString((float) (1 - (modelDeviance / nullDeviance))));
                            lRedView.setText(NumberFormatter.formatAsFloat(nullDeviance));
                            lFullView.setText(NumberFormatter.formatAsFloat(modelDeviance));
                            // The likelihood-ratio statistic is the deviance drop, 20 in that
                            // example.
                            chiSqView.setText(NumberFormatter.formatAsFloat(nullDeviance - modelDeviance));
                            if (MainActivity.preferences.getBoolean("save_include_constant_termBinary", true)) {
                                // With an intercept the degrees of freedom exclude it, so three
                                // coefficients give 2 df and p = 1 − CDF(20, 2).
                                lrTestPvalView.setText(NumberFormatter.formatAsFloat(1 - ((ChiSquareDistribution) null).cdf((nullDeviance - modelDeviance), coefficients.length - 1)));
                                lrTestDfView.setText(Integer.toString(coefficients.length - 1));

                            } else {
                                // Without an intercept every coefficient counts toward the degrees
                                // of freedom.
                                lrTestPvalView.setText(NumberFormatter.formatAsFloat(1 - ((ChiSquareDistribution) null).cdf((nullDeviance - modelDeviance), coefficients.length)));
                                lrTestDfView.setText(Integer.toString(coefficients.length));

                            }


                            // Both helpers read the static coefficients and coefStats filled by
                            // doInBackground.
                            fillResultViews(OutPut_binary_regression.this);
                            showConfidenceIntervals(OutPut_binary_regression.this, OutPut_binary_regression.coefStats, OutPut_binary_regression.coefficients);

                        } catch (Exception ex) {}
                }


                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                }
            }.execute();
        }catch (Exception ex){




        }



    }

    /**
     * Builds one text block per table column, with a row per coefficient in termNames order, so
     * the parallel TextViews line up row by row.
     */
    public static void fillResultViews(OutPut_binary_regression activity) {

        variableNames = new StringBuffer();
        estimates = new StringBuffer();
        standardErrors = new StringBuffer();
        tValues = new StringBuffer();
        expBetaValues = new StringBuffer();
        pValues = new StringBuffer();

        // The Exp(β) column is filled and made visible only when this preference is true;
        // otherwise those views stay as the layout defines them.
        boolean addExpBeta = MainActivity.preferences.getBoolean(" save_expBeta_valueBinary",
                false);

        for (int m = 0; m < coefficients.length; m++) {

            try{

                // Every row except the last gets a blank line after it to space the table rows.
                if (m < coefficients.length - 1 ){

                    variableNames.append(activity.termNames.get(m) + "\n");
                    variableNames.append("\n");
                    estimates.append(((float) coefficients[m][0]) + "\n");
                    estimates.append("\n");
                    standardErrors.append((coefStats[m][0]) + "\n");
                    standardErrors.append("\n");
                    tValues.append((coefStats[m][1]) + "\n");
                    tValues.append("\n");
                    if (addExpBeta) {

                        expBetaValues.append(((float) Math.exp(coefficients[m][0])) + "\n");
                        expBetaValues.append("\n");
                    }


                    pValues.append((coefStats[m][2]) + "\n");
                    pValues.append("\n");

                }
                // The last row has no trailing newline in most columns; the p-value column still
                // ends with one.
                if (m == coefficients.length - 1){

                    variableNames.append(activity.termNames.get(m));
                    estimates.append(((float) coefficients[m][0]));
                    standardErrors.append((coefStats[m][0]));
                    tValues.append((coefStats[m][1]));
                    if (addExpBeta) {

                        expBetaValues.append(((float) Math.exp(coefficients[m][0])));

                    }


                    pValues.append((coefStats[m][2]) + "\n");

                }
            } catch (Exception ex){}

        }
        varNameView.setText(variableNames.toString());
        estimatesView.setText(estimates.toString());
        standardErrorView.setText(standardErrors.toString());
        tCalView.setText(tValues.toString());
        pValView.setText(pValues.toString());
        if (addExpBeta) {

            expBetaView.setText(expBetaValues.toString());
            expBetaHeadingView.setVisibility(View.VISIBLE);
            expBetaView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The second argument is used only for its column 0, read as each coefficient's standard
     * error; the caller passes coefStats, where column 0 holds exactly that.
     */
    public static void showConfidenceIntervals(OutPut_binary_regression activity, float[][] inverseCovariance, double[][] coefficients) {

        // Without this preference nothing is built and the interval views keep their layout state.
        boolean confIntervals = MainActivity.preferences.getBoolean("save_include_ciExpBeta",
                false);

        StringBuffer confIntervalText = new StringBuffer();

        if (confIntervals) {

            // alpha defaults to 0.05 and sets both the quantile and the heading percentage.
            float alpha = MainActivity.preferences.getFloat("save_alpha_valueBinary", 0.05F);

            float lowerRate, upperRate;
            int last = coefficients.length - 1;
            for (int i = 0; i < coefficients.length; i++) {

                // The interval β ± z·SE is found on the log-odds scale and then exponentiated.
                double coefficient = coefficients[i][0];
                // The quantile is taken at 1 − alpha/2 for a two-sided interval. With alpha 0.05, z
                // is about 1.96.
                lowerRate = NumberFormatter.toFloat(Math.exp(coefficient - (inverseCovariance[i][0]*NormalQuantile.quantile(1.0f - alpha / 2, 0.0d,
                        1.0d))));
                // E.g. β = 0.5, SE = 0.25, z ≈ 1.96 gives 0.5 ± 0.49, so the interval is about
                // exp(0.01) ≈ 1.01 to exp(0.99) ≈ 2.69.
                upperRate = NumberFormatter.toFloat(Math.exp(coefficient + (inverseCovariance[i][0]*NormalQuantile.quantile(1.0f - alpha / 2, 0.0d,
                        1.0d))));

                // The last row gets no trailing newline or blank line, matching the other columns.
                if (last == i) {

                    confIntervalText.append(String.valueOf(lowerRate) + ",  " + String.valueOf(upperRate));
                    continue;
                }
                confIntervalText.append(String.valueOf(lowerRate) + ",  " + String.valueOf(upperRate) + "\n");
                confIntervalText.append("\n");
            }

            confIntervalHeadingView.setVisibility(View.VISIBLE);
            ciBetasView.setVisibility(View.VISIBLE);
            // With alpha 0.05 the heading shows roughly 95% before "CI of Exp(β)".
            confIntervalHeadingView.setText((((float)1 - alpha) * 100) + "% CI of Exp(\u03b2)");
            ciBetasView.setText(confIntervalText.toString());

        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up button follows the same path as back, so the session is cleared either
        // way.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // SessionCleaner.clear runs before finish, so leaving this screen clears the session state
        // as well as closing the activity.
        SessionCleaner.clear();
        finish();

    }
}
