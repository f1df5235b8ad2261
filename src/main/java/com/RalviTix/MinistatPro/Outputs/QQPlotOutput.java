/*
 * Computes normal Q-Q plot points for one or more numeric variables. For each name from the
 * intent, a background task loads the numbers and sorts them. It pairs the value at 0-based
 * position i with the standard normal quantile at (i + 0.5)/n, and stores the points under the
 * variable name in a static map. onPostExecute hides the progress layout and passes the names and
 * points to a QQPlotAdapter for the list view. Exceptions thrown while creating or starting the
 * task are logged.
 */
package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;
import com.github.mikephil.charting.data.Entry;

import androidx.appcompat.app.AppCompatActivity;

import distribution.NormalQuantile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.adapters.QQPlotAdapter;

import logging.ErrorLogger;

import stats.NumberFormatter;

public class QQPlotOutput extends AppCompatActivity {

    public static ArrayList<String> dataNames;
    public static HashMap<String, ArrayList<Entry>> pointsMap;
    public QQPlotAdapter adapter;
    /**
     * Used as the position counter in doInBackground and reset to zero for each variable.
     */
    public int index;
    public static LinearLayout progressLayout;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qqplot_output);
        setTitle("Output");

        //get data from parent activity
        dataNames = getIntent().getStringArrayListExtra("data");

        final ListView listView = findViewById(R.id.list_ungrouped_output);
        progressLayout = findViewById(R.id.layout_prog);

        pointsMap = new HashMap<>();

        try {
            //perform data computation
            new AsyncTask<String, Integer, String>() {

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    progressLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public String doInBackground(String... strings) {

                    for (int i = 0; i < dataNames.size(); i++) {

                        ArrayList<Double> sourceData = new ArrayList<>(); //will hold values belonging to variable

                        sourceData.clear();

                        MainActivity.variableDb.loadNumbers(sourceData,dataNames.get(i));

                        // Sorting lines up the k-th smallest observed value with the k-th
                        // theoretical quantile.
                        Collections.sort(sourceData);

                        int n = sourceData.size();
                        index = 0;

                        ArrayList<Entry> entries = new ArrayList<>();

                        for (double observed : sourceData) {

                            // The position (index + 0.5)/n stays strictly between 0 and 1, so the
                            // quantile is finite; for example, n = 4 uses 0.125, 0.375, 0.625 and
                            // 0.875.
                            double theoretical = NormalQuantile.quantile((index + 1 - 0.5) / n,0.0,1.0);

                            // The x value is the theoretical quantile and the y value the observed
                            // value.
                            entries.add(new Entry((float) theoretical, NumberFormatter.toFloat(observed)));

                            index++;
                        }

                        // A variable with no numbers gets an empty list, since the loop does not
                        // run when n is 0.
                        pointsMap.put(dataNames.get(i), entries);
                    }

                    return null;
                }

                @Override
                public void onPostExecute(String s) {
                    super.onPostExecute(s);

                    progressLayout.setVisibility(View.GONE);

                    adapter = new QQPlotAdapter(getApplicationContext(), dataNames, pointsMap);

                    listView.setAdapter(adapter);

                }
            }.execute();
        } catch (Exception e) {
            //log error
            ErrorLogger.log("", e, getApplicationContext());
        }


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back handling, which finishes the activity.
        onBackPressed();
        return false;
    }


}
