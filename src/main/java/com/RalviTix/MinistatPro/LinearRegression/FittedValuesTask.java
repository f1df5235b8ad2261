/*
 * Dismisses the owner's dialog, then opens DataManagerActivity headed "Fitted values". Its info
 * line shows the first entry of the owner's means, cast to float, after the μ sign.
 */
package com.RalviTix.MinistatPro.LinearRegression;

import android.content.Intent;

import com.RalviTix.MinistatPro.Activities.DataManagerActivity;

public class FittedValuesTask implements Runnable {
    public final Output_Linear_Regression.c owner;

    public FittedValuesTask(Output_Linear_Regression.c owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
        Intent intent = new Intent(owner.outer.getApplicationContext(), DataManagerActivity.class);
        intent.putExtra("heading", "Fitted values");
        intent.putExtra("info", "\u03bc = " + (float) (owner.means[0]));
        owner.outer.startActivity(intent);
    }
}
