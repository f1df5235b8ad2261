/*
 * Shows the output screen's errorMessage in a toast, followed by a data size and the number of
 * missing rows, then leaves the screen through its onBackPressed.
 */
package com.RalviTix.MinistatPro.LinearRegression;

import com.RalviTix.MinistatPro.MainActivity;

import l.ToastHelper;

public class SummaryMessageTask implements Runnable {
    public final Output_Linear_Regression.a owner;

    public SummaryMessageTask(Output_Linear_Regression.a owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastHelper.show(
                owner.outer.getApplicationContext(),
                owner.outer.errorMessage + "\ndata size =" + (MainActivity.variableCursor.getCount() - 1)
                        + "\nmissings =" + owner.outer.missingRows.size()
        );
        owner.outer.onBackPressed();
    }
}
