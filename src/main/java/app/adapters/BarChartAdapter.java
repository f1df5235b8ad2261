/*
 * Builds one bar chart per list row. Each name in the list is a key into a map of frequency
 * entries, and those entries become bars numbered from 1, with matching x-axis labels. getView
 * inflates the row layout, configures the BarChart, fills a single BarDataSet and attaches it. The
 * barChart and lastLabel fields are overwritten on every getView call, so they hold the most
 * recently built row. The axis formatter also reads and writes lastLabel while that chart draws.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import models.FrequencyEntry;
import text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;

//BarChartAdapter class
public class BarChartAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final ArrayList<String> names;
    /**
     * Must hold an entry list for every name shown, since getView looks the row's name up here and
     * iterates the result directly.
     */
    public HashMap<String, ArrayList<FrequencyEntry>> entriesByName;
    public BarChart barChart;
    /**
     * Holds the label the x-axis formatter returned last, so that a repeated label at the next
     * tick can be drawn blank.
     */
    public String lastLabel;

    public BarChartAdapter(Context context, ArrayList<String> names, HashMap<String, ArrayList<FrequencyEntry>> entriesByName) {
        super(context, 0, names);

        this.context = context;
        this.names = names;
        this.entriesByName = entriesByName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // inflate the layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row view is inflated on every call, with no parent attached, and convertView is
        // not reused.
        View viewListAdapter = inflater.inflate(R.layout.bar_adapter, null, false);
        // get the reference of BarChart
        final TextView barChartText = viewListAdapter.findViewById(R.id.text_pichart);
        barChart = (BarChart) viewListAdapter.findViewById(R.id.bar_chart);

        String txt =  names.get(position);

        barChartText.setText(TextBuilder.of("Bar-Chart : ").append(txt).toString());
        barChart.getDescription().setEnabled(false);

        // A coefficient near 1 makes a fling on the chart slow down gradually instead of stopping
        // quickly.
        barChart.setDragDecelerationFrictionCoef(0.99f);
        barChart.animateY(1000);
        barChart.setDrawBarShadow(true);

        final XAxis x = barChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);

        final ArrayList<BarEntry> barEntries = new ArrayList<>();
        final ArrayList<String> labels = new ArrayList<>();
        labels.clear();
        // Looks up the rows by the position's name. A name missing from the map gives null, and
        // the loop below would then throw.
        ArrayList<FrequencyEntry> FrequencyEntries = entriesByName.get(names.get(position));

        for (int k = 0; k < FrequencyEntries.size(); k++) {
            // X values start at 1, leaving 0 free; the formatter returns an empty label for 0.
            // intValue drops any fractional part of the frequency.
            barEntries.add(new BarEntry(k + 1, FrequencyEntries.get(k).frequency.intValue()));
            labels.add(FrequencyEntries.get(k).label);
        }
        // Reset so that the first label drawn for this chart is never suppressed by the label of
        // an earlier row.
        lastLabel = "";

        try {
            x.setValueFormatter(new ValueFormatter() {
                                    @Override
                                    public String getAxisLabel(float v, AxisBase axis) {

                                        // A call for the axis's first tick starts a new labelling
                                        // pass, so lastLabel is cleared. Without this, the
                                        // previous pass's last label could blank the first label.
                                        if (axis != null && axis.mEntryCount > 0 && v == axis.mEntries[0])
                                            lastLabel = "";
                                        // The cast truncates the tick value, so ticks 2.0 and 2.5
                                        // both map to labels.get(1). Example: labels [A, A, B] at
                                        // ticks 1, 2 and 3 give "A", "", "B".
                                        int x = (int) v;
                                        if (x == 0)
                                            return "";
                                        else if (x > 0 && x <= labels.size()) {
                                            // Consecutive equal labels, whether from repeated data
                                            // or from fractional ticks inside the same bar, are
                                            // drawn only once.
                                            if (lastLabel.equals(labels.get(x - 1)))
                                                return "";
                                            else {
                                                lastLabel = labels.get(x - 1);
                                                return labels.get(x - 1);
                                            }
                                        } else return "";
                                    }
                                });
        } catch (Exception ex) {

        }

        // creating dataset for Bar Group
        BarDataSet barDataSet = new BarDataSet(barEntries, names.get(position));

        // Bars take their colours in turn from the material colour template.
        barDataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        barDataSet.setValueTextColor(Color.BLACK);
        barDataSet.setValueTextSize(10f);
        barDataSet.setLabel(names.get(position));

        BarData data = new BarData(barDataSet);
        data.setValueTextColor(Color.BLACK);

        // Sets a 10-point value text size on every data set; here there is only the one built
        // above.
        for (Object set : data.getDataSets()) {
            IBarDataSet iBarDataSet = (IBarDataSet) set;
            iBarDataSet.setValueTextSize(10f);
        }

        // Setting the data last lets the chart draw with all the axis and formatter settings above
        // already in place.
        barChart.setData(data);
        return viewListAdapter;
    }


}
