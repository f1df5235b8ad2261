/*
 * Shows the owning output screen's errorMessage as a toast, then leaves that screen through the
 * owner's onBackPressed.
 */
package com.RalviTix.MinistatPro.BinaryLogisticRegression;

import l.ToastHelper;

public class ResultMessageTask implements Runnable {
    public final OutPut_binary_regression owner;

    public ResultMessageTask(OutPut_binary_regression owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastHelper.show(owner.getApplicationContext(), owner.errorMessage);
        owner.onBackPressed();
    }
}
