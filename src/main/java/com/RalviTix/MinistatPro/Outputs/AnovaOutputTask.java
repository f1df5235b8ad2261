package com.RalviTix.MinistatPro.Outputs;

import android.os.AsyncTask;

/**
 * Background task of the one-way ANOVA output. It keeps its screen, so ReportRunnable can report
 * the data size and missing count on it and leave it.
 */
public abstract class AnovaOutputTask extends AsyncTask<Object, Object, Object> {
    /**
     * Set once in the constructor; subclasses reach the screen through this field.
     */
    public final One_way_anova_output activity;

    public AnovaOutputTask(One_way_anova_output activity) {
        this.activity = activity;
    }
}
