/*
 * Builds one normal QQ plot card per variable name for a ListView. getView inflates
 * qq_plot_adapter, titles it with the name, sets up a LineChart and fills it with the Entry list
 * stored under that name in entriesByName. Tapping a point passes the entry's toString text to
 * extractValue and writes "name = value" into the coordinates view, so the shown value comes from
 * parsing that text rather than from Entry getters.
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

public class QQPlotAdapter extends ArrayAdapter<String> {

    public final Context context;
    public final ArrayList<String> names;
    public HashMap<String, ArrayList<Entry>> entriesByName;


    public QQPlotAdapter(Context context, ArrayList<String> text, HashMap<String, ArrayList<Entry>> entries) {
        super(context, 0, text);
        this.context = context;
        this.names = text;
        this.entriesByName = entries;

    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        String name;
        // A new row is inflated on each call, so every row gets its own chart, listener and data
        // set.
        View row = LayoutInflater.from(context).inflate(R.layout.qq_plot_adapter, null, false);
        name = names.get(position);
        TextView title = (TextView) row.findViewById(R.id.text_pichart);
        title.setText(TextBuilder.of("Normal QQ-Plot : ").append(name).toString());
        final TextView cordinates = (TextView) row.findViewById(R.id.text_cordinates);

        LineChart lineChart = (LineChart) row.findViewById(R.id.lineChart);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDragDecelerationFrictionCoef(0.99f);
        lineChart.animateY(1000);

        // Set touch listener to get x-y values
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // position is captured final, so the label always names the variable this row was
                // built for.
                String a = QQPlotAdapter.this.names.get(position) + " = " + extractValue(e.toString());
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


        // The chart data is looked up by the variable name itself, so the names list and the
        // entries map must use identical keys.
        LineDataSet lineDataSet = new LineDataSet(entriesByName.get(names.get(position)), null);
        lineDataSet.setColor(0);
        lineDataSet.setValueTextColor(0);
        lineDataSet.setCircleColor(-65536);
        lineDataSet.setLineWidth(0f);


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData data = new LineData(dataSets);
        lineChart.setData(data);

        return row;

    }

    // Returns the text that follows the second ':' of an entry's description
    public static String extractValue(String input) {

        // marker counts ':' characters and jumps from 2 to 3 one character after the second ':',
        // so that colon itself is not copied. For "x: 1.0 y: 2.0" the result is " 2.0" with its
        // leading space; empty input or input with fewer than two colons gives "".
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
