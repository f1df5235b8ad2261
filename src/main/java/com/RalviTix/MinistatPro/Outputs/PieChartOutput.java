/*
 * Builds frequency tables for pie charts of one or more variables. onCreate takes the variable
 * names from the intent. A background task gathers each variable's values, counts how often each
 * distinct value occurs, and stores the counts under the variable's name in a static map.
 * onPostExecute hides the progress layout and hands the names and the map to a PieChartAdapter on
 * the list view.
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

import models.FrequencyEntry;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import util.PieChartAdapter;

    public class PieChartOutput extends AppCompatActivity {

        /**
         * These static fields are replaced on each onCreate and shared by every instance.
         */
        public static ArrayList<String> dataNames;
        public static HashMap<String, ArrayList<FrequencyEntry>> frequencyMap;
        public static LinearLayout progressLayout;
        public PieChartAdapter adapter;

        @Override
        public void onBackPressed() {
            SessionCleaner.clear();
            finish();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pie_chart_output);
            setTitle("Output");

            //get data from parent activity
            dataNames = getIntent().getStringArrayListExtra("data");

            final ListView listView = findViewById(R.id.list_ungrouped_output);
            progressLayout = findViewById(R.id.layout_prog);

            frequencyMap = new HashMap<>();

            //perform data computation
            new AsyncTask<String, Integer, String>() {

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    progressLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public String doInBackground(String... strings) {

                    // The label map is fetched once and reused for every variable's lookup.
                    HashMap<String, String> labelMap = MainActivity.variableDb.getVariableMap();

                    for (int i = 0; i < dataNames.size(); i++) {

                        ArrayList<String> sourceData = new ArrayList<>();//will hold values belonging to variable

                        sourceData.clear();

                        // collectValues fills sourceData with this variable's values, using the
                        // label map.
                        MainActivity.variableDb.collectValues(labelMap,sourceData,dataNames.get(i));

                        // Get unique values using a HashSet
                        Set<String> uniqueSet = new HashSet<>(sourceData);

                        // Convert the unique values set back to a list
                        ArrayList<String> uniqueValues = new ArrayList<>(uniqueSet);

                        ArrayList<FrequencyEntry> frequencySet = new ArrayList<>();//will hold unique values in source data and their frequencies

                        for (String uniqueValue : uniqueValues) {
                            // Each distinct value costs a full scan of the list; for example,
                            // values a, b, a give a count of 2 for a and 1 for b.
                            int frequency = Collections.frequency(sourceData, uniqueValue);
                            FrequencyEntry frequencyEntry = new FrequencyEntry(uniqueValue, frequency);
                            frequencySet.add(frequencyEntry);
                        }

                        //add dataset to frequency map
                        frequencyMap.put(dataNames.get(i), frequencySet);

                    }

                    return null;
                }

                @Override
                public void onPostExecute(String s) {
                    super.onPostExecute(s);


                    progressLayout.setVisibility(View.GONE);

                    // The adapter receives the same names list and map that the task filled.
                    adapter = new PieChartAdapter(getApplicationContext(), dataNames, frequencyMap);

                    listView.setAdapter(adapter);

                }
            }.execute();

        }

        @Override
        public boolean onSupportNavigateUp() {
            // Up navigation reuses the back handling, which finishes the activity.
            onBackPressed();
            return false;
        }


    }
