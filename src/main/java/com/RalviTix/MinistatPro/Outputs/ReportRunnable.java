/*
 * Shows a toast with the activity's title, the variable row count minus one and the number of rows
 * with missing values, then closes that activity through its back handling.
 */
package com.RalviTix.MinistatPro.Outputs;

import com.RalviTix.MinistatPro.MainActivity;

import l.ToastHelper;

public class ReportRunnable implements Runnable {

    public final AnovaOutputTask task;
    public ReportRunnable(AnovaOutputTask aTask) {
        task = aTask;
    }
    @Override
    public void run() {
        // One row is left out of the data size, matching the missing-value count in the summary
        // output.
        int  size = (MainActivity.variableCursor.getCount())-1;
        // sampleIndices holds the indices of the rows with a missing value.
        ToastHelper.show(task.activity.getApplicationContext(),task.activity.getTitle()+"\ndata size ="+size+"\nmissings ="+task.activity.sampleIndices.size());
        task.activity.onBackPressed();
    }
}
