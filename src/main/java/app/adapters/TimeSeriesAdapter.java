/*
 * Builds one line chart per list row. Each row's name is a key into a map holding that series'
 * Entry points. getView inflates the row, configures a LineChart, attaches a single line data set,
 * and registers a selection listener. That listener writes the tapped point's value, as "name =
 * value", into a text view in the same row. The value is taken from the Entry's string form by
 * QQPlotAdapter.extractValue.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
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

import text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeSeriesAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final ArrayList<String> names;
    /**
     * Must hold an Entry list for every name shown, because getView passes the looked-up list
     * straight to the data set.
     */
    public HashMap<String, ArrayList<Entry>> entriesByName;

    public TimeSeriesAdapter(Context context, ArrayList<String> names, HashMap<String, ArrayList<Entry>> entriesByName) {
        super(context, 0, names);

        this.context = context;
        this.names = names;
        this.entriesByName = entriesByName;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // inflate the layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewListAdapter = inflater.inflate(R.layout.timeseries_plot_adapter, null, false);
        TextView chartName = viewListAdapter.findViewById(R.id.text_pichart);
        chartName.setText(TextBuilder.of("Timeseries Plot : ").append(names.get(position)).toString());

        final TextView coordinates = viewListAdapter.findViewById(R.id.text_cordinates);

        LineChart chart = (LineChart) viewListAdapter.findViewById(R.id.lineChart);
        chart.getDescription().setEnabled(false);

        chart.setDragDecelerationFrictionCoef(0.99f);
        // The line is drawn with a one-second vertical animation when the row is shown.
        chart.animateY(1000);


        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The row's position is captured, so each chart reports values under its own
                // series name.
                coordinates.setText(names.get(position) + " = " + QQPlotAdapter.extractValue(e.toString()));
            }

            @Override
            public void onNothingSelected() {

            }
        });

        final XAxis xAxis = chart.getXAxis();
        // X-axis labels are drawn on both the top and the bottom edge of the chart.
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);

        ArrayList<Entry> entries = entriesByName.get(names.get(position));

        LineDataSet dataSet;
        // create a dataSet and give it a type
        dataSet = new LineDataSet(entries, null);

        dataSet.setCircleColor(Color.RED);
        // A transparent text colour hides the per-point value labels while the line and circles
        // stay visible.
        dataSet.setValueTextColor(Color.TRANSPARENT);
        dataSet.setLineWidth(2f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData data = new LineData(dataSets);
        chart.setData(data);

        return viewListAdapter;
    }

}
