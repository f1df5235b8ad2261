/*
 * Builds an ungrouped frequency table for each variable named in the "data" extra. In the
 * background it collects each variable's values using the variable type map and sorts them. It
 * then collapses duplicates and computes, for each distinct value, its frequency, cumulative
 * frequency, remaining count and relative frequency. These become five newline-joined column
 * strings in an UngroupedItem. onPostExecute hides the progress layout, refreshes the adapter and
 * attaches it to the list.
 */
package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import androidx.appcompat.app.AppCompatActivity;

import update.UngroupedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.adapters.UngroupedAdapter;

public class Ungrouped_output extends AppCompatActivity {

    /**
     * One item per variable, filled on the worker thread and shown only after onPostExecute.
     */
    public ArrayList<UngroupedItem> groupRows;
    public UngroupedAdapter adapter;
    /**
     * Static references replaced on each onCreate.
     */
    public static LinearLayout progressLayout;
    public static ArrayList<String> dataItems;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ungrouped_output);
        dataItems = getIntent().getStringArrayListExtra("data");
        groupRows = new ArrayList<>();
        final ListView listView = findViewById(R.id.list_ungrouped_output);
        progressLayout = findViewById(R.id.layout_prog);
        adapter = new UngroupedAdapter(Ungrouped_output.this, groupRows);
        TextView tv = findViewById(R.id.text_analyze);


        new AsyncTask<String, Integer, String>() {
            @Override
            public String doInBackground(String... params) {
                // The type map is fetched once and shared by every variable's value lookup.
                final HashMap<String, String> data_types = MainActivity.variableDb.getVariableMap();
                for (int j = 0; j < dataItems.size(); j++) {

                    final ArrayList<String> data = new ArrayList<>();
                    data.clear();
                    MainActivity.variableDb.collectValues(data_types, data, dataItems.get(j));

                    ArrayList<String> dat = new ArrayList<>();
                    // Rows follow ascending value: as numbers for a numeric variable, as text otherwise.
                    final boolean numeric = "1".equals(MainActivity.valueDb.getNumericFlag(dataItems.get(j)));
                    // For a numeric variable, every value must parse as a double, or this sort
                    // throws a NumberFormatException.
                    Collections.sort(data, (a, b) -> numeric ? Double.compare(Double.parseDouble(a), Double.parseDouble(b)) : a.compareTo(b));

                    // Duplicates collapse to one entry per distinct string, kept in sorted order.
                    // Comparison is by exact text, so "1" and "1.0" count as different values.
                    Set<String> intSet = new LinkedHashSet<String>(data);
                    ArrayList<String> unique = new ArrayList<String>(intSet);
                    // Running cumulative frequency across distinct values in sorted order.
                    int total = 0;
                    data.size();
                    // Total count of values including duplicates; it is the denominator for
                    // relative frequency.
                    int s = data.size();
                    final StringBuffer stuf = new StringBuffer();
                    final StringBuffer statistics = new StringBuffer();
                    final StringBuffer statistics1 = new StringBuffer();
                    final StringBuffer statistics2 = new StringBuffer();
                    final StringBuffer statistics3 = new StringBuffer();
                    // columns: value, frequency, cumulative frequency, remaining count, relative frequency
                    int k = 0;
                    for (String item : unique) {
                        // Counts the occurrences by scanning the whole list for each distinct
                        // value.
                        int p = Collections.frequency(data, item);
                        total = total + p;
                        // Values at or after this one in sorted order: for [1, 1, 2, 3], s is 4
                        // and the rows give rem 4, 2, 1 with totals 2, 3, 4.
                        int rem = s - total + p;
                        // Casting before dividing avoids integer division: 2 of 4 gives 0.5, not
                        // 0; s is at least 1 whenever this loop runs.
                        float relfre = (float) p / s;
                        k++;
                        // Non-last rows get a newline plus a blank line in every column, keeping
                        // the five columns aligned; the last row is written bare.
                        if(k<unique.size()){
                            String one = item + "\n";
                            stuf.append(one);
                            String two = Integer.toString(p) + "\n";
                            statistics.append(two);
                            String three = Integer.toString(total) + "\n";
                            statistics1.append(three);
                            String four = Integer.toString(rem) + "\n";
                            statistics2.append(four);
                            String five = Float.toString(relfre) + "\n";
                            statistics3.append(five);
                            stuf.append("\n");
                            statistics.append("\n");
                            statistics1.append("\n");
                            statistics2.append("\n");
                            statistics3.append("\n");
                        }else{
                            String one = item;
                            stuf.append(one);
                            String two = Integer.toString(p);
                            statistics.append(two);
                            String three = Integer.toString(total);
                            statistics1.append(three);
                            String four = Integer.toString(rem);
                            statistics2.append(four);
                            String five = Float.toString(relfre);
                            statistics3.append(five);

                        }

                    }


                    dat.add(stuf.toString());
                    dat.add(statistics.toString());
                    dat.add(statistics1.toString());
                    dat.add(statistics2.toString());
                    dat.add(statistics3.toString());

                    // The list indices follow the order the five column strings were added.
                    UngroupedItem ungroupedItem = new UngroupedItem(dataItems.get(j), dat.get(0), dat.get(1), dat.get(2), dat.get(3), dat.get(4));

                    groupRows.add(ungroupedItem);
                }

                return null;
            }

            @Override
            public void onPostExecute(String aVoid) {
                super.onPostExecute(aVoid);
                progressLayout.setVisibility(View.GONE);

                // Errors while refreshing or attaching the adapter are caught and the list is left
                // as it was.
                try {
                    adapter.notifyDataSetChanged();
                    listView.setAdapter(adapter);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();

                progressLayout.setVisibility(View.VISIBLE);
            }
        }.execute();


    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation also clears the session before finishing.
        onBackPressed();
        return true;
    }


}
