/*
 * Lists numeric, non-excluded variables for selection and, on run, checks that at least one
 * variable and one of the twelve summary measures are chosen before opening Summary_output. An
 * AsyncTask reads every row of MainActivity.valueDb in the background. It keeps rows whose
 * IsNumeric column is "1" and that the exclusion map from MainActivity.variableDb does not
 * exclude, then attaches the adapter on the UI thread in onPostExecute. The adapter records the
 * user's picks in selectedItems, which the run button reads. Views and lists live in static
 * fields, so they belong to the class rather than to one activity instance.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.Summary_output;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import update.VariableItem;

import java.util.ArrayList;
import java.util.HashMap;

import l.ToastHelper;

import utils.CursorUtils;
import logging.ErrorLogger;
import utils.SwitchCheckedListener;

import app.adapters.VariableListAdapter;


public class ActivitySummaries extends AppCompatActivity {

    // UI
    public static VariableListAdapter adapter;
    public static ListView listView;
    /**
     * Names of the chosen variables. The adapter receives this list, and the run button checks its
     * size and passes it on to the output screen.
     */
    public static ArrayList<String> selectedItems;
    public static Switch switchView;
    /**
     * One checkbox per measure. The run handler stops with a toast when none of them is ticked.
     */
    public static CheckBox meanBox, medianBox, modeBox, varianceBox, sdBox, rangeBox, maximumBox,
            minimumBox, q1Box, q3Box, skewnessBox, kurtosisBox;
    /**
     * Rows for the list. They are filled by the background task, and the adapter is attached to
     * the ListView only after that.
     */
    public static ArrayList<VariableItem> items;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_summaries );
        setTitle( "Summary Measures" );

        // UI
        meanBox = (CheckBox) findViewById( R.id.mean );
        medianBox = (CheckBox) findViewById( R.id.median );
        modeBox = (CheckBox) findViewById( R.id.mode );
        varianceBox = (CheckBox) findViewById( R.id.variance );
        sdBox = (CheckBox) findViewById( R.id.sd );
        kurtosisBox = (CheckBox) findViewById( R.id.kurtosis );
        maximumBox = (CheckBox) findViewById( R.id.maximum );
        minimumBox = (CheckBox) findViewById( R.id.minimum );
        skewnessBox = (CheckBox) findViewById( R.id.skewness );
        rangeBox = (CheckBox) findViewById( R.id.range );
        q1Box = (CheckBox) findViewById( R.id.q1 );
        q3Box = (CheckBox) findViewById( R.id.q3 );
        switchView = (Switch) findViewById( R.id.sw );
        switchView.setOnCheckedChangeListener( new SwitchCheckedListener( ActivitySummaries.this ) );

        final LinearLayout progressLayout = (LinearLayout) findViewById( R.id.layout_prog );
        listView = (ListView) findViewById( R.id.list_item );
        selectedItems = new ArrayList<>();
        items = new ArrayList<>();
        // Built around the still-empty items list and selectedItems. The background task fills
        // items, and onPostExecute then notifies and attaches the adapter.
        adapter = new VariableListAdapter( ActivitySummaries.this, items, listView, selectedItems );
        try {
            new AsyncTask() {

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    progressLayout.setVisibility( View.VISIBLE );
                }

                @Override
                public Object doInBackground( Object[] params ) {
                    // Exclusion map read once, then passed to isExcluded for every row.
                    HashMap<String, String> variables = MainActivity.variableDb.getVariableMap();
                    Cursor cursor = MainActivity.valueDb.selectAll();
                    while (cursor.moveToNext()) {
                        String varName;
                        // For example, a row with VarNAME "age" and IsNumeric "1" that is not
                        // excluded adds an unchecked item "age" with the continuous icon. Rows
                        // with any other IsNumeric value are skipped.
                        if (CursorUtils.columnEquals( cursor, "IsNumeric", "1" )) {
                            varName = cursor.getString( cursor.getColumnIndex( "VarNAME" ) );
                            if (!MainActivity.variableDb.isExcluded( variables, varName )) {
                                final VariableItem item = new VariableItem( R.drawable.continous1, varName, false );
                                items.add( item );
                            }
                        }
                    }
                    // No result is produced, so onPostExecute receives null, and casting null to
                    // String does not throw.
                    return null;
                }

                @Override
                public void onPostExecute( Object result ) {
                    super.onPostExecute( (String) result );
                    // Runs on the UI thread after the whole loop has finished, which is why the
                    // adapter is attached here and not while rows are being added.
                    adapter.notifyDataSetChanged();
                    listView.setAdapter( adapter );
                    progressLayout.setVisibility( View.GONE );

                }
            }.execute( new String[0] );
        } catch (Exception e) {
            // Only exceptions thrown while creating or starting the task reach this handler. Code
            // in doInBackground runs later on another thread.
            ErrorLogger.log( "", e, getApplicationContext() );
        }


        Button run = (Button) findViewById( R.id.btn );
        run.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                // The two size checks do not overlap: zero shows a toast, and any positive count
                // goes on to the measure check.
                if (selectedItems.size() == 0) {

                    ToastHelper.show( getApplicationContext(), "Select at least one variable." );

                }

                if (selectedItems.size() > 0) {

                    // This branch is taken only when all twelve measure boxes are unchecked.
                    if (!meanBox.isChecked() && !medianBox.isChecked()
                            && !modeBox.isChecked() && !varianceBox.isChecked()
                            && !sdBox.isChecked() && !rangeBox.isChecked()
                            && !maximumBox.isChecked() && !minimumBox.isChecked()
                            && !q1Box.isChecked() && !q3Box.isChecked()
                            && !skewnessBox.isChecked() && !kurtosisBox.isChecked()) {
                        ToastHelper.show( getApplicationContext(), "Select at least one measure." );

                    } else {
                        try {
                            Intent in = new Intent( getApplicationContext(), Summary_output.class );
                            // Only the variable names are put into the intent. The ticked measures
                            // are not added as extras.
                            in.putStringArrayListExtra( "items", selectedItems );
                            startActivity( in );
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } );
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu_pdf, menu );
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.pdf) {
            // The pdf menu entry only shows a notice and reports the item as handled.
            ToastHelper.show( getApplicationContext(), "Result Interpretation pdf will be available in the next update!" );
            return true;
        }

        return super.onOptionsItemSelected( item );
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Goes back and closes the screen. Returning false reports that up navigation was not
        // completed.
        onBackPressed();
        finish();
        return false;
    }
}
