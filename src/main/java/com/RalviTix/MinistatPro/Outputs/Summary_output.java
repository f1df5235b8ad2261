/*
 * Builds a descriptive-statistics report, one list row per variable name passed in the "items"
 * extra. onCreate counts the checked statistic boxes on ActivitySummaries. A background task then
 * loads each variable's numbers through MainActivity.variableDb and computes the selected
 * statistics in a fixed order: mean, median, mode, variance, sd, max, min, range, skewness,
 * kurtosis, q1, q3. It writes them as a label column and a value column inside a SummaryRow. When
 * the task ends, the shared adapter is refreshed, attached to the list and the progress layout is
 * hidden. Leaving the screen clears the session through SessionCleaner before finishing.
 */
package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.Activities.SessionCleaner;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RalviTix.MinistatPro.Activities.ActivitySummaries;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import app.adapters.SummaryAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import stats.NumberFormatter;

import update.SummaryRow;

import logging.ErrorLogger;

public class Summary_output extends AppCompatActivity {
    /**
     * Static, so other code can reach the current adapter; each onCreate replaces it with one over
     * this instance's summaryRows.
     */
    public static SummaryAdapter summaryAdapter;
    /**
     * Filled by the background task with one row per item, in the order of items; the list only
     * shows them once onPostExecute attaches the adapter.
     */
    public ArrayList<SummaryRow> summaryRows;
    /**
     * Variable names to summarise, taken from the launching intent; each one produces exactly one
     * row unless the loop stops early.
     */
    public ArrayList<String> items;
    public ListView listView;
    /**
     * Number of selected statistics already written for the current variable; it is a field so the
     * anonymous task can change it, and it is reset to zero for each variable.
     */
    public int counter;
    /**
     * Both the back button and up navigation end here, so the session is always cleared before the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        finish();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_output);
        this.setTitle("Output");
        // If reading the extra or building the adapter throws, the error is logged and onCreate
        // carries on with the rest of its setup.
        try{
            items = getIntent().getStringArrayListExtra("items");
            listView = findViewById(R.id.list_output);
            summaryRows = new ArrayList<>();
            summaryAdapter = new SummaryAdapter(Summary_output.this,summaryRows);

        }catch(Exception e){

            ErrorLogger.log("",e,getApplicationContext());
        }
        // Shown in onPreExecute and hidden in onPostExecute, so it stays visible for the whole
        // background computation.
        final LinearLayout progressLayout = findViewById(R.id.layout_prog);

        // Each flag becomes 1 when its checkbox is checked, so their sum is the number of
        // statistics written per variable.
        int box_mean = 0;
        int box_median = 0;
        int box_mode = 0;
        int box_var = 0;
        int box_sd = 0;
        int box_max = 0;
        int box_mini = 0;
        int box_range = 0;
        int box_skew = 0;
        int box_kurt = 0;
        int box_q1 = 0;
        int box_q3 = 0;
        if(ActivitySummaries.meanBox.isChecked()){
            box_mean=1;
        }
        if(ActivitySummaries.medianBox.isChecked()){
            box_median=1;
        }
        if(ActivitySummaries.modeBox.isChecked()){
            box_mode=1;
        }
        if(ActivitySummaries.varianceBox.isChecked()){
            box_var=1;
        }
        if(ActivitySummaries.sdBox.isChecked()){
            box_sd=1;
        }
        if(ActivitySummaries.maximumBox.isChecked()){
            box_max=1;
        }
        if(ActivitySummaries.minimumBox.isChecked()){
            box_mini=1;
        }
        if(ActivitySummaries.rangeBox.isChecked()){
            box_range=1;
        }
        if(ActivitySummaries.skewnessBox.isChecked()){
            box_skew=1;
        }
        if(ActivitySummaries.kurtosisBox.isChecked()){
            box_kurt=1;
        }
        if(ActivitySummaries.q1Box.isChecked()){
            box_q1=1;
        }
        if(ActivitySummaries.q3Box.isChecked()){
            box_q3=1;
        }
        // The loop uses this to tell which statistic is last: with mean, sd and q3 checked,
        // total_boxes is 3, and q3 is written when counter reaches 3, so it gets no trailing line
        // breaks.
        final int total_boxes = box_mean+box_median+box_mode+box_var+box_sd+box_max+box_mini+box_range+box_skew+box_kurt+box_q1+box_q3;
        // Read once on the UI thread; the missing count for every variable is derived from this
        // same total.
        int size = MainActivity.variableCursor.getCount();
        counter = 0;
        // Maps each statistic key to its checked state. It is filled in onPreExecute on the UI
        // thread before doInBackground reads it. The keys written there must match the keys read
        // in the loop, since a missing key would unbox null and throw.
        final HashMap<String,Boolean> dat = new HashMap<>();

        new AsyncTask<String,Integer,String>(){
            @Override
            public void onPreExecute() {
                // Progress is shown before the checkbox states are copied into dat and before any
                // data is loaded.
                progressLayout.setVisibility(View.VISIBLE);
                // Copying the checkbox states here lets the background loop read only the map and
                // never the checkbox views.
                if(ActivitySummaries.meanBox.isChecked()){
                    dat.put("mean",true);
                }else{
                    dat.put("mean",false);
                }
                if(ActivitySummaries.medianBox.isChecked()){
                    dat.put("median",true);
                }else{
                    dat.put("median",false);
                }
                if(ActivitySummaries.modeBox.isChecked()){
                    dat.put("mode",true);
                }else{
                    dat.put("mode",false);
                }
                if(ActivitySummaries.varianceBox.isChecked()){
                    dat.put("var",true);
                }else{
                    dat.put("var",false);
                }
                if(ActivitySummaries.sdBox.isChecked()){
                    dat.put("sd",true);
                }else{
                    dat.put("sd",false);
                }
                if(ActivitySummaries.maximumBox.isChecked()){
                    dat.put("max",true);
                }else{
                    dat.put("max",false);
                }
                if(ActivitySummaries.minimumBox.isChecked()){
                    dat.put("mini",true);
                }else{
                    dat.put("mini",false);
                }
                if(ActivitySummaries.rangeBox.isChecked()){
                    dat.put("range",true);
                }else{
                    dat.put("range",false);
                }
                if(ActivitySummaries.skewnessBox.isChecked()){
                    dat.put("skew",true);
                }else{
                    dat.put("skew",false);
                }
                if(ActivitySummaries.kurtosisBox.isChecked()){
                    dat.put("kurt",true);
                }else{
                    dat.put("kurt",false);
                }
                if(ActivitySummaries.q1Box.isChecked()){
                    dat.put("q1",true);
                }else{
                    dat.put("q1",false);
                }
                if(ActivitySummaries.q3Box.isChecked()){
                    dat.put("q3",true);
                }else{
                    dat.put("q3",false);
                }
                super.onPreExecute();
            }

            @Override
            public String doInBackground(String... params) {
                // Any exception inside the loop ends the work for all remaining variables; rows
                // already added are still shown by onPostExecute.
                try {

                    for (int j = 0; j < items.size(); j++) {
                        String header = items.get(j);
                        // Fresh buffers per variable: stuf holds the labels, statistics the
                        // matching values, and statistics1 the mode frequency text with its
                        // padding.
                        final ArrayList<Double> data = new ArrayList<>();
                        final StringBuffer stuf = new StringBuffer();
                        final StringBuffer statistics = new StringBuffer();
                        final StringBuffer statistics1 = new StringBuffer();
                        // loadNumbers fills data with the column's numeric values. Cells it skips
                        // count as missing below.
                        MainActivity.variableDb.loadNumbers(data, header);

                        // the last selected statistic is written without trailing line breaks
                        counter = 0;
                        // Each block below follows the same pattern: compute, bump counter, then
                        // either write the entry bare if it is last or with line breaks if more
                        // follow.
                        if (dat.get("mean")) {

                            double mean = NumberFormatter.mean(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tMean");
                                // The double goes through its string form into a float, so the
                                // mean is shown with float precision, e.g. 2.3333333333333335
                                // shows as 2.3333333.
                                statistics.append("\t" + Float.toString(Float.parseFloat(Double.toString(mean))));

                            }else {
                                stuf.append("\tMean \n");
                                statistics.append("\t" + Float.toString(Float.parseFloat(Double.toString(mean))) + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }

                        }

                        if (dat.get("median")) {

                            // Shown with the same double-to-float precision as the mean, not
                            // truncated.
                            double median = NumberFormatter.median(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tMedian");
                                statistics.append("\t" + Float.toString(Float.parseFloat(Double.toString(median))));

                            }else {
                                stuf.append("\tMedian \n");
                                statistics.append("\t" + Float.toString(Float.parseFloat(Double.toString(median))) + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");

                                statistics.append("\n");
                                statistics1.append("\n");
                            }

                        }

                        if (dat.get("mode")) {

                            // Mode and its frequency come back as ready-made text from
                            // NumberFormatter and are appended without further formatting.
                            String modetext = NumberFormatter.mode(data);
                            String freqtext = NumberFormatter.modeValue(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tMode");
                                statistics.append("\t" + modetext);
                                // The frequency goes into statistics1, not into the value column,
                                // so it does not shift the label and value alignment.
                                statistics1.append("freq :" + freqtext);

                            }else {
                                stuf.append("\tMode \n");
                                statistics.append("\t" + modetext + "\n");
                                statistics1.append("freq :" + freqtext + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }

                        }
                        // From variance onward, values pass through NumberFormatter.truncate before
                        // display, unlike mean and median.
                        if (dat.get("var")) {
                            // Variance of the loaded values; the truncated result is shown through
                            // Double.toString.
                            double var = NumberFormatter.variance(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tVariance");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(var)));

                            }else {
                                stuf.append("\tVariance \n");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(var)) + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }

                        }
                        if (dat.get("sd")) {
                            // Standard deviation, written with the same truncate-then-toString
                            // formatting as the variance.
                            double sd = NumberFormatter.standardDeviation(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tStd.deviation");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(sd)));

                            }else {
                                stuf.append("\tStd.deviation \n");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(sd)) + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }
                        }
                        if (dat.get("max")) {
                            // Largest loaded value, truncated for display.
                            double max = NumberFormatter.max(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tMaximum");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(max)));

                            }else {
                                stuf.append("\tMaximum \n");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(max)) + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }
                        }
                        if (dat.get("mini")) {
                            // Smallest loaded value, truncated for display.
                            double mini = NumberFormatter.min(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tMinimum");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(mini)));

                            }else {
                                stuf.append("\tMinimum\n");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(mini)) + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }
                        }
                        if (dat.get("range")) {
                            // Range as returned by NumberFormatter.range, truncated like the other
                            // numeric entries.
                            double range = NumberFormatter.range(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tRange");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(range)));

                            }else {
                                stuf.append("\tRange\n");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(range)) + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }

                        }
                        if (dat.get("skew")) {
                            // Skewness, truncated before display.
                            double skew = NumberFormatter.skewness(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tSkewness");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(skew)));

                            }else {
                                stuf.append("\tSkewness \n");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(skew)) + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }

                        }
                        if (dat.get("kurt")) {
                            // Kurtosis, truncated before display.
                            double kurt = NumberFormatter.kurtosis(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tKurtosis");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(kurt)));

                            }else {
                                stuf.append("\tKurtosis\n");
                                statistics.append("\t" + Double.toString(NumberFormatter.truncate(kurt)) + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }

                        }
                        if (dat.get("q1")) {
                            // Quartiles come back as strings and are appended as they are, without
                            // truncation.
                            String q1 = NumberFormatter.firstQuartile(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tQuartile 1");
                                statistics.append("\t" + q1);

                            }else {
                                stuf.append("\tQuartile1 \n");
                                statistics.append("\t" + q1 + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }

                        }
                        if (dat.get("q3")) {
                            // Q3 is last in the fixed order, so when it is checked it is always
                            // the entry written without line breaks.
                            String q3 = NumberFormatter.thirdQuartile(data);
                            counter++;
                            if(counter ==total_boxes){

                                stuf.append("\tQuartile 3");
                                statistics.append("\t" + q3);

                            }else {
                                stuf.append("\tQuartile 3\n");
                                statistics.append("\t" + q3 + "\n");
                                statistics1.append("\n");
                                stuf.append("\n");
                                statistics.append("\n");
                                statistics1.append("\n");
                            }

                        }
                        // Rows not loaded as numbers count as missing: with 21 cursor rows and 18
                        // loaded values, missings is 21 - 1 - 18 = 2.
                        int missings = size - 1 - data.size();
                        // The row carries the variable name, the missing-count text and the two
                        // built columns; statistics1 is not part of it.
                        SummaryRow row = new SummaryRow(items.get(j), "Missing = " + Integer.toString(missings), stuf.toString(), statistics.toString());

                        // Rows are added on the worker thread, but the list only reads them after
                        // onPostExecute notifies the adapter on the UI thread.
                        summaryRows.add(row);


                    }
                }catch(Exception ex){


                }

                // The task's result value is not used; onPostExecute only refreshes the list.
                return null;
            }

            @Override
            public void onPostExecute(String aVoid) {
                super.onPostExecute(aVoid);
                // Attaching the adapter here, after all rows exist, makes the list appear complete
                // in one step.
                summaryAdapter.notifyDataSetChanged();
                listView.setAdapter(summaryAdapter);
                progressLayout.setVisibility(View.GONE);

            }
        }.execute();

    }




    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
