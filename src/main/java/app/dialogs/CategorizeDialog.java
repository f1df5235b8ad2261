/*
 * Lists the stored variables flagged as numeric so the user can choose which one to recode, then
 * opens the range editor. A background task reads the variable map and walks every value row,
 * collecting list items; onPostExecute binds them to a FactorListAdapter that is handed the shared
 * static selectedVariables list. OK opens CategorizeDialogFragment only when that list holds at
 * least one name, because the new fragment reads the first name as soon as it is constructed.
 */
package app.dialogs;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.FactorListAdapter;
import app.dialog.WindowViewHelper;
import update.VariableItem;
import utils.CursorUtils;
import logging.ErrorLogger;
import androidx.fragment.app.DialogFragment;
import l.ToastHelper;

public class CategorizeDialog extends DialogFragment {
    /**
     * Static, so the selection is shared with CategorizeDialogFragment and outlives this dialog
     * instance; the adapter receives this same list object.
     */
    public static ArrayList<String> selectedVariables = new ArrayList<>();
    public ListView listView;
    public LinearLayout progressLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_convert, container, false);
        this.listView = (ListView) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), dialogView, R.id.list);
        final ArrayList<VariableItem> items = new ArrayList<>();
        this.progressLayout = dialogView.findViewById(R.id.layout_prog);
        try {
            new AsyncTask<String, String, String>() {
                @Override
                public String doInBackground(String[] params) {
                    // Fetched once and passed to isExcluded for every row, instead of being looked
                    // up again on each pass of the loop.
                    HashMap<String, String> variableMap = MainActivity.variableDb.getVariableMap();
                    Cursor cursor = MainActivity.valueDb.selectAll();
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(cursor.getColumnIndex("VarNAME"));
                        // Offer only numeric variables that are not already listed
                        if (!MainActivity.variableDb.isExcluded(variableMap, name) && CursorUtils.columnEquals(cursor, "IsNumeric", "1")) {
                            VariableItem variableItem = new VariableItem(R.drawable.continous1, name, false);
                            items.add(variableItem);
                        }
                    }
                    // The cursor is closed after the full pass, and the items are handed to the
                    // list only in onPostExecute, which runs on the UI thread.
                    cursor.close();
                    return null;
                }

                @Override
                public void onPostExecute(String result) {
                    super.onPostExecute(result);
                    // The load can finish after the dialog has been dismissed; without this check
                    // requireActivity would throw for a detached fragment.
                    if (!CategorizeDialog.this.isAdded()) {
                        return;
                    }
                    FactorListAdapter factorListAdapter = new FactorListAdapter(CategorizeDialog.this.requireActivity(), items, CategorizeDialog.this.listView, CategorizeDialog.selectedVariables);
                    CategorizeDialog.this.listView.setAdapter(factorListAdapter);
                    // The progress layout hides once the list is set.
                    CategorizeDialog.this.progressLayout.setVisibility(View.GONE);
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    // The progress layout shows while variables load.
                    CategorizeDialog.this.progressLayout.setVisibility(View.VISIBLE);
                }
            }.execute(new String[0]);
        } catch (Exception e) {
            // Only exceptions raised while creating or starting the task reach this handler;
            // anything thrown inside doInBackground does not.
            ErrorLogger.log("", e, getActivity());
        }
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CategorizeDialog.this.dismiss();
            }
        });
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection stops here with a toast, because CategorizeDialogFragment
                // calls selectedVariables.get(0) in a field initializer and would throw on an
                // empty list.
                if (CategorizeDialog.selectedVariables.size() == 0) {
                    ToastHelper.show(CategorizeDialog.this.getActivity(), "Select Data.");
                    return;
                }
                CategorizeDialogFragment categorizeDialog = new CategorizeDialogFragment();
                categorizeDialog.show(CategorizeDialog.this.getFragmentManager(), "");
                // Set after show, so back presses and outside touches do not dismiss the range
                // editor.
                categorizeDialog.setCancelable(false);
            }
        });
        return dialogView;
    }
}
