/*
 * Builds one scatter plot card per ScatterPair for a ListView: getView titles the row with both
 * names, sets up a LineChart and fills it with the entries stored under the two names joined
 * together. Tapping a point parses the entry's toString text twice, by hand for the x value and
 * through extractValue for the y value, and shows both beside their variable names. Chart data is
 * set inside a try block, so a failure there goes to ErrorLogger and the row is still returned.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.RalviTix.MinistatPro.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;

import text.TextBuilder;
import models.ScatterPair;
import logging.ErrorLogger;

public class ScatterPlotAdapter extends ArrayAdapter<ScatterPair> {

    public Context context;
    public ArrayList<ScatterPair> items;
    public HashMap<String, ArrayList<Entry>> entriesByName;

    public ScatterPlotAdapter(Context context, ArrayList<ScatterPair> pairs, HashMap<String, ArrayList<Entry>> entries) {
        super(context, 0, pairs);
        this.context = context;
        items = pairs;
        this.entriesByName = entries;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View row;

        row = LayoutInflater.from(context).inflate(R.layout.scatter_plot_adapter, null, false);

        // Both names are captured final for the listener, so the tap label always matches this
        // row's pair.
        final String firstName = items.get(position).first;
        final String secondName = items.get(position).second;
        TextView title = (TextView) row.findViewById(R.id.text_pichart);
        title.setText("Scatter Plot : " + firstName + "  Vs.  " + secondName);;

        final TextView cordinates = (TextView) row.findViewById(R.id.text_cordinates);
        LineChart lineChart = (LineChart) row.findViewById(R.id.lineChart);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDragDecelerationFrictionCoef(0.99f);
        lineChart.animateY(1000);

        // Set touch listener to get x-y values
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                String xText = "";
                int marker = 0;
                String information = e.toString();
                // x value: the text between the first ':' and the 'y'
                for (int i = 5; i < information.length() && information.charAt(i) != 'y'; i++) {

                    // Scanning starts at index 5, so the first five characters are never examined,
                    // and stops at the first 'y'. Characters are copied only while exactly one ':'
                    // has been seen, and the colon itself is skipped because the copy check runs
                    // before the count rises. For "Entry, x: 1.0 y: 2.0" xText becomes " 1.0 ".
                    if (marker == 1) xText = TextBuilder.of(xText).append(information.charAt(i)).toString();

                    if (information.charAt(i) == ':') marker++;

                }
                // For that same text extractValue returns " 2.0", so the label reads "first =  1.0
                // ,\tsecond =  2.0" with the spaces kept from the parsed text.
                String a = firstName + " = " + xText + ",\t" + secondName + " = " + extractValue(e.toString());
                cordinates.setText(a);

            }

            @Override
            public void onNothingSelected() {
            }
        });

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setTextColor(-65536);
        lineChart.getAxisRight().setTextColor(-65536);


        // The key is firstName + secondName with no separator, so the pair ("age", "weight") reads
        // the list stored under "ageweight"; entriesByName must be filled with keys built the same
        // way.
        LineDataSet lineDataSet = new LineDataSet(entriesByName.get(firstName + secondName), null);
        lineDataSet.setColor(0);
        lineDataSet.setValueTextColor(0);
        lineDataSet.setCircleColor(-65536);
        lineDataSet.setLineWidth(0f);


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData data;
        // Any exception while building or setting the LineData is passed to ErrorLogger.log with
        // an empty message and the context, and the row is returned anyway.
        try {
            data = new LineData(dataSets);
            lineChart.setData(data);
        } catch (Exception e) {
            ErrorLogger.log("", e, context);
        }


        return row;

    }

    // Returns the text that follows the second ':' of an entry's description
    private static String extractValue(String input) {

        // Same parsing as QQPlotAdapter.extractValue: copying begins one character after the
        // second ':' and runs to the end, or the result stays "" when fewer than two colons
        // appear.
        String result = "";
        int marker = 0;

        for (int i = 0; i < input.length(); i++) {

            if (marker == 2) marker++;

            if (input.charAt(i) == ':') marker++;

            if (marker > 2) result = TextBuilder.of(result).append(input.charAt(i)).toString();

        }

        return result;

    }
}
