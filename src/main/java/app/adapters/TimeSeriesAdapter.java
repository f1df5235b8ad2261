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
import com.github.mikephil.charting.data.Entry;

import text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeSeriesAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final ArrayList<String> names;
    public HashMap<String, ArrayList<Entry>> entriesByName;

    public TimeSeriesAdapter(Context context, ArrayList<String> names, HashMap<String, ArrayList<Entry>> entriesByName) {
        super(context, 0, names);

        this.context = context;
        this.names = names;
        this.entriesByName = entriesByName;
    }

    /**
     * Builds a new line chart for each row; convertView is not reused.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // inflate the layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewListAdapter = inflater.inflate(R.layout.timeseries_plot_adapter, null, false);
        TextView chartName = viewListAdapter.findViewById(R.id.text_pichart);
        chartName.setText(TextBuilder.of("Timeseries Plot : ").append(names.get(position)).toString());

        final TextView coordinates = viewListAdapter.findViewById(R.id.text_cordinates);

        s4.b_2 chart = (LineChart) viewListAdapter.findViewById(R.id.lineChart);
        chart.getDescription().a = false;

        chart.setDragDecelerationFrictionCoef(0.99f);
        chart.e(1000);


        chart.setOnChartValueSelectedListener(new z4.d_2() {
            @Override
            public void b(Entry e, w4.c_2 h) {
                // Writes "name = value", with the value taken from the entry's toString by
                // QQPlotAdapter.extractValue.
                coordinates.setText(names.get(position) + " = " + QQPlotAdapter.extractValue(e.toString()));
            }

            @Override
            public void a() {

            }
        });

        final t4.h_2 xAxis = chart.getXAxis();
        xAxis.A = 3;

        // entriesByName must hold a list for each name. It is handed to the dataset as is, with no
        // label.
        ArrayList<Entry> entries = entriesByName.get(names.get(position));

        u4.i_2 dataSet;
        // create a dataSet and give it a type
        dataSet = new u4.i_2(entries, null);

        dataSet.L0(Color.RED);
        dataSet.d0(Color.TRANSPARENT);
        dataSet.K0(2f);

        ArrayList<y4.e_2> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        u4.h_2 data = new u4.h_2(dataSets);
        chart.setData(data);

        return viewListAdapter;
    }

}
