/*
 * Runs a chi-squared test of association between the two variables picked in
 * Chisq_test_of_association, and shows the contingency table with the statistic, degrees of
 * freedom and p-value. onCreate binds the views, shows the progress layout and starts an
 * AsyncTask. Its doInBackground loads both columns, drops rows where either value is "NA", finds
 * and sorts the levels and fills the static contingencyTable through crosstabulateTwoVariables.
 * Its onPostExecute then computes and displays the results on the UI thread. The static level
 * lists and table are shared between these steps and are overwritten on every run; a 2x2 table
 * shows an uncorrected and a Yates-corrected result, and a larger table only the uncorrected one.
 */
package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import analysis.ChiSquareDistribution;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CrosstabAdapter;

import text.TextBuilder;

import com.RalviTix.MinistatPro.Activities.Chisq_test_of_association;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import l.ToastHelper;

import logging.ErrorLogger;

import p.RegressionMath;

import stats.NumberFormatter;

public class output_chisq_test_of_association extends AppCompatActivity {

    public TextView rowNameText, columnNameText, varNameText, chiSquareText, dfText, pValueText;
    public TextView correctedChiSquareText, correctedDfText, correctedPValueText;
    public LinearLayout resultLayout, progressLayout;

    public CrosstabAdapter crosstabAdapter;
    public RecyclerView crosstabView;
    public CardView correctedCard, uncorrectedCard;

    /**
     * Sorted distinct values of the row and column variables. They are static, so each new test
     * replaces them.
     */
    public static ArrayList<String> rowLevels = new ArrayList<>();
    public static ArrayList<String> columnLevels = new ArrayList<>();
    /**
     * Counts indexed [row level][column level], with one extra row and one extra column.
     * crosstabulateTwoVariables writes row totals into the last column and column totals into the
     * last row, and leaves the corner cell as allocated.
     */
    public static int[][] contingencyTable;
    /**
     * Grid cells in row-major order: a blank corner and the column levels, then each row level
     * followed by its counts. Totals are not included.
     */
    public ArrayList<String> tableCells;

    /**
     * Written in doInBackground and read in onPostExecute to choose between the error toast and
     * the result display.
     */
    public Boolean hasTooFewLevels = false;//set when a selected variable has fewer than 2 levels

    @Override
    public void onBackPressed() {

        finish();
        SessionCleaner.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output_chisq_test_of_association);

        setTitle("Chi-squared test of association");

        chiSquareText = (TextView) findViewById(R.id.x_cal);
        correctedChiSquareText = (TextView) findViewById(R.id.x_cal_corr);
        dfText = (TextView) findViewById(R.id.df);
        correctedDfText = (TextView) findViewById(R.id.df_corr);
        pValueText = (TextView) findViewById(R.id.pval);
        correctedPValueText = (TextView) findViewById(R.id.pval_corr);
        correctedCard= (CardView) findViewById(R.id.card_corrected);
        uncorrectedCard= (CardView) findViewById(R.id.card_uncorrected);

        //get the layout views from the xml file

        resultLayout = (LinearLayout) findViewById(R.id.layout_result);
        progressLayout = (LinearLayout) findViewById(R.id.layout_progress);

        //get name of the tested variables
        rowNameText = (TextView) findViewById(R.id.text_row_name);
        columnNameText = (TextView) findViewById(R.id.text_col_name);

        crosstabView = findViewById(R.id.recyclerView_crosstab);
        varNameText = (TextView) findViewById(R.id.text_varName);

        // Results stay hidden behind the progress layout until onPostExecute has filled them in.
        resultLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);


        // rowValues and colValues hold the filtered pairs used by both background and post-execute
        // steps; tempRows and tempCols hold the raw columns before the "NA" filter.
        ArrayList<String> rowValues = new ArrayList<>();
        ArrayList<String> colValues = new ArrayList<>();
        ArrayList<String> tempRows = new ArrayList<>();
        ArrayList<String> tempCols = new ArrayList<>();

        try {

            new AsyncTask<String, String, String>() {

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    correctedCard.setVisibility(View.GONE);
                    uncorrectedCard.setVisibility(View.GONE);
                }

                @Override
                public String doInBackground(String... strings) {

                    // Index 0 of selectedItems is the row variable and index 1 the column
                    // variable, the same order used for the labels in onPostExecute.
                    MainActivity.variableDb.loadColumn(tempRows, Chisq_test_of_association.selectedItems.get(0));
                    MainActivity.variableDb.loadColumn(tempCols, Chisq_test_of_association.selectedItems.get(1));

                    // keep only the rows where neither variable is missing
                    rowValues.clear();
                    colValues.clear();
                    // The loop runs over tempRows, so tempCols must be at least as long. A row is
                    // kept only when both entries differ from the literal "NA", which keeps
                    // rowValues and colValues paired by index.
                    for (int i = 0; i < tempRows.size(); i++) {
                        if (!tempRows.get(i).equals("NA") && !tempCols.get(i).equals("NA")) {
                            rowValues.add(tempRows.get(i));
                            colValues.add(tempCols.get(i));
                        }
                    }


                    //perform crosstabulation and find levels
                    rowLevels = NumberFormatter.removeDuplicates(rowValues);
                    columnLevels = NumberFormatter.removeDuplicates(colValues);

                    //sort unique values
                    Collections.sort(rowLevels);
                    Collections.sort(columnLevels);

                    //check if both variables have at least two levels
                    hasTooFewLevels = !(rowLevels.size() > 1 & columnLevels.size() > 1);
                    if (!hasTooFewLevels) {
                        //crosstabulation--contingency table
                        contingencyTable = new int[rowLevels.size() + 1][columnLevels.size() + 1];
                        tableCells = crosstabulateTwoVariables(rowValues, colValues, rowLevels, columnLevels, contingencyTable);
                    } else {
                        hasTooFewLevels = true;
                    }
                    return null;
                }

                @Override
                public void onPostExecute(String s) {
                    super.onPostExecute(s);

                    //check if number of levels for both variables are greater than one
                    if (hasTooFewLevels) {
                        // onBackPressed finishes the activity, so the user returns without seeing
                        // an empty result.
                        ToastHelper.show(getApplicationContext(), "The Variables must have at least 2 levels!");
                        onBackPressed();
                    } else {
                        varNameText.setText(Chisq_test_of_association.selectedItems.get(1));
                        rowNameText.setText(TextBuilder.of("Row : ").append(Chisq_test_of_association.selectedItems.get(0)).toString());
                        columnNameText.setText(TextBuilder.of("Column : ").append(Chisq_test_of_association.selectedItems.get(1)).toString());

                        //For 2x2 tables also show the result with Yate's correction factor
                        if (rowLevels.size() == 2 && columnLevels.size() == 2) {

                            findViewById(R.id.text_cont).setVisibility(View.VISIBLE);
                            correctedCard.setVisibility(View.VISIBLE);
                            uncorrectedCard.setVisibility(View.VISIBLE);

                            try {

                                // The last argument is 0 here and 0.5 in the corrected pass below.
                                // Both passes get the same table and the count n of non-missing
                                // pairs.
                                double xCal = RegressionMath.chiSquareStatistic(rowLevels, columnLevels, contingencyTable, rowValues.size(), 0);
                                chiSquareText.setText("" + (float) xCal);

                                // For a 2x2 table df is (2-1)*(2-1) = 1.
                                int df = (rowLevels.size() - 1) * (columnLevels.size() - 1);
                                dfText.setText("" + df);
                                // Upper-tail probability of the statistic; for example, 3.84 with
                                // 1 df gives about 0.05. The float cast shortens what is
                                // displayed.
                                double pVal = 1.0 - ChiSquareDistribution.cdf(xCal, df);
                                pValueText.setText("" + (float) pVal);

                                //using Yate's correction factor
                                xCal = RegressionMath.chiSquareStatistic(rowLevels, columnLevels, contingencyTable, rowValues.size(), 0.5);
                                correctedChiSquareText.setText("" + (float) xCal);

                                df = (rowLevels.size() - 1) * (columnLevels.size() - 1);
                                correctedDfText.setText("" + df);
                                pVal = 1.0 - ChiSquareDistribution.cdf(xCal, df);
                                correctedPValueText.setText("" + (float) pVal);

                            } catch (Exception e) {
                            }

                        } else {
                            try {
                                uncorrectedCard.setVisibility(View.VISIBLE);
                                double xCal = RegressionMath.chiSquareStatistic(rowLevels, columnLevels, contingencyTable, rowValues.size(), 0);
                                chiSquareText.setText("" + (float) xCal);

                                // For example, 3 row levels and 4 column levels give df = 2*3 = 6.
                                int df = (rowLevels.size() - 1) * (columnLevels.size() - 1);
                                dfText.setText("" + df);
                                double pVal = 1.0 - ChiSquareDistribution.cdf(xCal, df);
                                pValueText.setText("" + (float) pVal);


                            } catch (Exception e) {
                                ErrorLogger.log("e = ", e, getApplicationContext());
                            }
                        }


                        //create adapter and set to crosstabuation  recyclerview
                        crosstabAdapter = new CrosstabAdapter(getApplicationContext(), tableCells);
                        // Span is the column count plus one for the row-label column, matching the
                        // cells list. With levels x, y, z each grid row holds a label and three
                        // counts, four cells in all.
                        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), columnLevels.size() + 1, RecyclerView.VERTICAL, false);

                        crosstabView.setLayoutManager(layoutManager);
                        crosstabView.setAdapter(crosstabAdapter);

                        progressLayout.setVisibility(View.GONE); //set the progress layout visibility to gone
                        resultLayout.setVisibility(View.VISIBLE);

                    }

                }
            }.execute();

        } catch (Exception e) {
            ErrorLogger.log("", e, getApplicationContext());
        }

    }

    //counts every row/column level pair, fills the table with counts and totals and returns the cells for display
    private static ArrayList<String> crosstabulateTwoVariables(ArrayList<String> rowValues, ArrayList<String> colValues,
                                                               ArrayList<String> rowLevels, ArrayList<String> columnLevels,
                                                               int[][] table) {
        ArrayList<String> cells = new ArrayList<>();
        // Blank corner cell above the row labels, followed by the column headers.
        cells.add("");
        cells.addAll(columnLevels);
        for (int i = 0; i < rowLevels.size(); i++) {
            cells.add(rowLevels.get(i));
            for (int j = 0; j < columnLevels.size(); j++) {
                int count = 0;
                // Every observation is scanned for each cell, so the work is rows x columns x n;
                // 3x4 levels and 1000 observations take 12000 comparisons.
                for (int k = 0; k < rowValues.size(); k++) {
                    if (rowLevels.get(i).equals(rowValues.get(k)) && columnLevels.get(j).equals(colValues.get(k))) {
                        count++;
                    }
                }
                cells.add("" + count);
                // The same count goes to the display list and to the numeric table used by the
                // test.
                table[i][j] = count;
            }
        }
        //row totals
        for (int i = 0; i < rowLevels.size(); i++) {
            int total = 0;
            for (int j = 0; j < columnLevels.size(); j++) {
                total += table[i][j];
            }
            // Row totals go in the extra last column; counts 3 and 5 in a row with two column
            // levels give 8.
            table[i][columnLevels.size()] = total;
        }
        //column totals
        for (int j = 0; j < columnLevels.size(); j++) {
            int total = 0;
            for (int i = 0; i < rowLevels.size(); i++) {
                total += table[i][j];
            }
            // Column totals go in the extra last row, so table[rows][columns] keeps its allocated
            // value.
            table[rowLevels.size()][j] = total;
        }
        return cells;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Takes the same finish-and-clear path as the back button.
        onBackPressed();
        return true;
    }
}
