/*
 * Lists the non-numeric (IsNumeric "0"), non-excluded variables and, when at least one is chosen,
 * opens BarChartOutput with their names under the "data" extra. Loading runs in an AsyncTask. Its
 * background step reads every value row, and its onPostExecute attaches the adapter and hides the
 * progress layout. Both back and up navigation go through onBackPressed, which calls
 * SessionCleaner.clear() before finishing.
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
import com.RalviTix.MinistatPro.Outputs.BarChartOutput;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import update.VariableItem;

import java.util.ArrayList;
import java.util.HashMap;

import l.ToastHelper;

import utils.CursorUtils;
import logging.ErrorLogger;

import app.adapters.VariableListAdapter;


public class BarChart extends AppCompatActivity {

    public static ListView groupedList;
    public static VariableListAdapter adapter;
    public static ArrayList<String> selectedVars;
    /**
     * Unlike the static list, adapter and selection, the item list is per instance. The background
     * task fills it, and the adapter shows it.
     */
    public ArrayList<VariableItem> items;

    @Override
    public void onBackPressed() {
        // Runs for the back key and, through onSupportNavigateUp, for the up arrow as well.
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_bar_chart );
        setTitle( "Bar Chart" );
        items = new ArrayList<>();
        selectedVars = new ArrayList<>();

        groupedList = (ListView) findViewById( R.id.listGrouped );
        adapter = new VariableListAdapter( this, items, groupedList, selectedVars );

        final LinearLayout progressLayout = (LinearLayout) findViewById( R.id.layput_prog );

        try {
            new AsyncTask() {

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    progressLayout.setVisibility( View.VISIBLE );
                }

                @Override
                public Object doInBackground( Object[] params ) {
                    HashMap<String, String> variables = MainActivity.variableDb.getVariableMap();
                    Cursor cursor = MainActivity.valueDb.selectAll();
                    while (cursor.moveToNext()) {
                        // The name is read before the type test, so it is fetched for every row,
                        // including numeric rows that are then skipped.
                        String name = cursor.getString( cursor.getColumnIndex( "VarNAME" ) );
                        // For example, a row with IsNumeric "0" and VarNAME "gender" that is not
                        // excluded becomes an unchecked entry with the discrete icon.
                        if (CursorUtils.columnEquals( cursor, "IsNumeric", "0" )) {
                            if (!MainActivity.variableDb.isExcluded( variables, name )) {
                                VariableItem item = new VariableItem( R.drawable.discrete1, name, false );
                                items.add( item );
                            }
                        }
                    }
                    return null;
                }

                @Override
                public void onPostExecute( Object result ) {
                    super.onPostExecute( (String) result );
                    adapter.notifyDataSetChanged();
                    groupedList.setAdapter( adapter );
                    progressLayout.setVisibility( View.GONE );

                }
            }.execute( new String[0] );
        } catch (Exception e) {
            ErrorLogger.log( "", e, getApplicationContext() );
        }


        Button groupedBtn = (Button) findViewById( R.id.btn_grouped );
        groupedBtn.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                // selectedVars is filled through the adapter. With nothing chosen, a toast is
                // shown and no screen opens.
                if (selectedVars.size() == 0) {

                    ToastHelper.show( getApplicationContext(), "Select at least one variable." );
                } else {
                    Intent in = new Intent( getApplicationContext(), BarChartOutput.class );
                    in.putStringArrayListExtra( "data", selectedVars );
                    startActivity( in );
                }
            }
        } );


    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returns false after onBackPressed has already finished the activity.
        return false;
    }

}
