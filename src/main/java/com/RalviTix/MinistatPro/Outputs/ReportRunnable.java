package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.MainActivity;

import l.ToastHelper;

/**
 * Shows a toast with data size and missing-value count for an ANOVA task, then leaves that screen.
 * Because it touches views, it is posted to run on the UI thread.
 */
public class ReportRunnable implements Runnable {

    public final One_way_anova_output.AnovaOutputTask task;
    public ReportRunnable(One_way_anova_output.AnovaOutputTask aTask) {
        task = aTask;
    }
    @Override
    public void run() {
        // One is subtracted because the cursor holds one row that is not data, as on the other
        // output screens.
        int  size = (MainActivity.variableCursor.getCount())-1;
        ToastHelper.show(task.activity.getApplicationContext(),task.activity.title+"\ndata size ="+size+"\nmissings ="+task.activity.missingValues.size());
        task.activity.onBackPressed();
    }
}
