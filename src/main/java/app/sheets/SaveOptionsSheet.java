/*
 * Lists the variables for single choice and saves the chosen one in the background. onCreateView
 * reads the value table and gives each variable an icon by whether its IsNumeric column equals
 * "1". It preselects the first variable and puts its name into the static selectedNames list,
 * which is handed to FactorListAdapter. The save button runs a task that saves the first name in
 * selectedNames to DataManagerActivity.saveTarget, sets MainActivity.pendingRefresh, and rewrites
 * that variable's value row when pendingText is non-empty. Its onPostExecute refreshes the type
 * adapter's cursor, re-enables both buttons and reports any failure.
 */
package app.sheets;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import l.ToastHelper;

import app.adapters.FactorListAdapter;
import app.datainput.DataTypeFragment;

import com.RalviTix.MinistatPro.Activities.DataManagerActivity;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import utils.CursorUtils;
import update.VariableItem;

/**
 * The buttons, progress bar and selection are static, so the save task reaches the most recently
 * built sheet's views through the class.
 */
public class SaveOptionsSheet extends BottomSheetDialogFragment {
    public static Button saveButton;
    public static Button closeButton;
    public static ProgressBar progressBar;
    public static ArrayList<String> selectedNames;
    /**
     * Stays 1 until the first variable row is seen, then becomes 2; only the row seen at 1 is
     * marked and added to selectedNames.
     */
    public int selectionStep = 1;

    // a Handler is created when the class loads; the instance is not kept
    static {
        new Handler();
    }

    public SaveOptionsSheet() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_save_options, container, false);


        ArrayList<String> var_names = new ArrayList<>();

        var_names = MainActivity.variableDb.getVariableNames();

        ListView listv = (ListView) v.findViewById(R.id.list_varnames);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.checked, var_names);

        listv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listv.setAdapter(adapter);

        progressBar = (ProgressBar) v.findViewById(R.id.progressBar2);

        listv.setItemChecked(0, true);

        // A new list for each built view, filled by the loop below before it is handed to the
        // adapter, so a selection from an earlier sheet is dropped.
        selectedNames = new ArrayList<>();
        ArrayList<VariableItem> var_names_pic = new ArrayList<VariableItem>();
        Cursor cursor = MainActivity.valueDb.selectAll();
        while (cursor.moveToNext()) {
            String varname = cursor.getString(cursor.getColumnIndex("VarNAME"));

            // Rows whose IsNumeric value is "1" get the continuous icon; all others get the
            // discrete one.
            if (CursorUtils.columnEquals(cursor, "IsNumeric", "1")) {
                if (selectionStep == 1) {
                    var_names_pic.add(new VariableItem(R.drawable.continous1,
                            varname, true));
                    selectedNames.add(varname);
                    selectionStep = 2;
                } else {
                    var_names_pic.add(new VariableItem(R.drawable.continous1,
                            varname, false));
                }
            } else {
                if (selectionStep == 1) {
                    var_names_pic.add(new VariableItem(R.drawable.discrete1,
                            varname, true));
                    selectedNames.add(varname);
                    selectionStep = 2;
                } else {
                    var_names_pic.add(new VariableItem(R.drawable.discrete1,
                            varname, false));
                }

            }
        }

        FactorListAdapter adapter1 = new FactorListAdapter(requireActivity(),
                var_names_pic, listv, selectedNames);

        listv.setAdapter(adapter1);


        saveButton = (Button) v.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                class MyAsyncTask extends AsyncTask<String, Void, ProgressDialog> {

                    private Exception saveError;

                    @Override
                    protected ProgressDialog doInBackground(String... params) {

                        try {
                            // With nothing selected, the task saves nothing and reports no error.
                            if (selectedNames.size() > 0) {
                                MainActivity.variableDb.saveVariable(selectedNames.get(0),
                                        DataManagerActivity.saveTarget, progressBar);
                                // Set only after saveVariable returns without throwing.
                                MainActivity.pendingRefresh = true;
                                if (!DataManagerActivity.pendingText.isEmpty()) {
                                    MainActivity.valueDb.updateRow(
                                            selectedNames.get(0),
                                            selectedNames.get(0), "0", "1");
                                }
                            }

                        } catch (Exception e) {
                            // The failure is kept and reported on the main thread in onPostExecute
                            // rather than from the worker.
                            saveError = e;
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(ProgressDialog result) {
                        super.onPostExecute(result);
                        // Exceptions while refreshing the cursor are dropped, so the buttons below
                        // are still re-enabled.
                        if (!DataManagerActivity.pendingText.isEmpty()) {
                            try {
                                MainActivity.valueCursor = MainActivity.valueDb.selectAll();
                                DataTypeFragment.dataTypeAdapter
                                        .swapCursor(MainActivity.valueCursor);

                            } catch (Exception e) {
                            }
                        }
                        closeButton.setEnabled(true);
                        saveButton.setEnabled(true);
                        if (saveError != null) {
                            ToastHelper.showError(saveButton.getContext(),
                                    "The variable could not be saved");
                        }

                    }

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        closeButton.setEnabled(false);
                        // Both buttons stay disabled until onPostExecute, so one save cannot
                        // overlap another.
                        saveButton.setEnabled(false);
                    }

                }
                new MyAsyncTask().execute();
            }
        });

        closeButton = (Button) v.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }


}
