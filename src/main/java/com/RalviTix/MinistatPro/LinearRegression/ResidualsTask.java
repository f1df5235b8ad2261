/*
 * Dismisses the owner's dialog, then opens DataManagerActivity headed "Residuals". Its info text
 * gives the first entry of the owner's means after μ and, after σ, the static residualStdDev of
 * Output_Linear_Regression.
 */
package com.RalviTix.MinistatPro.LinearRegression;

import android.content.Intent;

import com.RalviTix.MinistatPro.Activities.DataManagerActivity;

public class ResidualsTask implements Runnable {
    public final Output_Linear_Regression.b owner;

    public ResidualsTask(Output_Linear_Regression.b owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
        Intent intent = new Intent(owner.outer.getApplicationContext(), DataManagerActivity.class);
        intent.putExtra("heading", "Residuals");
        intent.putExtra("info", "\u03bc = " + owner.means[0]
                + "\n\n\u03c3 = " + (Output_Linear_Regression.residualStdDev));
        owner.outer.startActivity(intent);
    }
}
