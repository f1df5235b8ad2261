package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.RalviTix.MinistatPro.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import model.FrequencyEntry;
import text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;

//BarChartAdapter class
public class BarChartAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final ArrayList<String> names;
    public HashMap<String, ArrayList<FrequencyEntry>> entriesByName;
    public BarChart barChart;
    public String lastLabel;

    public BarChartAdapter(Context context, ArrayList<String> names, HashMap<String, ArrayList<FrequencyEntry>> entriesByName) {
        super(context, 0, names);

        this.context = context;
        this.names = names;
        this.entriesByName = entriesByName;
    }

    /**
     * Inflates a new row and chart on every call without reusing convertView. barChart always
     * holds the chart of the row built last.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // inflate the layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewListAdapter = inflater.inflate(R.layout.bar_adapter, null, false);
        // get the reference of BarChart
        final TextView barChartText = viewListAdapter.findViewById(R.id.text_pichart);
        barChart = (BarChart) viewListAdapter.findViewById(R.id.bar_chart);

        String txt =  names.get(position);

        barChartText.setText(TextBuilder.of("Bar-Chart : ").append(txt).toString());
        barChart.getDescription().a = false;

        barChart.setDragDecelerationFrictionCoef(0.99f);
        barChart.e(1000);
        barChart.setDrawBarShadow(true);

        final t4.h_2 x = barChart.getXAxis();
        x.A = 2;
        x.p = false;

        final ArrayList<BarEntry> barEntries = new ArrayList<>();
        final ArrayList<String> labels = new ArrayList<>();
        labels.clear();
        // The name at position is the key, so entriesByName must hold a list for every name in
        // names.
        ArrayList<FrequencyEntry> FrequencyEntries = entriesByName.get(names.get(position));

        for (int k = 0; k < FrequencyEntries.size(); k++) {
            // Bars sit at x = k + 1, so label index is x - 1. For example, three entries give bars
            // at 1, 2 and 3. intValue() drops any fraction of a frequency.
            barEntries.add(new BarEntry(k + 1, FrequencyEntries.get(k).frequency.intValue()));
            labels.add(FrequencyEntries.get(k).label);
        }
        // Reset for each row so the formatter below starts with no previous label.
        lastLabel = "";

        try {
            x.f = new v4.c_2() {
                                    @Override
                                    public String a(float v, t4.a_2 axis) {

                                        // Values are cast to int. 0 and values outside
                                        // 1..labels.size() get no label. A label equal to the one
                                        // returned just before comes back empty, so a repeated
                                        // value shows once. Example: labels [a, b] and values 1,
                                        // 1.5, 2 give a, "", b.
                                        int x = (int) v;
                                        if (x == 0)
                                            return "";
                                        else if (x > 0 && x <= labels.size()) {
                                            if (lastLabel.equals(labels.get(x - 1)))
                                                return "";
                                            else {
                                                lastLabel = labels.get(x - 1);
                                                return labels.get(x - 1);
                                            }
                                        } else return "";
                                    }
                                };
        } catch (Exception ex) {

        }

        // creating dataset for Bar Group
        u4.b_2 barDataSet = new u4.b_2(barEntries, names.get(position));

        barDataSet.F0(b5.a_2.a);
        barDataSet.d0(Color.BLACK);
        barDataSet.v(10f);
        barDataSet.c_4=names.get(position);

        u4.g_2 data = new u4.a_2(barDataSet);
        data.i(Color.BLACK);

        for (Object set : data.i) {
            y4.d_2 iBarDataSet = (y4.d_2) set;
            iBarDataSet.v(10f);
        }

        barChart.setData(data);
        return viewListAdapter;
    }


}
