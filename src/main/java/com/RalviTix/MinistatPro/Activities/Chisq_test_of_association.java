/*
 * Shows the hypotheses for a chi-squared test of association and a list of non-numeric,
 * non-excluded variables. The run button opens output_chisq_test_of_association only when exactly
 * two variables are selected. The list is built by an AsyncTask into a local list that the task
 * captures, and the VarListAdapter records picks in the static selectedItems. The intent that
 * starts the output carries no extras.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.output_chisq_test_of_association;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import update.VariableItem;

import java.util.ArrayList;
import java.util.HashMap;

import l.ToastHelper;

import utils.CursorUtils;

import app.adapters.VarListAdapter;


public class Chisq_test_of_association extends AppCompatActivity {

    public static TextView hoText, haText;
    public static Button runButton;
    public static ArrayList<String> selectedItems;
    public static VarListAdapter adapter;
    public static ListView listView;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_chisq_test_of_association );
        setTitle( "Chi-squared test of association" );

        hoText = (TextView) findViewById( R.id.text_ho );
        haText = (TextView) findViewById( R.id.text_ha );
        final LinearLayout progressLayout = (LinearLayout) findViewById( R.id.layout_prog );
        runButton = (Button) findViewById( R.id.btn_chisq_association );
        // Html.fromHtml renders the sub tags, so H0 and HA appear with subscripts.
        hoText.setText( Html.fromHtml( "H<sub>0</sub> : There is no association between the two variables" ) );
        haText.setText( Html.fromHtml( "H<sub>A</sub> : There is association between the two variables" ) );
        selectedItems = new ArrayList<>();
        // Local and final so the anonymous task can add to it. It is the same list object given to
        // the adapter below.
        final ArrayList<VariableItem> variables = new ArrayList<>();
        listView = (ListView) findViewById( R.id.list_chisq );
        adapter = new VarListAdapter( Chisq_test_of_association.this, variables, listView, selectedItems );

        new AsyncTask() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressLayout.setVisibility( View.VISIBLE );
            }

            @Override
            public Object doInBackground( Object[] params ) {
                // Each row with IsNumeric "0" whose name is not flagged by isExcluded becomes an
                // unchecked item with the discrete icon. Other rows are skipped.
                Cursor cursor = MainActivity.valueDb.selectAll();
                HashMap<String, String> temp = MainActivity.variableDb.getVariableMap();
                while (cursor.moveToNext()) {
                    String varName;
                    if (CursorUtils.columnEquals( cursor, "IsNumeric", "0" )) {
                        varName = cursor.getString( cursor.getColumnIndex( "VarNAME" ) );
                        if (!MainActivity.variableDb.isExcluded( temp, varName )) {
                            final VariableItem item = new VariableItem( R.drawable.discrete1, varName, false );
                            variables.add( item );
                        }
                    }

                }
                return null;
            }

            @Override
            public void onPostExecute( Object result ) {
                super.onPostExecute( (String) result );
                // Runs on the UI thread once the loop is done, then attaches the adapter and hides
                // the progress layout.
                adapter.notifyDataSetChanged();
                listView.setAdapter( adapter );
                progressLayout.setVisibility( View.GONE );

            }
        }.execute( new String[0] );

        runButton.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                try {
                    // Fewer than two picks show a toast and exactly two start the output. A count
                    // above two matches neither branch, so the tap does nothing.
                    if (selectedItems.size() < 2) {
                        ToastHelper.show( getApplicationContext(), "Select  two variables" );
                    }
                    if (selectedItems.size() == 2) {
                        Intent in = new Intent( getApplicationContext(), output_chisq_test_of_association.class );
                        startActivity( in );
                    }

                } catch (Exception e) {
                    // Any exception from building or starting the intent shows a generic toast.
                    ToastHelper.show( getApplicationContext(), "Something went wrong." );
                }

            }
        } );
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returns true after onBackPressed has cleared the session and finished the activity.
        return true;
    }
}
