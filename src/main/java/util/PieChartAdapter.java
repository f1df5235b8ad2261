/*
 * Builds one pie chart row per entry of names: getView looks up that name's list in entriesByName,
 * makes a slice of each entry's frequency labelled with its label, and gives the chart one data
 * set titled with the name. The names list backs the adapter, so its size is the row count.
 */
package util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.RalviTix.MinistatPro.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import models.FrequencyEntry;
import text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One pie chart per variable name; each slice is a value with its frequency. Built like
 * app/adapters/BarChartAdapter.
 */
public class PieChartAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final ArrayList<String> names;
    public HashMap<String, ArrayList<FrequencyEntry>> entriesByName;

    public PieChartAdapter(Context context, ArrayList<String> names, HashMap<String, ArrayList<FrequencyEntry>> entriesByName) {
        // Resource id 0 is never inflated, because getView inflates its own layout.
        super(context, 0, names);

        this.context = context;
        this.names = names;
        this.entriesByName = entriesByName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row is inflated on every call and convertView is ignored, so a rebuilt row redraws
        // and replays its animation.
        View viewListAdapter = inflater.inflate(R.layout.pie_adapter, null, false);
        final TextView pieChartText = viewListAdapter.findViewById(R.id.text_pichart);
        PieChart pieChart = (PieChart) viewListAdapter.findViewById(R.id.pie_chart);

        pieChartText.setText(TextBuilder.of("Pie-Chart : ").append(names.get(position)).toString());
        pieChart.getDescription().setEnabled(false);
        pieChart.animateY(1000);

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // Every name must have a list in entriesByName; a missing key gives null here and the loop
        // throws.
        for (FrequencyEntry entry : entriesByName.get(names.get(position))) {
            pieEntries.add(new PieEntry(entry.frequency.floatValue(), entry.label));
        }

        PieDataSet pieDataSet = new PieDataSet(pieEntries, names.get(position));
        // With more slices than the template has colours, the data set reuses them from the start.
        pieDataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        pieDataSet.setValueTextColor(Color.BLACK);
        pieDataSet.setValueTextSize(10f);

        pieChart.setData(new PieData(pieDataSet));
        return viewListAdapter;
    }
}
