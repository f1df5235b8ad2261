/*
 * Gathers the inputs for a chi-squared test on a variance: numeric variables, the tail type, the
 * claimed value and a significance level. An AsyncTask loads numeric, non-excluded variables into
 * items, shown through a FactorListAdapter that records picks in selectedItems. The tail spinner
 * rewrites the relation signs shown between the hypothesis parts, and SetClaimDialog is opened
 * from the set-claim button. The run button puts type, data, ratio and alpha into an intent for
 * Output_chisq_var_test.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.Output_chisq_var_test;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import update.VariableItem;

import java.util.ArrayList;
import java.util.HashMap;

import l.ToastHelper;

import utils.CursorUtils;
import logging.ErrorLogger;

import app.adapters.FactorListAdapter;


import app.dialogs.SetClaimDialog;

import androidx.fragment.app.DialogFragment;

public class Chisq_variance_test extends AppCompatActivity {

    public static FactorListAdapter adapter;
    public static ArrayList<String> selectedItems;
    public static ArrayList<VariableItem> items;
    public static LinearLayout progressLayout;
    public static ListView listView;
    /**
     * These views are static fields, reachable through the class. The run button sends
     * ratioText1's text as the "ratio" extra.
     */
    public static TextView diffText1;
    public static TextView diffText2;
    public static TextView ratioText1;
    public static TextView ratioText2;
    public static TextView nullSignView;
    public static TextView hoText;
    public static TextView haText;
    public static TextView alternativeSignView;
    public static Spinner testTypeSpinner;
    public static Button runButton;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_chisq_variance_test );
        setTitle( "Chi-Squared Test on Variance" );
        // UI
        listView = (ListView) findViewById( R.id.list_two_sample_t_test );
        runButton = (Button) findViewById( R.id.btn_two_sample_t_test );
        selectedItems = new ArrayList<>();
        items = new ArrayList<>();
        // Given the empty items list and selectedItems. Rows appear once onPostExecute attaches
        // the adapter and notifies it.
        adapter = new FactorListAdapter( Chisq_variance_test.this, items, listView,
                selectedItems );
        progressLayout = (LinearLayout) findViewById( R.id.layout_prog );
        testTypeSpinner = (Spinner) findViewById( R.id.spin_test_type );
        nullSignView = (TextView) findViewById( R.id.null_sign );
        alternativeSignView = (TextView) findViewById( R.id.alternative_sign );
        Button setClaim = (Button) findViewById( R.id.btn_set_claim );
        ratioText1 = (TextView) findViewById( R.id.text_set1 );
        ratioText2 = (TextView) findViewById( R.id.text_set2 );
        diffText1 = (TextView) findViewById( R.id.set_diff1 );
        diffText2 = (TextView) findViewById( R.id.set_diff2 );
        final Spinner alphaValues = (Spinner) findViewById( R.id.alphas );
        hoText = (TextView) findViewById( R.id.H_o );
        haText = (TextView) findViewById( R.id.H_A );
        hoText.setText( Html.fromHtml( "H<sub>0</sub> : " ) );
        haText.setText( Html.fromHtml( "H<sub>A</sub> : " ) );
        // Both difference labels show sigma squared, the variance symbol.
        diffText1.setText( Html.fromHtml( "\u03c3<sup>2</sup>" ) );
        diffText2.setText( Html.fromHtml( "\u03c3<sup>2</sup>" ) );
        // Both claim texts start at "1". If the text is not changed before run, "1" is sent as the
        // ratio.
        ratioText1.setText( "1" );
        ratioText2.setText( "1" );
        setClaim.setText( Html.fromHtml( "Set \u03c3<sup>2</sup>" ) );
        // initializing UI
        new AsyncTask() {

            @Override
            public Object doInBackground( Object[] params ) {
                Cursor cursor = MainActivity.valueDb.selectAll();
                HashMap<String, String> temp = MainActivity.variableDb.getVariableMap();
                while (cursor.moveToNext()) {
                    String varName;
                    // Only rows whose IsNumeric column equals "1" and that are not excluded become
                    // continuous-icon items.
                    if (CursorUtils.columnEquals( cursor, "IsNumeric", "1" )) {
                        varName = cursor.getString( cursor.getColumnIndex( "VarNAME" ) );
                        if (!MainActivity.variableDb.isExcluded( temp, varName )) {
                            VariableItem item = new VariableItem( R.drawable.continous1, varName, false );
                            items.add( item );
                        }
                    }

                }
                return null;
            }

            @Override
            public void onPostExecute( Object result ) {
                super.onPostExecute( (String) result );
                // Both calls run on the UI thread after the background loop has finished filling
                // items.
                listView.setAdapter( adapter );
                adapter.notifyDataSetChanged();
                progressLayout.setVisibility( View.GONE );

            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressLayout.setVisibility( View.VISIBLE );
            }
        }.execute( new String[0] );
        // handling tail selection event
        testTypeSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // The label text chooses the signs. For example, "Left tailed" gives ≥ for H0 and
                // < for HA. A label matching none of the three leaves the previous signs
                // unchanged.
                String choice = testTypeSpinner.getItemAtPosition( position ).toString();
                if (choice.equals( "Two tailed" )) {
                    nullSignView.setText( " = " );
                    alternativeSignView.setText( " \u2260 " );
                }
                if (choice.equals( "Left tailed" )) {
                    nullSignView.setText( " \u2265 " );
                    alternativeSignView.setText( " < " );
                }
                if (choice.equals( "Right tailed" )) {
                    nullSignView.setText( "  \u2264  " );
                    alternativeSignView.setText( " > " );
                }
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {
            }
        } );
        runButton.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                // With no variable chosen, only a toast is shown.
                if (selectedItems.size() == 0) {
                    ToastHelper.show( getApplicationContext(), "Select Data!" );
                } else {
                    Intent in = new Intent( getApplicationContext(), Output_chisq_var_test.class );
                    // The tail type is sent as the spinner label itself, for example "Two tailed".
                    in.putExtra( "type", testTypeSpinner.getSelectedItem().toString() );
                    in.putStringArrayListExtra( "data", selectedItems );
                    in.putExtra( "ratio", ratioText1.getText().toString() );
                    // Alpha
                    String a = alphaValues.getSelectedItem().toString();
                    // Maps the percentage label to a decimal string: "1%" gives "0.01", "5%" gives
                    // "0.05" and "10%" gives "0.1". Each conditional keeps the earlier value when
                    // its label does not match.
                    String alpha = "";
                    alpha = a.equals( "1%" ) ? "0.01" : alpha;
                    alpha = a.equals( "5%" ) ? "0.05" : alpha;
                    alpha = a.equals( "10%" ) ? "0.1" : alpha;
                    // Sent as a float, so "5%" arrives as 0.05f.
                    in.putExtra( "alpha", Float.parseFloat( alpha ) );
                    startActivity( in );
                }

            }
        } );
        // handling set claim event
        setClaim.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View view ) {
                try {
                    // setCancelable(false) after show stops back presses and outside touches from
                    // dismissing the dialog.
                    DialogFragment setClaim = new SetClaimDialog();
                    setClaim.show( getSupportFragmentManager(), "" );
                    setClaim.setCancelable( false );
                } catch (Exception e) {
                    // A failure to show the dialog is logged with an empty message, and the screen
                    // stays as it is.
                    ErrorLogger.log( "", e, getApplicationContext() );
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
