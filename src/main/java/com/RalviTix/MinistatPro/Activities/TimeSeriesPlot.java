/*
 * Lists the numeric variables that the exclusion map does not filter out and, once at least one is
 * selected, opens TimeSeriesPlotOutput with their names in the "data" extra. Rows are read on a
 * background thread, and the adapter is attached to the ListView in onPostExecute after the list
 * has been filled. The static selectedVariables list is handed to the adapter and read by the
 * button handler.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.TimeSeriesPlotOutput;
import com.RalviTix.MinistatPro.R;

import app.adapters.VariableListAdapter;
import l.ToastHelper;
import utils.CursorUtils;
import logging.ErrorLogger;
import androidx.appcompat.app.AppCompatActivity;
import update.VariableItem;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeSeriesPlot extends AppCompatActivity {



    /**
     * These statics are reassigned on every onCreate, so they refer to the most recently created
     * instance of this screen.
     */
    public static VariableListAdapter variableAdapter;
    public static ListView listView;
    public static ArrayList<String> selectedVariables;

    public ArrayList<VariableItem> variables;


    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_time_series_plot);
        setTitle("Timeseries Plot");

        // Fresh lists per creation mean no earlier selection is kept.
        variables = new ArrayList<>();
        selectedVariables = new ArrayList<>();
        listView = findViewById(R.id.listGrouped);

        variableAdapter = new VariableListAdapter(this,variables,listView,selectedVariables);
        final LinearLayout progress= findViewById(R.id.layput_prog);
        // Only exceptions thrown while creating or starting the task on this thread are caught;
        // those inside doInBackground are not.
        try {
            new AsyncTask<String,Void,String>(){
                @Override
                protected String doInBackground(String... strings) {

                    //get column and column names
                    Cursor cursor= MainActivity.valueDb.selectAll();

                    HashMap<String,String> excludeMap = MainActivity.variableDb.getVariableMap();
                    while (cursor.moveToNext()) {

                        String fName= cursor.getString(cursor.getColumnIndex("VarNAME"));

                        // Non-numeric and excluded rows are skipped, so only continuous variables
                        // can be chosen.
                        if (CursorUtils.columnEquals(cursor, "IsNumeric", "1") && !MainActivity.variableDb.isExcluded(excludeMap, fName)) {
                            //create variable item of columns and add this variable items to arrayList
                            VariableItem variable =new VariableItem(R.drawable.continous1,fName,false);
                            variables.add(variable);
                        }
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    variableAdapter.notifyDataSetChanged();
                    // Because the adapter is attached after the list is filled, the ListView first
                    // binds to the complete list.
                    listView.setAdapter(variableAdapter);
                    progress.setVisibility(View.GONE);
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    progress.setVisibility(View.VISIBLE);
                }
            }.execute();

        }catch (Exception e){
            ErrorLogger.log("",e,getApplicationContext());
        }

        Button btn = findViewById(R.id.btn_grouped);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single variable is enough here, unlike the scatter plot screen, which requires
                // two.
                if (selectedVariables.size()==0){
                    ToastHelper.show(getApplicationContext(),"Select at least one variable.");
                }else{

                    // This launch is not wrapped in a try, so an exception here is not logged by
                    // this handler.
                    Intent intent = new Intent(getApplicationContext(),TimeSeriesPlotOutput.class);
                    intent.putStringArrayListExtra("data",selectedVariables);
                    startActivity(intent);

                 }
            }
        });
    }

}
