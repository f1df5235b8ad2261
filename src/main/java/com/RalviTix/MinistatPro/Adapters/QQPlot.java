/*
 * Lets the user pick variables for a normal probability plot and opens QQPlotOutput with them. On
 * create, a background task reads every stored variable from MainActivity.valueDb. It keeps the
 * numeric ones that variableDb does not exclude for their group, then binds the list to the view
 * while a progress layout is shown. The adapter receives the selectedVariables list, and the OK
 * button reads that same list instance. If the list is empty it shows a toast; otherwise it passes
 * the names to the output screen. listView, selectedVariables and variableAdapter are static, so
 * each onCreate replaces the shared instances.
 */
package com.RalviTix.MinistatPro.Adapters;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.QQPlotOutput;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import update.VariableItem;

import l.ToastHelper;

import utils.CursorUtils;
import logging.ErrorLogger;

import app.adapters.VariableListAdapter;


import java.util.ArrayList;
import java.util.HashMap;

public class QQPlot extends AppCompatActivity{
    public static ListView listView;
    public static ArrayList<String> selectedVariables;
    public static VariableListAdapter variableAdapter;
    public ArrayList<VariableItem> variables;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qqplot);
        setTitle( "Normal Probability Plot");


        variables = new ArrayList<>();
        selectedVariables = new ArrayList<>();
        listView = findViewById(R.id.listGrouped);

        // The adapter is created over the still-empty variables list. Rows appear only after
        // onPostExecute notifies it and sets it on the list view.
        variableAdapter = new VariableListAdapter(this , variables, listView, selectedVariables);
        LinearLayout progressLayout = (LinearLayout) findViewById(R.id.layput_prog);

        try {
            new AsyncTask<String, Void, String>() {
                @Override
                public String doInBackground(String... params) {

                    // Runs off the UI thread. valueDb and variableDb are static fields of
                    // MainActivity and must already be initialised when this screen opens.
                    Cursor nameList = MainActivity.valueDb.selectAll();
                    HashMap<String, String> gpLists = MainActivity.variableDb.getVariableMap();
                    // Only numeric variables that are not part of a group are listed
                    while (nameList.moveToNext())
                    {
                        String varName = nameList.getString(nameList.getColumnIndex("VarNAME"));
                        // A row is kept only if its IsNumeric column equals "1" and isExcluded
                        // returns false for its name against the group map. A numeric variable
                        // that is excluded is left out.
                        if(CursorUtils.columnEquals(nameList, "IsNumeric", "1" ) && !MainActivity.variableDb.isExcluded(gpLists, varName))
                        {
                            VariableItem item = new VariableItem(R.drawable.continous1, varName, false);
                            // The list is filled on the background thread, but the adapter is told
                            // of the change only in onPostExecute, on the UI thread.
                            variables.add(item);
                        }
                    }
                    return null;
                }

                @Override
                public void onPostExecute(String result) {

                    super.onPostExecute(result);
                    variableAdapter.notifyDataSetChanged();
                    listView.setAdapter(variableAdapter);
                    // The progress layout shown in onPreExecute is hidden once the list is bound.
                    progressLayout.setVisibility(View.GONE);
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    progressLayout.setVisibility(View.VISIBLE);
                }
            }.execute();
        }catch (Exception ex){ErrorLogger.log("", ex, getApplicationContext());}
        Button okButton = (Button)findViewById(R.id.btn_grouped);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection stops navigation and shows a toast instead.
                if (selectedVariables.size() == 0)
                {
                    ToastHelper.show(getApplicationContext(), "Select at least one variable.");
                }
                else
                {
                    Intent intent = new Intent(getApplicationContext(), QQPlotOutput.class);
                    // The selected names are passed under the "data" key, which QQPlotOutput
                    // reads.
                    intent.putStringArrayListExtra("data", selectedVariables);
                    startActivity(intent);
                }
            }
        });
    }
}
