package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.RalviTix.MinistatPro.LinearRegression.Output_Linear_Regression;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import app.util.MatrixStats;

import app.screens.FactorListFragment;

import a4.DependentVariableFragment;

import stats.NumberFormatter;

import l.ToastHelper;

import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Activity that fits a one-way ANOVA as a regression on dummy-coded factor columns and fills the
 * ANOVA table.
 */
public class One_way_anova_output extends AppCompatActivity {
public ArrayList<Integer> sampleIndices = new ArrayList<>();
public ArrayList<Integer> orderedIndices = new ArrayList<>();
public  ArrayList<String> dependentColumn = new ArrayList<>();
public  ArrayList<String> factorColumn = new ArrayList<>();
public String errorMessage = "";
public boolean missingData = false;
public static ArrayList<String> categoricalNames = new ArrayList<>();
public static double[][] xMatrix;
public static double[][] yMatrix;
public static double[][] coefficients;
public LinearLayout progressLayout, resultLayout;
    public static TextView
            depVarView,
            factorView,
            observationsView,
            missingView,
            totalView,
    regressorsDfView,
    errorDfView,
    totalDfView,
    ssTreatmentView,
    ssErrorView,
    ssTotalView,
    msrView,
    mseView,
    fCalView,
    pValView;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_way_anova_output);
        setTitle("One-Way-ANOVA");
        //Wire the front end
        depVarView = (TextView)findViewById(R.id.dep_var);
        factorView = (TextView)findViewById(R.id.factor);
        observationsView = (TextView)findViewById(R.id.observations);
        missingView = (TextView)findViewById(R.id.missing);
        totalView = (TextView)findViewById(R.id.total);
        // Only the first factor name is shown, although every factor in the list is loaded below.
        factorView.setText(FactorListFragment.names.get(0));
        //Wire the anova table
        regressorsDfView = (TextView)findViewById(R.id.regressors_df);
        errorDfView = (TextView)findViewById(R.id.error_df);
        totalDfView = (TextView)findViewById(R.id.total_df);
        ssTreatmentView = (TextView)findViewById(R.id.ssTreatment);
        ssErrorView = (TextView)findViewById(R.id.ssError);
        ssTotalView = (TextView)findViewById(R.id.ss_Total);
        msrView = (TextView)findViewById(R.id.MSR);
        mseView = (TextView)findViewById(R.id.MSE);
        fCalView = (TextView)findViewById(R.id.F_cal);
        pValView = (TextView)findViewById(R.id.p_val);
        //Wire the result container components
        progressLayout = (LinearLayout)findViewById(R.id.layout_prog);
        resultLayout = (LinearLayout)findViewById(R.id.layout_result);
        progressLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        try {
            //Initialize an AsyncTask to calculate the regression coefficients i.e B's
             AsyncTask myTask = new AnovaOutputTask(One_way_anova_output.this) {

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    //Progress layout is visible at this point
                }

                @Override
                public Object doInBackground(Object[] params) {
                    // The dependent column is read first so its missing rows are merged with those
                    // of every factor into one index list.
                    MainActivity.variableDb.loadColumn(dependentColumn, DependentVariableFragment.dependentNames.get(0));
                    MatrixStats.findMissingIndices(dependentColumn, orderedIndices);//populates the missing indices
                    int counter = 0;
                    for (counter = 0; counter < FactorListFragment.names.size(); counter++) {
                        MainActivity.variableDb.loadColumn(factorColumn, FactorListFragment.names.get(counter));
                        // Indices accumulate across all factors; a row missing in several variables
                        // is listed once.
                        MatrixStats.findMissingIndices(factorColumn, orderedIndices);//collect the missing indices of this factor
                        // Cleared so the next factor is loaded into an empty list rather than
                        // appended.
                        factorColumn.clear();
                    }
                    ArrayList<Integer> orderedSampleIndices = orderedIndices;
                    // Sorting works in place on orderedIndices, since both names refer to the same
                    // list.
                    Collections.sort(orderedSampleIndices);
                    sampleIndices = orderedSampleIndices;//just re-assign the ordered items
                    // The cursor count minus one is taken as the number of data rows; e.g. a count
                    // of 21 gives 20 rows.
                    int PopulationSize = MainActivity.variableCursor.getCount() - 1;
                    int missingCount = PopulationSize - sampleIndices.size();
                    // Treated as unusable when the index list equals the row count or is one short
                    // of it, leaving at most one usable row.
                    if (PopulationSize == sampleIndices.size() || PopulationSize - sampleIndices.size() == 1) {
                        errorMessage = "Missing Data!";
                        missingData = true;
                    } else {
                        missingData = false;
                        ArrayList<String> defaultMatrix = new ArrayList<>();
                        // Column of ones for the intercept, one entry per usable row; e.g. 20 rows
                        // with 3 indexed gives 17 ones.
                        for (int i = 0; i < missingCount; i++) {
                            defaultMatrix.add("1");//add the ones to the column vector
                        }
                        xMatrix = MatrixStats.toColumnVector(defaultMatrix);//convert the array list to a matrix
                    /*
                    We have to consider that any One Way ANOVA model..for example y=u+ax1+ax2+bx3...has x1,x2,x3 values as either 1 or zero
                    E.g

                      y=u+ax1+ax2+b
                    x1  x2
                    0   1
                    1   0
                    What if we have a variable like gender with values like male and female or ethnicity with values like mixed, American, Indian...
                    We must convert these to either 1s or zeros....the 0s,1s model will be represented as follows

                    x1=1 and 0 for the first item in the categorical column and x2=1 and 0 for the second item.
                    */

                        for (counter = 0; counter < FactorListFragment.names.size(); counter++) {
                            factorColumn.clear();
                            String factor = FactorListFragment.names.get(counter);
                            MainActivity.variableDb.loadColumn(factorColumn, factor);
                            // Applies the collected indices so every factor column ends up the
                            // same length as the intercept column.
                            Output_Linear_Regression.fillColumn(factorColumn, sampleIndices);//apply any found missing values identified earlier
                    /*
                    * we need to convert the data into categorical again
                    * i.e if its male or female it becomes either 1 or zero*/
                            ArrayList<String> categoricalItems = NumberFormatter.removeDuplicates(factorColumn);
                            // The first remaining value is passed as a reference level;
                            // categoricalNames is static and is not cleared between runs.
                            double [][] convertedMatrix = MatrixStats.buildDesignMatrix(factorColumn,factorColumn.get(0), categoricalItems, factor,categoricalNames);
                            // Each factor's dummy columns are appended to the right, so column 0
                            // stays the intercept.
                            xMatrix = MatrixStats.concatColumns(xMatrix,convertedMatrix);
                        }
                        yMatrix = new double[xMatrix.length][1];
                        //populate yMatrix with the dependent data points

                        Output_Linear_Regression.fillColumn(dependentColumn, sampleIndices);//apply any found missing values identified earlier

                         yMatrix = MatrixStats.toColumnVector(dependentColumn);


                        coefficients = new double[xMatrix[0].length][1];
                        coefficients = MatrixStats.coefficients(yMatrix, xMatrix);//now calculate the coefficients
                        // Includes the intercept, so it is one more than the number of dummy
                        // columns.
                        int coefficientLength = coefficients.length;//FYI this is the beta values plus one from the constant
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Object o) {
                    super.onPostExecute((String) o);
                    try {
                        if (missingData) {
                            // The error branch only posts ReportRunnable after half a second; the
                            // progress layout is not hidden here.
                            new Handler().postDelayed(new ReportRunnable(this), 500L);//wait for the timer to elapse
                        } else {
                            progressLayout.setVisibility(View.GONE);//hide the progress layout
                            // Observations are the usable rows (xMatrix height); missing is total
                            // rows minus that; total is cursor count minus one.
                            fillFrontEnd(DependentVariableFragment.dependentNames.get(0),xMatrix.length+"",(MainActivity.variableCursor.getCount()-1-xMatrix.length)+"",(MainActivity.variableCursor.getCount()-1)+"");
                           fillAnovaTable();
                            resultLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        ErrorLogger.log("",e,getBaseContext());
                    }
                }
            };
            myTask.execute();
        } catch (Exception e) {
            try{
                ToastHelper.show(getApplicationContext(), e + "");
            }catch (Exception ex){
                //do nothing;
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Fills the ANOVA table: SS total is the sum of treatment and error SS, MS are SS over df, and
     * F is MSR over MSE.
     */
    private void fillAnovaTable(){
        int regressorsDf = MatrixStats.degreesOfFreedom(yMatrix,xMatrix,"yes");
        regressorsDfView.setText(Integer.toString(regressorsDf));
        int errorDf = MatrixStats.residualDegreesOfFreedom(yMatrix,xMatrix);
        errorDfView.setText(Integer.toString(errorDf));
        // Total df is the sum of the other two; e.g. 2 regressor df and 14 error df give 16.
        totalDfView.setText(Integer.toString(regressorsDf+errorDf));
        double ssTreatment = MatrixStats.difference(yMatrix,xMatrix,"yes",coefficients);
        ssTreatmentView.setText(NumberFormatter.formatAsFloat(ssTreatment));
        double ssError = MatrixStats.residualSumOfSquares(yMatrix,xMatrix,coefficients);
        ssErrorView.setText(NumberFormatter.formatAsFloat(ssError));
        ssTotalView.setText(NumberFormatter.formatAsFloat(ssTreatment+ssError));
        double msr = ssTreatment/regressorsDf;
        msrView.setText(NumberFormatter.formatAsFloat(msr));
        double mse = ssError/errorDf;
        mseView.setText(NumberFormatter.formatAsFloat(mse));
        // F = MSR / MSE; e.g. 12.0 / 3.0 gives 4.0, whose p-value uses the same two df.
        double value = msr/mse;
        fCalView.setText(NumberFormatter.formatAsFloat(value));
        pValView.setText(""+Output_Linear_Regression.formatPValue(value,regressorsDf,errorDf));
    }

    private void fillFrontEnd(String dependent,String observations,String missing,String total){
        depVarView.setText(dependent);
        observationsView.setText(observations);
        missingView.setText(missing);
        totalView.setText(total);
    }
}
