/*
 * Shows a bottom sheet with a normal curve drawn over mean ± 4 standard deviations. It shades the
 * area covered by the chosen tail: left of the lower bound for "below", right of the upper bound
 * for "above", and between the bounds for "both", with the mode compared ignoring case. The
 * constructor stores the values in an argument Bundle and in static fields, and onCreateView reads
 * them back from the Bundle. onCreateView then draws the curve from curvePoints, the shaded region
 * from its own sampling loop, a vertical line at the mean from meanLinePoints and a grey baseline
 * from boundsPoints. The region loops keep densities in a HashMap keyed by x and look them up
 * again by repeating the same additions, so stored keys and lookups must match exactly.
 */
package app.sheets;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.dialog.WindowViewHelper;

import com.RalviTix.MinistatPro.R;
import com.jjoe64.graphview.GraphView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jjoe64.graphview.GridLabelRenderer;
import com.jjoe64.graphview.series.BaseSeries;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import java.util.HashMap;

public class NormalCurveSheet extends BottomSheetDialogFragment {
    /**
     * Static fields: creating a new sheet overwrites them; each sheet sets them again from its
     * arguments when its view is built.
     */
    public static String tailMode;
    public static float area;
    public static double mean, stdDev, lowerBound, upperBound;

    /**
     * Mean, standard deviation, lower and upper limit go into one array in that order, which
     * onCreateView unpacks by index.
     */
    public NormalCurveSheet(Context context, float area, String tailSelection, double mean, double standardDeviation, double lowerLimit, double upperLimit) {
        tailMode = tailSelection;
        this.area = area;
        this.mean = mean;
        this.stdDev = standardDeviation;
        this.lowerBound = lowerLimit;
        this.upperBound = upperLimit;
        Bundle arguments = new Bundle();
        arguments.putString("tailMode", tailSelection);
        arguments.putFloat("area", area);
        arguments.putDoubleArray("limits", new double[]{mean, standardDeviation, lowerLimit, upperLimit});
        setArguments(arguments);
    }

    /** Used by the system when it recreates the sheet, with the arguments it was first given. */
    public NormalCurveSheet() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottomsheet_normal_curve, container, false);
        Bundle arguments = requireArguments();
        // The static fields are refreshed from this sheet's own arguments, so a later sheet that
        // overwrote them does not change what this one draws.
        tailMode = arguments.getString("tailMode");
        area = arguments.getFloat("area");
        double[] limits = arguments.getDoubleArray("limits");
        mean = limits[0];
        stdDev = limits[1];
        lowerBound = limits[2];
        upperBound = limits[3];

        // The graph is found through the helper, which also receives the dialog's window; the cast
        // assumes R.id.graph is a GraphView.
        GraphView graphView = (GraphView) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), v, R.id.graph);
        Button closeButton = v.findViewById(R.id.btn_close);
        TextView areaText = v.findViewById(R.id.area);
        // Shows the area as passed in; it is not computed from the drawn curve.
        areaText.setText("Area = " + Float.toString(area));
        // Any tail mode other than the three handled values leaves the graph empty apart from the
        // area text.
        if (tailMode.equalsIgnoreCase("below")) {

            double mean = NormalCurveSheet.mean;
            double stdDev = NormalCurveSheet.stdDev;
            double lowerLimit2 = lowerBound;

            DataPoint[] points = curvePoints(mean, stdDev);
            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(points);
            graphView.setTitleColor(Color.BLUE);
            graphView.addSeries(series);

            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
            graphView.getGridLabelRenderer().setVerticalLabelsVisible(false);

            HashMap<Double, Double> xyMap = new HashMap<Double, Double>();

            // Calculate the range of x values to consider (4 standard deviations from the mean)
            double min = mean - 4 * stdDev;
            double max = mean + 4 * stdDev;
            int step = 1000;
            // With mean 0 and deviation 1 the range is -4 to 4, and each step is 8 / 1000 = 0.008.
            double xInterval = (max - min) / step;

            // x is advanced by addition so that the keys match the lookups below
            double x = min;
            // The point at or just past the lower limit is stored before the break, so the shading
            // can overshoot the limit by up to one step. A limit below the range gives a single
            // point, and one above it gives all 1000.
            for (int i = 0; i < step; i++) {
                double pdf = normalDensity(mean, stdDev, x);
                xyMap.put(x, pdf);
                // Stop once x reaches the lower limit
                if (x >= lowerLimit2) {
                    break;
                }
                x += xInterval;
            }

            DataPoint[] regionPoints = new DataPoint[xyMap.size()];
            // Walks the same sums from min to rebuild the points in x order, since the HashMap
            // keeps no order; min is used up as the cursor here.
            for (int i = 0; i < xyMap.size(); i++) {
                double y = xyMap.get(min);
                regionPoints[i] = new DataPoint(min, y);

                min += xInterval;
            }

            // Create a new series and set its properties
            LineGraphSeries<DataPoint> regionSeries = new LineGraphSeries<>(regionPoints);
            // Filling under this series is what draws the shaded region.
            regionSeries.setDrawBackground(true);
            regionSeries.setBackgroundColor(Color.rgb(95, 226, 156));
            graphView.addSeries(regionSeries);

            graphView.getViewport().setScalable(true);


            // A vertical segment from the axis up to the curve's peak at the mean.
            DataPoint[] linePoints = meanLinePoints(mean, stdDev);

            // Create a new series and set its properties
            LineGraphSeries<DataPoint> lineSeries = new LineGraphSeries<>(linePoints);
            graphView.addSeries(lineSeries);
            lineSeries.setBackgroundColor(Color.RED);
            lineSeries.setColor(Color.RED);

            graphView.getViewport().setScalable(true);


            // Baseline across the plotted range
            DataPoint[] points1 = boundsPoints(mean, stdDev);

            BaseSeries<DataPoint> series1 = new LineGraphSeries<>(points1);
            graphView.addSeries(series1);
            series1.setColor(Color.GRAY);

            graphView.addSeries(series);
        }
        if (tailMode.equalsIgnoreCase("above")) {

            double mean = NormalCurveSheet.mean;
            double stdDev = NormalCurveSheet.stdDev;
            double lowerLimit2 = upperBound;

            DataPoint[] points = curvePoints(mean, stdDev);
            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(points);
            graphView.addSeries(series);

            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
            graphView.getGridLabelRenderer().setVerticalLabelsVisible(false);

            HashMap<Double, Double> xyMap = new HashMap<Double, Double>();

            // Calculate the range of x values to consider (4 standard deviations from the mean)
            double min = mean - 4 * stdDev;
            double max = mean + 4 * stdDev;
            int step = 1000;
            double xInterval = (max - min) / step;

            boolean alpha = false;
            double beta = 0;
            // x is advanced by addition so that the keys match the lookups below
            double x = min;
            // Example: mean 0, deviation 1 and upper bound 1 give a step of 0.008, and shading
            // runs from 1 for the remaining iterations to about 3.992. A bound above that leaves
            // the map empty and nothing shaded, while a bound below -4 starts the shading at the
            // bound itself, left of the drawn curve.
            for (int i = 0; i < step; i++) {
                // Grid points left of the limit are skipped; from the first one at or past it, x
                // is reset to the limit and then advances by whole steps.
                if (x >= lowerLimit2) {
                    // the first shaded point starts exactly at the limit
                    if (alpha == false) {
                        alpha = true;
                        beta = lowerLimit2;
                        x = lowerLimit2;
                    }
                    double pdf = normalDensity(mean, stdDev, x);
                    xyMap.put(x, pdf);
                }
                x += xInterval;
            }

            DataPoint[] regionPoints = new DataPoint[xyMap.size()];
            for (int i = 0; i < xyMap.size(); i++) {
                // beta restarts at the limit and repeats the loop's additions, so each lookup hits
                // a stored key.
                double y = xyMap.get(beta);
                regionPoints[i] = new DataPoint(beta, y);

                beta += xInterval;
            }

            // Create a new series and set its properties
            LineGraphSeries<DataPoint> regionSeries = new LineGraphSeries<>(regionPoints);
            regionSeries.setDrawBackground(true);
            regionSeries.setBackgroundColor(Color.rgb(95, 226, 156));
            graphView.setTitleColor(Color.BLUE);
            graphView.addSeries(regionSeries);

            graphView.getViewport().setScalable(true);
            regionSeries.setAnimated(true);

            DataPoint[] linePoints = meanLinePoints(mean, stdDev);

            // Create a new series and set its properties
            LineGraphSeries<DataPoint> lineSeries = new LineGraphSeries<>(linePoints);
            graphView.addSeries(lineSeries);
            lineSeries.setBackgroundColor(Color.RED);
            lineSeries.setColor(Color.BLACK);

            graphView.getViewport().setScalable(true);


            // Baseline across the plotted range
            DataPoint[] points1 = boundsPoints(mean, stdDev);

            BaseSeries<DataPoint> series1 = new LineGraphSeries<>(points1);
            graphView.addSeries(series1);
            series1.setColor(Color.GRAY);

            graphView.addSeries(series);
        }
        if (tailMode.equalsIgnoreCase("both")) {

            double mean = NormalCurveSheet.mean;
            double stdDev = NormalCurveSheet.stdDev;
            double lowerLimit2 = lowerBound;
            double upperLimit2 = upperBound;

            DataPoint[] points = curvePoints(mean, stdDev);
            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(points);
            graphView.addSeries(series);

            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
            graphView.getGridLabelRenderer().setVerticalLabelsVisible(false);

            HashMap<Double, Double> xyMap = new HashMap<Double, Double>();

            // Shade from the lower limit to the upper limit
            double min = lowerLimit2;
            double max = upperLimit2;
            int step = 1000;
            // The spacing divides the distance from the lower limit to the upper limit.
            double xInterval = (max - min) / step;

            // The double loop variable is summed step by step, so rounding decides whether the
            // final key lands just under the upper limit; the limit itself is stored separately
            // below so the region ends exactly on it.
            for (double i = min; i < max; i += xInterval) {
                double y = normalDensity(mean, stdDev, i);
                xyMap.put(i, y);
            }
            // If the lower limit is not below the upper one the loop never runs, and this single
            // entry makes a one-point region at the upper limit.
            xyMap.put(max, normalDensity(mean, stdDev, max));

            DataPoint[] regionPoints = new DataPoint[xyMap.size()];
            // All slots but the last are rebuilt by the same additions from the lower limit; the
            // last slot takes the upper limit, read back separately below.
            for (int i = 0; i < xyMap.size() - 1; i++) {
                double y = xyMap.get(min);
                regionPoints[i] = new DataPoint(min, y);

                min += xInterval;
            }

            double y1 = xyMap.get(max);
            regionPoints[xyMap.size() - 1] = new DataPoint(max, y1);

            // Create a new series and set its properties
            LineGraphSeries<DataPoint> regionSeries = new LineGraphSeries<>(regionPoints);
            regionSeries.setDrawBackground(true);
            regionSeries.setBackgroundColor(Color.rgb(95, 226, 156));
            graphView.setTitleColor(Color.BLUE);
            graphView.addSeries(regionSeries);

            graphView.getViewport().setScalable(true);


            DataPoint[] linePoints = meanLinePoints(mean, stdDev);

            // Create a new series and set its properties
            LineGraphSeries<DataPoint> lineSeries = new LineGraphSeries<>(linePoints);
            graphView.addSeries(lineSeries);
            lineSeries.setBackgroundColor(Color.RED);
            lineSeries.setColor(Color.RED);

            graphView.getViewport().setScalable(true);


            // Baseline across the plotted range
            DataPoint[] points1 = boundsPoints(mean, stdDev);

            BaseSeries<DataPoint> series1 = new LineGraphSeries<>(points1);
            graphView.addSeries(series1);
            series1.setColor(Color.GRAY);

            graphView.addSeries(series);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        return v;
    }


    /**
     * Two points on y = 0 at the ends of the plotted range, for example (-4, 0) and (4, 0) for
     * mean 0 and deviation 1.
     */
    public static DataPoint[] boundsPoints(double mean, double stdDev) {


        DataPoint[] points = new DataPoint[2];
        points[0] = new DataPoint(mean - 4 * stdDev, 0);
        points[1] = new DataPoint(mean + 4 * stdDev, 0);
        return points;
    }

    /**
     * Normal density 1 / (σ√(2π)) · e^(−(x−μ)² / (2σ²)); at x = mean with σ = 1 this is about
     * 0.3989, and a zero deviation gives a result that is not finite.
     */
    public static double normalDensity(double mean, double stdDev, double x) {
        double coefficient = 1 / (stdDev * Math.sqrt(2 * Math.PI));
        double exponent = -(Math.pow(x - mean, 2) / (2 * Math.pow(stdDev, 2)));
        return coefficient * Math.exp(exponent);
    }

    /**
     * From (mean, 0) up to the density at the mean, for example (0, 0) to (0, 0.3989) for the
     * standard normal.
     */
    public static DataPoint[] meanLinePoints(double mean, double stdDev) {

        DataPoint[] points = new DataPoint[2];

        double y = normalDensity(mean, stdDev, mean);
        points[0] = new DataPoint(mean, 0);
        points[1] = new DataPoint(mean, y);
        return points;
    }

    /**
     * Samples 1000 points from mean − 4σ in steps of 8σ / 1000, so the last x falls one step short
     * of mean + 4σ, for example 3.992 for the standard normal.
     */
    public static DataPoint[] curvePoints(double mean, double stdDev) {
        DataPoint[] points = new DataPoint[1000];

        double min = mean - 4 * stdDev;
        double max = mean + 4 * stdDev;
        int step = 1000;
        double xInterval = (max - min) / step;

        double x = min;
        for (int i = 0; i < step; i++) {
            double y = normalDensity(mean, stdDev, x);
            points[i] = new DataPoint(x, y);
            x += xInterval;
        }
        return points;
    }

}
