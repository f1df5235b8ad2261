/*
 * Lets the user pick non-numeric variables and starts the pie chart output with them. A background
 * task walks every row of the value table and keeps variables flagged IsNumeric "0" that
 * isExcluded does not rule out. It then attaches the adapter on the main thread and hides the
 * progress layout. The adapter and the button share the selectedNames list built in onCreate. Back
 * and up both clear the session before finishing.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.PieChartOutput;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.VariableListAdapter;
import l.ToastHelper;
import logging.ErrorLogger;
import update.VariableItem;
import utils.CursorUtils;

/**
 * Lists the non-numeric variables and opens PieChartOutput with the chosen ones under the key
 * "data".
 */
public class PieChart extends AppCompatActivity {

    /**
     * Filled only on the worker thread; the list widget receives the adapter after the filling
     * ends.
     */
    public ArrayList<VariableItem> variableItems;
    /**
     * Recreated empty on each onCreate, so picks from an earlier visit are not carried into a new
     * chart.
     */
    public static ArrayList<String> selectedNames;
    public static ListView variableList;
    public static VariableListAdapter listAdapter;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_chart);
        setTitle("Pie Chart");

        variableItems = new ArrayList<>();
        selectedNames = new ArrayList<>();
        variableList = (ListView) findViewById(R.id.listGrouped);
        listAdapter = new VariableListAdapter(PieChart.this, variableItems, variableList, selectedNames);

        final LinearLayout progressLayout = (LinearLayout) findViewById(R.id.layput_prog);

        // Only starting the task is guarded; errors inside doInBackground happen on the worker
        // thread and are not caught here.
        try {
            // As for bar charts, only discrete variables (IsNumeric "0") that hold data are listed.
            new AsyncTask<String, Void, String>() {
                @Override
                public String doInBackground(String... strings) {
                    HashMap<String, String> emptyVariables = MainActivity.variableDb.getVariableMap();
                    Cursor cursor = MainActivity.valueDb.selectAll();
                    while (cursor.moveToNext()) {
                        String varName = cursor.getString(cursor.getColumnIndex("VarNAME"));
                        if (CursorUtils.columnEquals(cursor, "IsNumeric", "0")
                                && !MainActivity.variableDb.isExcluded(emptyVariables, varName)) {
                            // Each kept variable is shown with the discrete icon.
                            variableItems.add(new VariableItem(R.drawable.discrete1, varName, false));
                        }
                    }
                    return null;
                }

                @Override
                public void onPostExecute(String s) {
                    super.onPostExecute(s);
                    // Runs on the main thread after the scan, so the list shows all the items at
                    // once.
                    listAdapter.notifyDataSetChanged();
                    variableList.setAdapter(listAdapter);
                    progressLayout.setVisibility(View.GONE);
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    progressLayout.setVisibility(View.VISIBLE);
                }
            }.execute();
        } catch (Exception e) {
            ErrorLogger.log("", e, getApplicationContext());
        }

        Button pieButton = (Button) findViewById(R.id.btn_grouped);
        pieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty choice keeps the user on this screen with a toast; otherwise the names
                // go to PieChartOutput in their current order.
                if (selectedNames.size() == 0) {
                    ToastHelper.show(getApplicationContext(), "Select at least one variable.");
                } else {
                    Intent pies = new Intent(getApplicationContext(), PieChartOutput.class);
                    pies.putStringArrayListExtra("data", selectedNames);
                    startActivity(pies);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The pdf entry just shows a notice and consumes the event; other items fall through to
        // the default handling.
        if (item.getItemId() == R.id.pdf) {
            ToastHelper.show(getApplicationContext(),
                    "Result Interpretation pdf will be available in the next update!");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the up arrow through onBackPressed, so the session is cleared there as well.
        onBackPressed();
        return true;
    }
}
