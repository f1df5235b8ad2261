/*
 * Lists the numeric variables that the exclusion map does not filter out and, once at least two
 * are selected, opens ScatterPlotOutput with their names in the "data" extra. Rows are read on a
 * background thread. The adapter is attached to the ListView only in onPostExecute, after the list
 * has been filled. The selection lives in the static selectedVariables list, which is handed to
 * the adapter and read by the button handler.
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
import com.RalviTix.MinistatPro.Outputs.ScatterPlotOutput;
import com.RalviTix.MinistatPro.R;

import app.adapters.VariableListAdapter;
import l.ToastHelper;
import utils.CursorUtils;
import logging.ErrorLogger;
import androidx.appcompat.app.AppCompatActivity;
import update.VariableItem;

import java.util.ArrayList;
import java.util.HashMap;

public class ScatterPlot extends AppCompatActivity {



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

        setContentView(R.layout.activity_scatter_plot);
        setTitle("Scatter Plot");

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

                        // The name is read for every row before the test, since the exclusion
                        // check needs it.
                        String fName= cursor.getString(cursor.getColumnIndex("VarNAME"));

                        // Non-numeric rows are dropped entirely, whereas the sampling screens show
                        // them with a discrete icon.
                        if (CursorUtils.columnEquals(cursor,"IsNumeric","1") && !MainActivity.variableDb.isExcluded(excludeMap, fName)) {
                            //create variable item of columns and add this variable items to arrayList
                            VariableItem variable=new VariableItem(R.drawable.continous1,fName,false);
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
                // Fewer than two selected names stop here; with two or more, the whole list is
                // sent.
                if (selectedVariables.size()<2){
                    ToastHelper.show(getApplicationContext(),"Select at least two variables.");
                }else{

                    try {
                        Intent intent = new Intent(getApplicationContext(),ScatterPlotOutput.class);

                        intent.putStringArrayListExtra("data",selectedVariables);
                        startActivity(intent);

                    }catch (Exception e){
                        // A failure to start the output screen is logged, and the user stays here.
                        ErrorLogger.log("",e,getApplicationContext());
                    }

                 }
            }
        });
    }

}
