/*
 * Lets the user pick one or more variables and passes their names to Ungrouped_output for a
 * frequency distribution. onCreate fills the list from the value database on a background task,
 * marking numeric and categorical variables with different icons and leaving out excluded names.
 * The button checks the selection and starts the output activity. selectedNames is static and
 * handed to the adapter, and back or up navigation runs SessionCleaner.clear() before finishing.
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

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.Ungrouped_output;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import update.VariableItem;

import java.util.ArrayList;
import java.util.HashMap;

import l.ToastHelper;
import utils.CursorUtils;
import logging.ErrorLogger;

import app.adapters.VariableListAdapter;


/**
 * Activity for choosing the variables of an ungrouped frequency distribution.
 */
public class Ungrouped extends AppCompatActivity {

    /**
     * Rows for the list view, filled on the background thread and shown once onPostExecute
     * notifies the adapter.
     */
    public ArrayList<VariableItem> variableItems;
    /**
     * Chosen variable names; the same list is given to the adapter and forwarded as the "data"
     * extra.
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
        setContentView(R.layout.activity_ungrouped);
        setTitle("Frequency Distribution");

        // initialize views
        variableItems = new ArrayList<>();

        // selected names from list click
        selectedNames = new ArrayList<>();

        // list view of variables
        variableList = (ListView) findViewById(R.id.listGrouped);

        // initialize adapter
        listAdapter = new VariableListAdapter(Ungrouped.this, variableItems, variableList, selectedNames);

        // Final so the anonymous task can show it before loading and hide it afterwards.
        final LinearLayout progressLayout = (LinearLayout) findViewById(R.id.layput_prog);

        // task running async for variable list construction

        try {
            // The try only covers creating and starting the task; exceptions inside doInBackground
            // happen on the worker thread and are not caught here.
            new AsyncTask<String, Void, String>() {
                @Override
                public String doInBackground(String... strings) {
                    Cursor cursor;
                    HashMap<String, String> removedIdentifiers = MainActivity.variableDb.getVariableMap();
                    cursor = MainActivity.valueDb.selectAll();
                    while (cursor.moveToNext()) {
                        // The name is read before the flag check, and excluded names are skipped
                        // whatever their flag; flags other than "1" or "0" add nothing.
                        String varName = cursor.getString(cursor.getColumnIndex("VarNAME"));
                        // take only variable which is not part of identifiers
                        if (!MainActivity.variableDb.isExcluded(removedIdentifiers, varName)) {
                            // add item to list
                            if (CursorUtils.columnEquals(cursor, "IsNumeric", "1")) {
                                // add item to list
                                VariableItem item = new VariableItem(R.drawable.continous1, varName, false);
                                variableItems.add(item);
                            }
                            if (CursorUtils.columnEquals(cursor, "IsNumeric", "0")) {
                                // add item to list
                                VariableItem item = new VariableItem(R.drawable.discrete1, varName, false);
                                variableItems.add(item);
                            }
                        }
                    }
                    return null;
                }

                @Override
                public void onPostExecute(String s) {
                    super.onPostExecute(s);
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
        // handle button clicks
        Button groupedButton = (Button) findViewById(R.id.btn_grouped);
        groupedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection only shows a hint; otherwise the whole list of one or more
                // names goes to the output activity.
                if (selectedNames.size() == 0) {
                    ToastHelper.show(getApplicationContext(), "Select at least one variable.");
                } else {
                    // pass on list item variable names to output activity
                    Intent runningDist = new Intent(getApplicationContext(), Ungrouped_output.class);
                    runningDist.putStringArrayListExtra("data", selectedNames);
                    startActivity(runningDist);
                }
            }
        });
    }

    // initialization of the menu to be called
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf, menu);
        return true;
    }

    // handling resultant actions of menu being selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The pdf item only shows a toast and consumes the event; other items fall through to the
        // default handling.
        if (item.getItemId() == R.id.pdf) {
            ToastHelper.show(getApplicationContext(),
                    "Result Interpretation pdf will be available in the next update!");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back handling, so it runs the same cleanup and finish.
        onBackPressed();
        return false;
    }
}
