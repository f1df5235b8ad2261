/*
 * Lists the variables that hold data and lets the user tick several before their values are
 * converted. A background task walks every row of the value table and skips names that
 * variableDb.isExcluded reports for the variable map. For each remaining row it adds an item whose
 * icon depends on the row's IsNumeric column. The main thread then binds the items to a
 * FactorListAdapter that records ticks in the static selectedVariables list, and OK hands off to
 * ValueConvertListDialog.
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
import java.util.List;

import app.adapters.FactorListAdapter;
import androidx.fragment.app.DialogFragment;
import l.ToastHelper;
import update.VariableItem;
import utils.CursorUtils;
import logging.ErrorLogger;
import app.dialog.WindowViewHelper;

/**
 * Variable select dialog
 */
public class SelectVariableDialog extends DialogFragment {
    public ListView listView;
    /**
     * Static and created once at class load; the adapter writes ticks into it and OK checks its
     * size.
     */
    public static ArrayList<String> selectedVariables=new ArrayList<>();
    public LinearLayout progressLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_level, container, false);
        listView = (ListView) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.list);
        // Filled on the worker thread; onPostExecute reads it only after doInBackground has
        // returned.
        ArrayList<VariableItem> items = new ArrayList<>();

        progressLayout=view.findViewById(R.id.layout_prog);
            // The try covers only execute and onPreExecute, not the cursor work on the worker
            // thread.
            try {
                 new AsyncTask<String, List<VariableItem>, String>(){
                    @Override
                    protected String doInBackground(String... params) {
                        // Names in this map (variables with no values) are skipped, so the list only
                        // offers variables that hold data.
                        HashMap<String,String> analyzedVariables=MainActivity.variableDb.getVariableMap();
                        Cursor valueCursor=MainActivity.valueDb.selectAll();
                        String selectedName;
                        while (valueCursor.moveToNext()){
                            selectedName = valueCursor.getString(valueCursor.getColumnIndex("VarNAME"));
                            if (!MainActivity.variableDb.isExcluded(analyzedVariables,selectedName)){
                            // A row is added only when one of these two checks passes, with the
                            // continuous icon for the "1" check and the discrete icon for the "0"
                            // check; every item starts unticked.
                            if (CursorUtils.columnEquals(valueCursor,"IsNumeric","1")){
                                items.add(new VariableItem(R.drawable.continous1,selectedName,false));
                            }
                            if (CursorUtils.columnEquals(valueCursor,"IsNumeric","0")){
                                items.add(new VariableItem(R.drawable.discrete1,selectedName,false));
                            }
                        }
                        }
                        // Closed after the walk; the list items keep only names, icons and flags,
                        // not the cursor.
                        valueCursor.close();
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        super.onPostExecute(result);

                        // Passing selectedVariables lets the adapter record ticks straight into
                        // the list that the OK button checks.
                        FactorListAdapter factorListAdapter = new FactorListAdapter(SelectVariableDialog.this.getActivity(),items,listView,selectedVariables);
                        listView.setAdapter(factorListAdapter);

                        progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        progressLayout.setVisibility(View.VISIBLE);
                    }
                }.execute();
            } catch (Exception e) {
                ErrorLogger.log("",e,getContext());
            }

        // set listeners
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            // Cancel closes without clearing selectedVariables.
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a toast and keeps this dialog open; otherwise the
                // value conversion dialog (the follow-up) opens on top without dismissing this one.
                if (selectedVariables.size()==0){
                    ToastHelper.show(getContext(),"Select Data.");
                }else {
                    DialogFragment newDialog=new ValueConvertListDialog();
                    newDialog.show(requireFragmentManager(), "");
                    // Set after show, this makes the conversion dialog ignore back presses and
                    // outside taps.
                    newDialog.setCancelable(false);

                }
            }
        });


        return view;
    }

}
