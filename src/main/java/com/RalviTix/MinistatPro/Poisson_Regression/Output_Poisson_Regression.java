/*
 * Fits a Poisson regression of the dependent variable on the chosen independent variables. It
 * shows coefficients, standard errors, z-values, p-values, deviances and a likelihood-ratio test.
 * onCreate binds the views to static fields and starts an AsyncTask whose doInBackground gathers
 * missing-row indices from every variable and drops those rows. It builds the design matrix
 * (intercept, plain columns and dummy columns) and the response vector, fits coefficients through
 * RegressionMath.fitCoefficients and derives standard errors from the inverse of X'WX.
 * onPostExecute fills the counts and calls populateCoefficients and showModelFit, which read the
 * static matrices and views and so only work after a completed fit; when too few rows remain the
 * matrices are nulled and the post-execute step falls into its error branch.
 */
package com.RalviTix.MinistatPro.Poisson_Regression;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import analysis.ChiSquareDistribution;
import normal.NormalCdf;
import a.LogLikelihood;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import l.ToastHelper;

import app.util.MatrixStats;

import a4.DependentVariableFragment;
import a4.IndependentVariableFragment;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import p.RegressionMath;

import stats.NumberFormatter;

public class Output_Poisson_Regression extends AppCompatActivity {

    public ArrayList<String> responseValues = new ArrayList<>();
    public ArrayList<String> predictorValues = new ArrayList<>();
    /**
     * Labels for the design-matrix columns in column order, so termNames.get(i) names
     * coefficients[i]. The list is cleared at the start of each fit.
     */
    public static ArrayList<String> termNames = new ArrayList<>();
    /**
     * designMatrix is n x p with a leading column of ones, responses is n x 1 and coefficients is
     * p x 1. All are static and shared with the display methods.
     */
    public static double[][] designMatrix, responses, coefficients;
    /**
     * One row per coefficient: [0] standard error, [1] z-value, [2] two-sided p-value.
     */
    public static float[][] coefficientSummary;
    public LinearLayout resultLayout, progressLayout;
    /**
     * Ascending indices of rows missing in any used variable. Once the fit starts it refers to the
     * same list object as rowIndices.
     */
    public ArrayList<Integer> excludedRows = new ArrayList<>();
    public ArrayList<Integer> rowIndices = new ArrayList<>();
    public static TextView variableNameText, estimatesText,stdErrorText,zValueText,pValueText,
            nullDevianceText,residualDevianceText,nullDfText,residualDfText,
            chiSquareText,lrTestDfText,lrTestPValueText,observationsText,missingText,totalText;
    public static TextView depVarText;

    /**
     * Each buffer holds one displayed column and is rebuilt on every call of populateCoefficients.
     */
    public static StringBuffer namesBuffer,estimatesBuffer,stdErrorBuffer,zValueBuffer,pValueBuffer;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    //used to populate the coefficient display part with the final result
    public static void populateCoefficients(Output_Poisson_Regression poissonRegressionActivity) {

        //string buffers
        namesBuffer=new StringBuffer();
        estimatesBuffer=new StringBuffer();
        stdErrorBuffer=new StringBuffer();
        zValueBuffer=new StringBuffer();
        pValueBuffer=new StringBuffer();

        // Every term but the last gets its value, a newline and a blank line, so the five text
        // views line up row by row. The last term has no trailing break except in the p-value
        // column; with Intercept and x, the names column reads "Intercept\n\nx".
        for (int i = 0; i < coefficients.length; i++) {
            try {
                if (i < (coefficients.length - 1)) {
                    // variable name
                    namesBuffer.append(termNames.get(i)+"\n");
                    namesBuffer.append("\n");
                    // Estimates are cast to float for a shorter display; the summary values are
                    // already floats.
                    estimatesBuffer.append("\t"+ (float) coefficients[i][0]+"\n");
                    estimatesBuffer.append("\n");
                    stdErrorBuffer.append("\t"+coefficientSummary[i][0]+"\n");
                    stdErrorBuffer.append("\n");
                    zValueBuffer.append("\t"+coefficientSummary[i][1]+"\n");
                    zValueBuffer.append("\n");
                    pValueBuffer.append("\t"+coefficientSummary[i][2]+"\n");
                    pValueBuffer.append("\n");
                }
                if (i == coefficients.length - 1) {
                    namesBuffer.append(termNames.get(i));
                    estimatesBuffer.append("\t"+ (float) coefficients[i][0]);
                    stdErrorBuffer.append("\t"+coefficientSummary[i][0]);
                    zValueBuffer.append("\t"+coefficientSummary[i][1]);
                    pValueBuffer.append("\t"+coefficientSummary[i][2]+"\n");
                }
            } catch (Exception er) {
            }

        }

        variableNameText.setText(namesBuffer.toString());
        estimatesText.setText(estimatesBuffer.toString());
        stdErrorText.setText(stdErrorBuffer.toString());
        zValueText.setText(zValueBuffer.toString());
        pValueText.setText(pValueBuffer.toString());
    }

    //used to calculate model fit values like residual deviance, null deviance, chisq--
    public static void showModelFit(Output_Poisson_Regression poissonRegressionActivity) {

        //null model-intercept only
        double[][] interceptOnlyDesign = new double[responses.length][1];
        for (int i = 0; i < interceptOnlyDesign.length; i++) {
            interceptOnlyDesign[i][0] = 1;
        }


        //calculate log-likelihood of the intercept-only model
        double[][]etaIntercept =RegressionMath.predict(interceptOnlyDesign,
                RegressionMath.fitCoefficients(interceptOnlyDesign, responses, new double[1][1]));

        double alpha =0;
        // For each row, the running total passes through LogLikelihood.accumulate with the row's
        // linear predictor and response. The linear predictor and log(y!) from
        // RegressionMath.logFactorial are then subtracted.
        for (int i = 0; i < responses.length; i++) {
            alpha = LogLikelihood.accumulate(etaIntercept[i][0], responses[i][0], alpha)
                        - etaIntercept[i][0] - RegressionMath.logFactorial(responses[i][0]);
        }
        // Deviance is -2 times the difference between the log-likelihood and
        // RegressionMath.saturatedTerm of the responses; the residual deviance below uses the same
        // formula.
        double nullDeviance =-2*(alpha-RegressionMath.saturatedTerm(responses));


        //predictions of the fitted model
        double[][] eta = RegressionMath.predict(designMatrix, coefficients);

        double betaDelta = 0;
        for (int i = 0; i < responses.length; i++) {

            betaDelta = LogLikelihood.accumulate(eta[i][0], responses[i][0], betaDelta) - eta[i][0] -RegressionMath.logFactorial(responses[i][0]);
        }
        double residualDeviance=-2*(betaDelta -RegressionMath.saturatedTerm(responses));

        //show details of null model
        nullDevianceText.setText(NumberFormatter.formatAsFloat(nullDeviance));
        residualDevianceText.setText(NumberFormatter.formatAsFloat(residualDeviance));
        // For example, 50 rows and 3 coefficients (intercept plus two terms) give null df 49,
        // residual df 47 and likelihood-ratio df 2.
        nullDfText.setText(Integer.toString(responses.length-1));//df=n-1;
        residualDfText.setText(Integer.toString(responses.length-coefficients.length));//df=n-(p+1);

        //likelihood ratio test
        chiSquareText.setText(NumberFormatter.formatAsFloat(nullDeviance-residualDeviance));
        lrTestDfText.setText(Integer.toString(coefficients.length-1));
        lrTestPValueText.setText(NumberFormatter.formatAsFloat(1 - ChiSquareDistribution.cdf((nullDeviance-residualDeviance), coefficients.length-1)));
    }



    /**
     * Deletes the listed positions from a value list; the indices must be ascending and in range.
     * For [a, b, c, d] with [1, 3], index 3 goes first and then 1, leaving [a, c]. Going forward
     * instead would shift d to index 2, and index 3 would then be out of range.
     */
    public static void removeIndices(ArrayList<String> originalVariable1, ArrayList<Integer> excluded) {
        // remove from the back so the remaining indices stay valid
        for (int index = excluded.size() - 1; index >= 0; index--) {
            // The int cast picks List.remove(int index) rather than remove(Object), which would
            // look for an equal Integer in a list of Strings.
            originalVariable1.remove(((int)excluded.get(index)));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output__poisson__regression);

        setTitle("Output");

        //output layouts
        progressLayout = (LinearLayout) findViewById(R.id.layout_prog);
        resultLayout = (LinearLayout) findViewById(R.id.layout_result);

        //display the coefficients
        variableNameText=(TextView) findViewById(R.id.varable_name);
        estimatesText=(TextView) findViewById(R.id.estimates);
        stdErrorText=(TextView)findViewById(R.id.standard_error);
        zValueText=(TextView) findViewById(R.id.t_cal);
        pValueText=(TextView) findViewById(R.id.p_val_reg);

        //display likelihood and log-likelihood
        nullDevianceText=(TextView)findViewById(R.id.nulldeviance);
        residualDevianceText=(TextView)findViewById(R.id.residualDeviance);
        nullDfText=(TextView)findViewById(R.id.nulldf);
        residualDfText=(TextView)findViewById(R.id.residualdf);
        chiSquareText=(TextView)findViewById(R.id.chisq);
        lrTestDfText=(TextView)findViewById(R.id.lrtest_df);
        lrTestPValueText=(TextView)findViewById(R.id.lrtest_pval);

        //display observatons --etc
        depVarText=(TextView)findViewById(R.id.dep_var);
        observationsText=(TextView)findViewById(R.id.observations);
        missingText=(TextView)findViewById(R.id.missing);
        totalText=(TextView)findViewById(R.id.total);

        //hide result layout before finishing the analysis
        resultLayout.setVisibility(View.INVISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        try{
            new AsyncTask<String,String,String>(){
                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                public String doInBackground(String... strings) {

                    //load dependent variables' values
                    MainActivity.variableDb.loadColumn(responseValues, DependentVariableFragment.dependentNames.get(0));
                    // rowIndices collects the missing positions of the dependent and of every
                    // independent variable into one list.
                    MatrixStats.findMissingIndices(responseValues, rowIndices);

                    //collect rows with missing values in any independent variable
                    for (int i = 0; i < IndependentVariableFragment.independentNames.size(); i++) {
                        try {
                            // predictorValues is reused for every variable, so it is emptied after
                            // each scan here and before each load in the build loop.
                            MainActivity.variableDb.loadColumn(predictorValues, IndependentVariableFragment.independentNames.get(i));
                            MatrixStats.findMissingIndices(predictorValues, rowIndices);
                            predictorValues.clear();
                        } catch (Exception e) {

                        }
                    }

                    //sort rows with missing values in ascending order
                    Collections.sort(rowIndices);
                    // This assigns a reference, so excludedRows and rowIndices are the same list
                    // from here on.
                    excludedRows = rowIndices;
                    //find number of independent rows minus number of rows with missing values
                    termNames.clear();
                    // The cursor count less one is taken as the number of data rows. A count of
                    // 101 with 5 excluded rows gives dataLength 100 and rowCount 95.
                    int dataLength = MainActivity.variableCursor.getCount() - 1;
                    int rowCount = dataLength - excludedRows.size();
                    // Fitting is skipped when no rows, or only one row, would remain. The static
                    // results are then cleared so no earlier model is shown.
                    if (dataLength != excludedRows.size() && dataLength - excludedRows.size() != 1) {
                        //initialize design matrix with intercept
                        ArrayList<String> intercepts = new ArrayList<>();
                        // Intercept column of "1" strings, one per kept row, converted to an n x 1
                        // matrix.
                        for (int i = 0; i<rowCount;i++){
                            intercepts.add("1");
                        }
                        designMatrix = MatrixStats.toColumnVector(intercepts);
                        termNames.add("Intercept");
                        // Each independent variable is reloaded, stripped of the excluded rows and
                        // appended as columns, while termNames grows in the same order.
                        for (int i = 0; i < IndependentVariableFragment.independentNames.size(); i++) {
                            predictorValues.clear();
                            String varName = IndependentVariableFragment.independentNames.get(i);
                            MainActivity.variableDb.loadColumn(predictorValues, varName);
                            removeIndices(predictorValues, excludedRows);
                            // When the flag for the name is true, the values go in as one column
                            // under the variable's name. Otherwise they are dummy coded against a
                            // reference level.
                            if (IndependentVariableFragment.categoricalFlags.get(varName)) {
                                termNames.add(varName);
                                //add predictor values to design matrix
                                designMatrix = MatrixStats.concatColumns(designMatrix, MatrixStats.toColumnVector(predictorValues));
                            } else {
                                //Levels of the categorical independent variables
                                IndependentVariableFragment.levelsByName.put(varName, NumberFormatter.removeDuplicates(predictorValues));

                                // If the stored reference level has no remaining rows, or none is
                                // stored, the first of the remaining levels becomes the reference.
                                if (!predictorValues.contains(IndependentVariableFragment.referenceLevels.get(varName)))
                                    IndependentVariableFragment.referenceLevels.put(varName, IndependentVariableFragment.levelsByName.get(varName).get(0));
                                ArrayList<String> available_categorical_values = NumberFormatter.removeDuplicates(predictorValues);
                                //add the levels of the categorical variables to the termNames
                                double[][] catdummyMatrix = MatrixStats.buildDesignMatrix(predictorValues, IndependentVariableFragment.referenceLevels.get(varName), available_categorical_values, varName, termNames);
                                designMatrix = MatrixStats.concatColumns(designMatrix, catdummyMatrix);
                            }
                        }


                        //Response matrix retrieval
                        responses = new double[designMatrix.length][1];
                        // Removing the same excluded rows keeps the responses aligned with the
                        // design-matrix rows.
                        removeIndices(responseValues, excludedRows);
                        responses = MatrixStats.toColumnVector(responseValues); //Response matrix is a column vector

                        //initialize coefficients matrix
                        coefficients = new double[designMatrix[0].length][1];

                        //estimate the coefficients from the design matrix and the responses
                        coefficients = RegressionMath.fitCoefficients(designMatrix, responses, coefficients);

                        double[][] XCopy = designMatrix;
                        double[][] bCopy = coefficients;
                        float [][] tvals = new float[bCopy.length][3];

                        //{calculate standard errors summary output
                        double [][] WMatrix = new double[XCopy.length][XCopy.length];
                        double [][]eta = MatrixStats.multiply(XCopy, bCopy);

                        for (int i = 0; i < XCopy.length; i++) {
                            WMatrix[i][i]= (Math.exp(eta[i][0]));
                        }

                        // Inverse of X'WX; its diagonal gives the coefficient variances.
                        double [][] standardErrors = MatrixStats.inverse(MatrixStats.multiply(MatrixStats.transpose(XCopy), MatrixStats.multiply(WMatrix, XCopy)));

                        for (int i = 0; i < bCopy.length; i++) {
                            // The standard error is the square root of the diagonal entry, and z
                            // is the estimate divided by it. The p-value doubles the normal CDF
                            // with mean 0 and sd 1 at -|z|, so z = 1.96 gives 2*0.025 = 0.05.
                            tvals[i][0] =   (float) (Math.sqrt(standardErrors[i][i]));
                            tvals[i][1] =  (float) (bCopy[i][0] / Math.sqrt(standardErrors[i][i]));
                            tvals[i][2] = (float) (NormalCdf.cdf(-Math.abs(tvals[i][1]), 0, 1) * 2);
                        }
                        coefficientSummary = tvals;
                    } else {
                        designMatrix = null;
                        responses = null;
                        coefficients = null;
                        coefficientSummary = null;
                    }
                    return null;
                }

                @Override
                public void onPostExecute(String s) {
                    super.onPostExecute(s);
                    try {
                        depVarText.setText(""+DependentVariableFragment.dependentNames.get(0));
                        // After a skipped fit designMatrix is null, so this line throws; the catch
                        // then hides the progress layout and shows the error message.
                        observationsText.setText("" +designMatrix.length);

                        // Missing count is the number of data rows less the rows used; 100 rows
                        // with 95 fitted gives 5.
                        int missingValues = MainActivity.variableCursor.getCount() - 1 - designMatrix.length;
                        missingText.setText("" + missingValues);

                        totalText.setText("" + (MainActivity.variableCursor.getCount() - 1));
                        // The coefficients are shown first and the model fit after. If either
                        // throws, the result layout stays hidden and a message is shown instead.
                        populateCoefficients(Output_Poisson_Regression.this);//display the coefficients
                        showModelFit(Output_Poisson_Regression.this);
                        resultLayout.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.GONE);
                    }catch(Exception e){
                        progressLayout.setVisibility(View.GONE);
                        ToastHelper.showError(Output_Poisson_Regression.this, "The analysis could not be completed.");
                    }

                }
            }.execute();
        }catch (Exception e){
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Takes the same cleanup-and-finish path as the back button.
        onBackPressed();
        return false;
    }
}
