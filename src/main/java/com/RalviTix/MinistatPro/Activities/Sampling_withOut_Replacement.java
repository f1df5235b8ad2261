/*
 * Lets the user pick a variable and a sample size, then draws that many of the variable's values
 * at random with no value drawn twice, and opens DataManagerActivity to show them. A background
 * thread reads the variable list from the value table and skips names that the exclusion map
 * filters out. The rows are then added to the adapter's list on the UI thread. The adapter is
 * handed the static data list, and the click handler reads its first entry as the chosen variable.
 * The drawn keys are stored in MainActivity.loadedKeys, and their count is passed on as the result
 * screen's info text.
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

public class Sampling_withOut_Replacement extends AppCompatActivity {

    public EditText size;
    /**
     * These statics are reassigned on every onCreate, so they refer to the most recently created
     * instance of this screen.
     */
    public static ListView lv;
    public static FactorListAdapter adp;
    public static ArrayList<String> data;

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
        setContentView(R.layout.activity_sampling_with_out__replacement);
        setTitle("Sampling Without Replacement");

        Button button = findViewById(R.id.btn_swr);
        final LinearLayout progressLayout = findViewById(R.id.layout_prog);

        size = findViewById(R.id.size);
        // A fresh selection list per creation means no choice carries over from an earlier visit.
        data = new ArrayList<>();
        lv = findViewById(R.id.list_swr);
        final ArrayList<VariableItem> al = new ArrayList<>();
        adp = new FactorListAdapter(Sampling_withOut_Replacement.this,al,lv,data);

        lv.setAdapter(adp);

        // Reads the variables off the main thread; the adapter's list is filled and refreshed in
        // onPostExecute, on the UI thread.
        new AsyncTask<String, Void, String>() {
            // Rows are gathered here rather than straight into al, so the adapter's backing list
            // is changed only in onPostExecute.
            private final ArrayList<VariableItem> loaded = new ArrayList<>();

            @Override
            protected String doInBackground(String... params) {

                //get column and column names
                Cursor cursor = MainActivity.valueDb.selectAll();
                // The exclusion map is fetched once and then checked against every row.
                HashMap<String, String> excludeMap = MainActivity.variableDb.getVariableMap();
                while (cursor.moveToNext()) {
                    // Numeric rows get the continuous icon and all others get the discrete icon;
                    // excluded names are skipped in both branches.
                    if (CursorUtils.columnEquals(cursor, "IsNumeric", "1")) {
                        String fName = cursor.getString(cursor.getColumnIndex("VarNAME"));
                        if (!MainActivity.variableDb.isExcluded(excludeMap, fName))
                            loaded.add(new VariableItem(R.drawable.continous1, fName, false));
                    } else {
                        String fName = cursor.getString(cursor.getColumnIndex("VarNAME"));
                        if (!MainActivity.variableDb.isExcluded(excludeMap, fName))
                            loaded.add(new VariableItem(R.drawable.discrete1, fName, false));
                    }
                }
                // The result is not used; the rows travel through the loaded field instead.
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

                        // A one-element array lets the background task lower n after clamping
                        // while the captured variable stays final. Empty or non-numeric input
                        // throws NumberFormatException, which the catch below handles.
                        final int[] n = {Integer.parseInt(size.getText().toString())};

                        if(n[0] <=0){
                            ToastHelper.show(getApplicationContext(),"Enter size > 0.");
                        }else {
                            MainActivity.loadedKeys.clear();

                            final ClearDataDialog cdd = new ClearDataDialog();
                            // Non-cancellable, so the dialog cannot be dismissed while the draw is
                            // still running; onPostExecute dismisses it.
                            cdd.setCancelable(false);

                            new AsyncTask<String, Void, String>() {

                                @Override
                                protected String doInBackground(String... params) {


                                    HashMap<String , String > excludeMap = MainActivity.variableDb.getVariableMap();
                                    //get values corresponding to factor cells
                                    ArrayList<String> gKeys = new ArrayList<>();

                                    DataHelper databaseHelper2 = MainActivity.variableDb;

                                    // Fills gKeys with the values collected for the first selected
                                    // variable, passing the same exclusion map.
                                    databaseHelper2.collectValues(excludeMap,gKeys,data.get(0));

                                    // Without replacement the sample cannot exceed the pool:
                                    // asking for 10 from 6 collected values gives N = 6, all of
                                    // them in random order. An empty pool gives N = 0, so the loop
                                    // never calls nextInt.
                                    if (n[0] > gKeys.size())
                                        n[0] = gKeys.size();

                                    int N = n[0];

                                    ArrayList<String> randomKeys = new ArrayList<>();

                                    Random random = new Random();

                                    //get keys randomly
                                    for (int i = 0; i < N; i++) {
                                        // Each draw picks from the keys still left and then
                                        // removes that key, so no key repeats. With [a, b, c] and
                                        // N = 2: nextInt(3) = 1 takes b, leaving [a, c];
                                        // nextInt(2) = 0 takes a, giving [b, a].
                                        int randomInt = random.nextInt(gKeys.size());
                                        randomKeys.add(gKeys.get(randomInt));
                                        gKeys.remove(randomInt);
                                    }

                                    // Replaces the shared list reference; onPostExecute reads its
                                    // size for the info text.
                                    MainActivity.loadedKeys =randomKeys;
                                    return null;
                                }

                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    cdd.show(getSupportFragmentManager(),"");
                                }

                                @Override
                                protected void onPostExecute(String s) {
                                    super.onPostExecute(s);
                                    cdd.dismiss();
                                    Intent intent = new Intent(getApplicationContext(), DataManagerActivity.class);
                                    // Reports the size after clamping, which can be smaller than
                                    // the number entered.
                                    intent.putExtra("info"," n = " + MainActivity.loadedKeys.size());
                                    intent.putExtra("heading","Samples");
                                    startActivity(intent);
                                }
                            }.execute();

                        }
                    }catch (Exception e){
                            // Reached for unparseable input and for anything else thrown on this
                            // thread before the task starts; exceptions inside doInBackground run
                            // on another thread and do not land here.
                            ToastHelper.show(getApplicationContext(),"Enter sample size.");
                    }


                }
            }
        });


    }
}
