/*
 * Builds a grouped frequency table for each variable named in the intent's "items" list and shows
 * the tables in a ListView. A background task loads each variable's numbers, asks
 * NumberFormatter.frequencyTable for the table as a string map, and wraps the entries, the name
 * and a missing count in a GroupedItem appended to rows. The adapter is bound to rows beforehand,
 * so onPostExecute only notifies it and attaches it.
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

import androidx.appcompat.app.AppCompatActivity;

import update.GroupedItem;

import app.adapters.VarNameAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import stats.NumberFormatter;

import logging.ErrorLogger;

public class Output_Grouped extends AppCompatActivity {
    public static ArrayList<String> itemNames;
    public ArrayList<GroupedItem> rows;
    public VarNameAdapter adapter;
    public ListView outputList;
    public LinearLayout progressLayout;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output__grouped);
        setTitle("Output");
        try {
           outputList = (ListView) findViewById(R.id.list_output);
            progressLayout = (LinearLayout)findViewById(R.id.layout_prog);
        } catch (Exception e) {
            ErrorLogger.log("",e,getApplicationContext());
        }
        rows = new ArrayList<>();
        itemNames = getIntent().getStringArrayListExtra("items");
        // Read on the UI thread once, before the task starts, and shared by every item's missing
        // count.
        final int samples =  MainActivity.variableCursor.getCount();
        // The adapter holds the same list the task fills, so no copy is needed after loading.
        adapter = new VarNameAdapter(Output_Grouped.this,rows,0);
        AsyncTask myTask = new AsyncTask() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public Object doInBackground(Object[] params) {
                for (int counter = 0;counter<itemNames.size();counter++){
                    // Each item has its own try, so a failing variable is skipped and the rest
                    // still load; the list can end up shorter than itemNames.
                    try {
                        ArrayList<Double> data = new ArrayList<>();
                        // Whitespace is stripped from the name for both the lookup and the
                        // displayed label; e.g. "Age Group" becomes "AgeGroup".
                        MainActivity.variableDb.loadNumbers(data,itemNames.get(counter).replaceAll("\\s",""));
                        HashMap<String, String> values = new HashMap<>();
                        values = NumberFormatter.frequencyTable(data);
                        GroupedItem item;
                         // Missing count is samples minus one minus the values loaded; e.g. 51
                         // cursor rows and 45 numbers give 5.
                         item = new GroupedItem(itemNames.get(counter).replaceAll("\\s",""), Integer.toString((samples-1)-data.size()),values.get("unit"),values.get("lb"),values.get("ub"),values.get("lcb"),values.get("ucb"),values.get("cm"),values.get("freq"),values.get("lcf"),values.get("mcf"),values.get("rf"));
                        rows.add(item);
                    } catch (Exception e) {
                        //do nothing for now
                    }

                }
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute((String) o);
                progressLayout.setVisibility(View.GONE);
                try {
                    // Rows were added off the UI thread, so the adapter is told of the change
                    // before the list shows it.
                    adapter.notifyDataSetChanged();
                    outputList.setAdapter(adapter);
                } catch (Exception e) {
                    //do nothing for now
                }
            }
        };
        myTask.execute();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
