/*
 * Plots each variable named in the "data" extra as a time series. A background task loads each
 * variable's numbers and turns them into chart entries, with x as the 1-based position in the
 * column and y as the value converted to float. The entries are stored in a static map keyed by
 * variable name. When the task ends, the progress layout is hidden and a TimeSeriesAdapter is
 * built from the names and the map and set on the list.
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

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.TimeSeriesAdapter;

import stats.NumberFormatter;

import logging.ErrorLogger;

public class TimeSeriesPlotOutput extends AppCompatActivity {
    /**
     * These static fields are replaced on every onCreate, so only the latest screen's data is
     * kept.
     */
    public static LinearLayout progressLayout;
    public static ArrayList<String> dataItems;
    public static HashMap<String,ArrayList<Entry>> entriesByItem;
    /**
     * A field so the anonymous task can increment it; it restarts at zero for each variable.
     */
    public int pointIndex;
    public TimeSeriesAdapter adapter;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_series_plot_output);
        this.setTitle("Output");
        dataItems = getIntent().getStringArrayListExtra("data");
        final ListView listView = findViewById(R.id.list_ungrouped_output);
        progressLayout = findViewById(R.id.layout_prog);
        entriesByItem = new HashMap<>();






 // The try only covers creating and starting the task; exceptions thrown in doInBackground happen
 // on the worker thread and are not caught here.
 try{
     new AsyncTask<String, Integer, String>() {
         @Override
         public String doInBackground(String... params) {
             for (int i = 0; i < dataItems.size(); i++) {
                 final ArrayList<Double> data = new ArrayList<>();
                 data.clear();
                 MainActivity.variableDb.loadNumbers(data, dataItems.get(i));
                 ArrayList<Entry> entries = new ArrayList<>();
                 // points are numbered from 1 in the order of the column
                 pointIndex=0;
                 for (Double item : data) {
                     pointIndex=pointIndex+1;
                     // For values [4.0, 7.5] this yields the points (1, 4.0) and (2, 7.5).
                     Entry value = new Entry(pointIndex, NumberFormatter.toFloat(item));
                     entries.add(value);
                 }

                 // A name listed twice maps to the entries of its last load.
                 entriesByItem.put(dataItems.get(i), entries);

             }
             return null;
         }

         @Override
         public void onPostExecute(String aVoid) {
             super.onPostExecute(aVoid);
             progressLayout.setVisibility(View.GONE);
             adapter = new TimeSeriesAdapter(getApplicationContext(), dataItems, entriesByItem);
             listView.setAdapter(adapter);
         }

         @Override
         public void onPreExecute() {
             super.onPreExecute();

               progressLayout.setVisibility(View.VISIBLE);
         }
         }.execute();
     } catch(Exception e){

         ErrorLogger.log("", e, getApplicationContext());
     }

    }




    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through the same session clearing and finish as the back button.
        onBackPressed();
        return false;
    }
}
