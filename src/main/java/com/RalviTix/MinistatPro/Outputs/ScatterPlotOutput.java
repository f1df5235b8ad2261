/*
 * Builds scatter plot points for every unordered pair of the variables named in the intent. A
 * background task fills the static pairs list, loads both columns for each pair, keeps rows where
 * neither value is "NA", and sorts the points by x and then y. The points are stored in a static
 * map keyed by the two names joined together. onPostExecute hides the progress layout and passes
 * the pair list and the map to a ScatterPlotAdapter. Points are built only on API level N and
 * above; below that the map stays empty.
 */
package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;
import com.github.mikephil.charting.data.Entry;

import models.FloatPair;
import models.ScatterPair;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import app.adapters.ScatterPlotAdapter;

import logging.ErrorLogger;

public class ScatterPlotOutput extends AppCompatActivity {

    public static ArrayList<String> dataNames;
    /**
     * This static list is what the adapter receives; inside the loop a local list of the same name
     * hides it, hence the qualified ScatterPlotOutput.pairs.
     */
    public static ArrayList<ScatterPair> pairs;
    public static HashMap<String, ArrayList<Entry>> pointsMap;
    public static LinearLayout progressLayout;
    public ScatterPlotAdapter adapter;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scatter_plot_output);
        setTitle("Output");

        // The list is reset on each onCreate, so pairs from an earlier screen do not build up.
        pairs = new ArrayList<>();

        //get data from parent activity
        dataNames = getIntent().getStringArrayListExtra("data");

        final ListView listView = findViewById(R.id.list_ungrouped_output);
        progressLayout = findViewById(R.id.layout_prog);

        pointsMap = new HashMap<>();

        try {
            //perform data computation
            new AsyncTask<String, Integer, String>() {

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    progressLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public String doInBackground(String... strings) {

                    //Pair up the data
                    for (int i = 0; i < dataNames.size(); i++) {
                        // Starting j at i + 1 lists each unordered pair once and never pairs a
                        // variable with itself; for example, A, B and C give AB, AC and BC.
                        for (int j = i + 1; j < dataNames.size(); j++) {
                            pairs.add(new ScatterPair(dataNames.get(i), dataNames.get(j)));
                        }
                    }


                    for (int i = 0; i < pairs.size(); i++) {
                        ArrayList<String> firstData = new ArrayList<>(); //will hold values belonging to first variable
                        ArrayList<String> secondData = new ArrayList<>(); //will hold values belonging to other variable
                        ArrayList<Float> x;
                        ArrayList<Float> y;
                        ArrayList<FloatPair> pairs;

                        x = new ArrayList<>();
                        y = new ArrayList<>();

                        String first = ScatterPlotOutput.pairs.get(i).first;
                        String second = ScatterPlotOutput.pairs.get(i).second;

                        MainActivity.variableDb.loadColumn(firstData,first);
                        MainActivity.variableDb.loadColumn(secondData,second);
                        // Comparator.comparing and thenComparing are library methods from API
                        // level N, so the point building is gated on that level.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            HashMap<String, ArrayList<Entry>> var = pointsMap;
                            pairs = new ArrayList<>();
                            ArrayList<Entry> set = new ArrayList<>();

                            // Rows are matched by index between the two columns, running over the
                            // length of the first.
                            for (int k = 0; k < firstData.size(); k++) {

                                // A row is dropped when either side is "NA", so each point's x and
                                // y come from the same row; other values are parsed as floats.
                                if (!firstData.get(k).equals("NA") && !secondData.get(k).equals("NA")) {
                                    pairs.add(new FloatPair(Float.parseFloat(firstData.get(k)), Float.parseFloat(secondData.get(k))));
                                }
                            }
                            // Points are sorted by x, with ties broken by y.
                            Collections.sort(pairs, Comparator.comparing((FloatPair pair) -> pair.x).thenComparing(pair -> pair.y));
                            for (int j = 0; j < pairs.size(); j++) {

                                set.add(new Entry(pairs.get(j).x, pairs.get(j).y));

                            }

                            // The key joins the two names with no separator; for example, "height"
                            // and "weight" give "heightweight".
                            var.put(first + second, set);
                        }
                    }

                    return null;
                }

                @Override
                public void onPostExecute(String s) {
                    super.onPostExecute(s);

                    progressLayout.setVisibility(View.GONE);
                    try {
                        // Any exception while building the adapter is ignored, which leaves the
                        // list empty.
                        adapter = new ScatterPlotAdapter(getApplicationContext(), pairs, pointsMap);

                        listView.setAdapter(adapter);
                    } catch (Exception ignored) {

                    }
                }
            }.execute();
        } catch (Exception e) {
            //log error
            ErrorLogger.log("", e, getApplicationContext());
        }


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back handling, which finishes the activity.
        onBackPressed();
        return false;
    }


}
