// Stand-in for MPAndroidChart 3.1 (not served by any registry here): only the members the app calls; it keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart view that keeps its data, axes and listener so a screen can show it and a test can read
 * it back. It draws nothing.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private T data;
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private float dragDecelerationFrictionCoef = 0.9f;
    private int animationMillisY;
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    // Nothing is drawn, so the animation only records its length.
    public void animateY(int durationMillis) {
        animationMillisY = durationMillis;
    }

    public int getAnimationMillisY() {
        return animationMillisY;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * Selects the first entry at the highlight's x in its data set, as a tap would. A null
     * highlight, or one that matches no entry, clears the selection. The listener hears of it
     * only when callListener is true.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry found = null;
        if (high != null && data != null && high.getDataSetIndex() >= 0
                && high.getDataSetIndex() < data.getDataSetCount()) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(high.getDataSetIndex());
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (set.getEntryForIndex(i).getX() == high.getX()) {
                    found = set.getEntryForIndex(i);
                    break;
                }
            }
        }
        if (callListener && selectionListener != null) {
            if (found == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(found, high);
            }
        }
    }
}
