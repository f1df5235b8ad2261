/*
 * Draws a random sample with replacement from one selected variable's values and opens
 * DataManagerActivity to show it. A background thread loads the variables from the value table,
 * leaving out those the exclusion map filters, and appends them to the adapter's list on the UI
 * thread. The static data list passed to the adapter is read by the click handler, and its first
 * entry is the variable sampled. A valid positive size starts a second background task that fills
 * MainActivity.loadedKeys while a non-cancellable dialog is shown.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import app.adapters.FactorListAdapter;
import app.dialogs.ClearDataDialog;
import app.helpers.DataHelper;
import l.ToastHelper;
import utils.CursorUtils;
import androidx.appcompat.app.AppCompatActivity;
import update.VariableItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class Sampling_with_replacement extends AppCompatActivity {
    public EditText size;

    /**
     * These statics are reassigned on every onCreate, so they refer to the most recently created
     * instance of this screen.
     */
    public static FactorListAdapter adp;
    public static ArrayList<String> data;
    public static ListView lv;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sampling_with_replacement);
        setTitle("Sampling with Replacement");

        Button button = findViewById(R.id.btn_swr);
        final LinearLayout progressLayout = findViewById(R.id.layout_prog);

        size = findViewById(R.id.size);
        data = new ArrayList<>();
        lv = findViewById(R.id.list_swr);
        final ArrayList<VariableItem> al = new ArrayList<>();
        adp = new FactorListAdapter(Sampling_with_replacement.this,al,lv,data);

        lv.setAdapter(adp);

        new AsyncTask<String, Void, String>() {
            // Rows collect here on the background thread; al, the adapter's list, is changed only
            // in onPostExecute.
            final ArrayList<VariableItem> loaded = new ArrayList<>();

            @Override
            protected String doInBackground(String... params) {
                //get filter hashmap
                HashMap<String , String> excludeMap = MainActivity.variableDb.getVariableMap();
                //get column and column names
                Cursor cursor = MainActivity.valueDb.selectAll();
                while (cursor.moveToNext()){
                    // Numeric rows get the continuous icon and all others get the discrete icon;
                    // excluded names are skipped in both branches.
                    if (CursorUtils.columnEquals(cursor,"IsNumeric","1")){
                        String fName = cursor.getString(cursor.getColumnIndex("VarNAME"));
                        if (!MainActivity.variableDb.isExcluded(excludeMap,fName))
                            loaded.add(new VariableItem(R.drawable.continous1,fName,false));
                    }else {
                        String fName = cursor.getString(cursor.getColumnIndex("VarNAME"));
                        if(!MainActivity.variableDb.isExcluded(excludeMap,fName))
                            loaded.add(new VariableItem(R.drawable.discrete1,fName,false));
                    }
                }
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                al.addAll(loaded);
                adp.notifyDataSetChanged();
                progressLayout.setVisibility(View.GONE);
            }
        }.execute();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With nothing selected there is no data.get(0) to sample from.
                if(data.size()==0){
                    ToastHelper.show(getApplicationContext(),"Select Data!");
                } else {
                    try {
                  // n can stay a plain final int because it is never clamped; empty or non-numeric
                  // input throws NumberFormatException, which the catch below handles.
                  final int n = Integer.parseInt(size.getText().toString());

                  if(n<=0){
                      ToastHelper.show(getApplicationContext(),"Enter size > 0.");
                  } else {
                      MainActivity.loadedKeys.clear();

                      final ClearDataDialog cdd = new ClearDataDialog();
                      cdd.setCancelable(false);

                      new AsyncTask<String, Void, String>() {
                          @Override
                          protected String doInBackground(String... params) {

                              HashMap<String, String> excludeMap = MainActivity.variableDb.getVariableMap();
                              //get values corresponding to factor cells
                              ArrayList<String> gKeys = new ArrayList<>();
                              DataHelper databaseHelper2 = MainActivity.variableDb;

                              // Fills gKeys with the values collected for the first selected
                              // variable, passing the same exclusion map.
                              databaseHelper2.collectValues(excludeMap,gKeys,data.get(0));

                              // N may exceed the number of collected values, since keys may
                              // repeat.
                              int N = n;
                              ArrayList<String> randomKeys = new ArrayList<>();
                              // The emptiness guard below is needed because nextInt(0) throws
                              // IllegalArgumentException. Each draw can pick any key again, so
                              // gKeys [a, b] with n = 3 can yield [b, b, a].
                              Random random = new Random();

                              //get keys randomly
                              if (!gKeys.isEmpty())
                                  for (int i = 0; i < N; i++)
                                      randomKeys.add(gKeys.get(random.nextInt(gKeys.size())));

                              // Replaces the shared list reference; onPostExecute reads its size
                              // for the info text.
                              MainActivity.loadedKeys = randomKeys;
                              return null;
                          }

                          @Override
                          protected void onPreExecute() {
                              super.onPreExecute();
                              // Shown on the UI thread before the background draw begins and
                              // dismissed in onPostExecute.
                              cdd.show(getSupportFragmentManager(), "");
                          }

                          @Override
                          protected void onPostExecute(String s) {
                              super.onPostExecute(s);
                              cdd.dismiss();
                              Intent intent = new Intent(getApplicationContext(), DataManagerActivity.class);
                              // Here the count equals the entered n unless no values were collected.
                              intent.putExtra("info", " n = " + MainActivity.loadedKeys.size());
                              intent.putExtra("heading","Samples");

                              startActivity(intent);

                          }
                      }.execute();
                  }
                    }catch (Exception e){
                        // Reached for unparseable input and for anything else thrown on this
                        // thread before the task starts, but not for exceptions inside
                        // doInBackground.
                        ToastHelper.show(getApplicationContext(),"Enter sample size.");
                    }

                }
            }
        });
    }
}
