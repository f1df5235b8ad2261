/*
 * Handles the more button on a VarListRecyclerAdapter row. It records that row's variable name in
 * the adapter's static selectedName, then shows a RegressionLevelDialog through the adapter's
 * static fragment manager.
 */
package app.adapters;

import static app.adapters.VarListRecyclerAdapter.fragmentManager;
import static app.adapters.VarListRecyclerAdapter.items;
import static app.adapters.VarListRecyclerAdapter.selectedName;

import android.view.View;

import app.dialogs.RegressionLevelDialog;
import androidx.fragment.app.DialogFragment;

public class ReferenceClickListener implements View.OnClickListener {
    public final int position;

    public ReferenceClickListener(VarListRecyclerAdapter owner, int position) {
        this.position =position;
    }

    @Override
    public void onClick(View v) {
        selectedName= items.get(position).name;
        DialogFragment dialog=new RegressionLevelDialog();
        dialog.show(fragmentManager,"");
        // Made non-cancelable right after show, so back presses and outside touches do not close
        // it.
        dialog.setCancelable(false);
    }
}
