/*
 * Collects the inputs for an F test of two variances and passes them to Out_put_f_test, which does
 * the computing. onCreate lists the numeric variables in a background task and ties the tail-type
 * spinner to the hypothesis signs. The claim button opens FTestClaimDialog for the ratio. Run
 * sends the tail label, the two selected names, the ratio text and alpha as intent extras. Views
 * sit in static fields that each onCreate reassigns.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.Outputs.Out_put_f_test;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.VarListAdapter;
import app.dialogs.FTestClaimDialog;
import l.ToastHelper;
import logging.ErrorLogger;
import update.VariableItem;
import utils.CursorUtils;

/**
 * F test comparing the variances of two numeric variables: the user picks the two variables, a
 * tail type, alpha and the claimed ratio of the true variances, then opens Out_put_f_test.
 */
public class F_test_two_variances extends AppCompatActivity {

    /**
     * Shows items and was given selectedItems, the list that Run checks and sends as "data".
     */
    public static VarListAdapter adapter;
    public static ArrayList<String> selectedItems;
    public static ArrayList<VariableItem> items;
    public static LinearLayout progressLayout;
    public static ListView listView;
    /**
     * Show the symbol of the ratio of the two variances beside each claim field.
     */
    public static TextView diffText1;
    public static TextView diffText2;
    /**
     * FTestClaimDialog writes the claimed variance ratio into both fields; ratioText1 is what is
     * sent as "ratio".
     */
    public static TextView ratioText1;
    public static TextView ratioText2;
    /**
     * Show the relation to the claim in H0 and HA; the tail-type spinner sets them.
     */
    public static TextView nullSignView;
    public static TextView hoText;
    public static TextView haText;
    public static TextView alternativeSignView;
    public static Spinner testTypeSpinner;
    public static Button runButton;

    @Override
    public void onBackPressed() {
        // Up below is routed here too, so SessionCleaner.clear runs on either way out of the
        // screen.
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_test_two_variances);
        setTitle("F test to compare two variances");
        listView = (ListView) findViewById(R.id.list_variables);
        runButton = (Button) findViewById(R.id.btn_run);
        selectedItems = new ArrayList<>();
        items = new ArrayList<>();
        // The adapter is created with the still empty items list, which the background task fills.
        adapter = new VarListAdapter(F_test_two_variances.this, items, listView, selectedItems);
        progressLayout = (LinearLayout) findViewById(R.id.layout_prog);
        testTypeSpinner = (Spinner) findViewById(R.id.spin_test_type);
        nullSignView = (TextView) findViewById(R.id.null_sign);
        alternativeSignView = (TextView) findViewById(R.id.alternative_sign);
        Button setClaim = (Button) findViewById(R.id.btn_set_claim);
        ratioText1 = (TextView) findViewById(R.id.text_set1);
        ratioText2 = (TextView) findViewById(R.id.text_set2);
        diffText1 = (TextView) findViewById(R.id.set_diff1);
        diffText2 = (TextView) findViewById(R.id.set_diff2);
        final Spinner alphaValues = (Spinner) findViewById(R.id.alphas);
        hoText = (TextView) findViewById(R.id.H_o);
        haText = (TextView) findViewById(R.id.H_A);
        // Html.fromHtml renders the sub and sup tags, so the labels show subscripts and squared
        // sigmas.
        hoText.setText(Html.fromHtml("H<sub>0</sub> : "));
        haText.setText(Html.fromHtml("H<sub>A</sub> : "));
        diffText1.setText(Html.fromHtml("\u03c3<sub>1</sub><sup>2</sup> / \u03c3<sub>2</sub><sup>2</sup>"));
        diffText2.setText(Html.fromHtml("\u03c3<sub>1</sub><sup>2</sup> / \u03c3<sub>2</sub><sup>2</sup>"));
        // The claimed ratio is 1 (equal variances) until the claim dialog changes it.
        ratioText1.setText("1");
        ratioText2.setText("1");
        setClaim.setText("Set ratio");

        new AsyncTask<String, Void, String>() {
            @Override
            public String doInBackground(String... params) {
                // Each row names a variable in "VarNAME" and flags numeric ones with "IsNumeric" =
                // "1"; the map is read once and reused for every isExcluded check.
                Cursor cursor = MainActivity.valueDb.selectAll();
                HashMap<String, String> emptyVariables = MainActivity.variableDb.getVariableMap();
                while (cursor.moveToNext()) {
                    // Only numeric variables are listed, since variances need numeric data.
                    if (CursorUtils.columnEquals(cursor, "IsNumeric", "1")) {
                        String varName = cursor.getString(cursor.getColumnIndex("VarNAME"));
                        if (!MainActivity.variableDb.isExcluded(emptyVariables, varName)) {
                            items.add(new VariableItem(R.drawable.continous1, varName, false));
                        }
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(String result) {
                super.onPostExecute(result);
                // Runs on the UI thread after the scan: the adapter is attached, told its data
                // changed, and the progress layout hidden.
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressLayout.setVisibility(View.VISIBLE);
            }
        }.execute();

        testTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Left tailed shows H0 ≥ and HA <, right tailed H0 ≤ and HA >; a label matching
                // none of the three leaves the signs unchanged.
                String choice = testTypeSpinner.getItemAtPosition(position).toString();
                if (choice.equals("Two tailed")) {
                    nullSignView.setText(" = ");
                    alternativeSignView.setText(" \u2260 ");
                }
                if (choice.equals("Left tailed")) {
                    nullSignView.setText(" \u2265 ");
                    alternativeSignView.setText(" < ");
                }
                if (choice.equals("Right tailed")) {
                    nullSignView.setText("  \u2264  ");
                    alternativeSignView.setText(" > ");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        runButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With any count other than two, nothing is started.
                if (selectedItems.size() != 2) {
                    ToastHelper.show(getApplicationContext(), "Select the two variables.");
                } else {
                    Intent in = new Intent(getApplicationContext(), Out_put_f_test.class);
                    // The tail type travels as the spinner's label text, the same string shown
                    // here.
                    in.putExtra("type", testTypeSpinner.getSelectedItem().toString());
                    in.putStringArrayListExtra("data", selectedItems);
                    // The ratio goes as the raw text of ratioText1, "1" unless the claim dialog
                    // changed it.
                    in.putExtra("ratio", ratioText1.getText().toString());
                    // Out_put_f_test reads alpha with getFloatExtra.
                    in.putExtra("alpha", Two_sample_t_test.alphaLevel(alphaValues.getSelectedItem().toString()));
                    startActivity(in);
                }
            }
        });

        setClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Made uncancelable so a tap outside it or Back does not close it.
                    DialogFragment claim = new FTestClaimDialog();
                    claim.show(getSupportFragmentManager(), "");
                    claim.setCancelable(false);
                } catch (Exception e) {
                    // A failure to show the dialog is logged and the screen stays as it was.
                    ErrorLogger.log("", e, getApplicationContext());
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
        // Returning true marks the pdf item handled; any other item goes to the default handling.
        if (item.getItemId() == R.id.pdf) {
            ToastHelper.show(getApplicationContext(),
                    "Result Interpretation pdf will be available in the next update!");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routing through onBackPressed clears the session on Up as well.
        onBackPressed();
        return true;
    }
}
