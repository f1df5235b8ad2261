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

import app.adapters.BarChartAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Activity that counts how often each distinct value occurs in each selected variable and shows
 * one bar chart per variable in a list.
 */
public class BarChartOutput extends AppCompatActivity{
    public static ArrayList<String> dataItems;//the variable names from which we are going to construct a bar chart
    /**
     * Keyed by variable name; rebuilt empty on every onCreate, so entries from an earlier screen
     * never carry over.
     */
    public static HashMap<String,ArrayList<FrequencyEntry>> frequencies;// needed since different variables/items will have their own unique values and their respective
    //frequencies for instance item 'A' may have two unique values - a,b while item 'B' might have three unique values - c,d,e
    public BarChartAdapter adapter;
    public static LinearLayout progressLayout;
    @Override
    public void onBackPressed() {
        // Clears shared session state before leaving so the next output screen starts from fresh
        // selections.
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_chart_output);
        setTitle("Output");
        dataItems = getIntent().getStringArrayListExtra("data");//get the items from which we are to create the bar charts
        final ListView listView = (ListView) findViewById(R.id.list_ungrouped_output);

        progressLayout = (LinearLayout) findViewById(R.id.layout_prog);

        //Initialize our map that will hold the frequencies for each item (Dependent on our data)
        frequencies = new HashMap<>();
        // Counting runs off the UI thread; the list adapter is only attached in onPostExecute,
        // after every variable has its entry in the map.
        AsyncTask myTask = new AsyncTask() {
            HashSet<String> categoricalColumn;//each item will hold categorical data so we foresee the need for a Set so as to create our frequency map
            ArrayList<String> categoricalArrayList ;//used only to facilitate our conversions
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressLayout.setVisibility(View.VISIBLE);//as data is being processed the user will see the progress layout
            }

            @Override
            public Object doInBackground(Object[] params) {
                // Built once and reused for every variable, so the database is not re-read per
                // item.
                HashMap<String,String> numericalColumn = MainActivity.variableDb.getVariableMap();//used as a form of cache for our data from the db
                         for(int i = 0;i< dataItems.size();i++){
                                ArrayList<String> drawnData = new ArrayList<>();//holds our data
                                drawnData.clear();
                                //======================load data into arraylist
                                MainActivity.variableDb.collectValues(numericalColumn,drawnData,dataItems.get(i));
                             //=====================get unique strings
                                categoricalColumn =  new HashSet<>(drawnData);//convert the arraylist to a set so as to get the unique items
                                         categoricalArrayList= new ArrayList<>(categoricalColumn);//convert the categorical set to an ArrayList
                                    ArrayList<FrequencyEntry> values = new ArrayList<>();//initialize an array list to hold our frequency entries
                                    //======================get frequency of each string
                                    for (String entry : categoricalArrayList) {
                                        // Collections.frequency scans the whole list per distinct
                                        // value, so cost grows as distinct values times rows; e.g.
                                        // 3 distinct values over 1000 rows is 3000 comparisons.
                                        int entryFrequency = Collections.frequency(drawnData, entry);//search for and count the appearance of each item in our dataset
                                        values.add(new FrequencyEntry(entry, entryFrequency));//append the new frequency entry to the current list of frequencies
                                    }
                                    // A repeated variable name in dataItems overwrites its earlier
                                    // entry with identical counts.
                                    frequencies.put(dataItems.get(i), values);//append the item name along with the frequencies
                            }
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                // The result is always null here, so the cast never fails.
                super.onPostExecute((String) o);
                progressLayout.setVisibility(View.GONE);//remove the progress layout
                  // construct the adapter
                adapter = new BarChartAdapter(getApplicationContext(),dataItems, frequencies);
                listView.setAdapter(adapter);//update the UI
            }
        };
        myTask.execute();//run the task
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return false;
    }
}
