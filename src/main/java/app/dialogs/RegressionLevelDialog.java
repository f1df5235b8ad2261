/*
 * Shows the levels of the variable named by VarListRecyclerAdapter.selectedName so the user can
 * choose its level for regression. A background task builds the items from
 * VarListRecyclerAdapter.referenceMap and pre-selects the entry equal to the current level in
 * levelMap. The main thread then binds them to a FactorListAdapter that shares the static
 * selectedLevels list. OK stores the first selected level, refreshes IndependentVariableFragment's
 * adapter and clears selectedName; Cancel only dismisses.
 */
package app.dialogs;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.List;

import app.adapters.FactorListAdapter;
import app.adapters.VarListRecyclerAdapter;
import androidx.fragment.app.DialogFragment;
import update.VariableItem;
import a4.IndependentVariableFragment;
import logging.ErrorLogger;
import app.dialog.WindowViewHelper;

/**
 * The Level selection dialog
 */
public class RegressionLevelDialog extends DialogFragment {

    public ListView listView;
    public static ArrayList<String> selectedLevels;
    public LinearLayout progressLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_level_reg, container, false);
        listView = (ListView) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.list);
        ArrayList<VariableItem> items = new ArrayList<>();
        progressLayout=view.findViewById(R.id.layout_prog);
        // Reset on every creation, so each opening starts empty apart from the pre-selected
        // current level added below.
        selectedLevels=new ArrayList<>();

            // The try guards only execute and onPreExecute; code in doInBackground runs on a
            // worker thread outside it.
            try {
                new AsyncTask<String, List<VariableItem>, String>(){
                    @Override
                    protected String doInBackground(String... params) {
                        ArrayList<String> allCategories=VarListRecyclerAdapter.referenceMap.get(VarListRecyclerAdapter.selectedName);

                        for (int i = 0; i<allCategories.size(); i++){
                            boolean select;
                            // The current level is added to selectedLevels as well as flagged, so
                            // pressing OK without touching the list keeps it. For example, levels
                            // [A, B, C] with current level B start with selectedLevels = [B].
                            if (VarListRecyclerAdapter.levelMap.get(VarListRecyclerAdapter.selectedName).equals(allCategories.get(i))){
                                selectedLevels.add(allCategories.get(i));
                                select=true;
                            }else {
                                select=false;
                            }
                            items.add(new VariableItem(R.drawable.levels,allCategories.get(i),select));
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        super.onPostExecute(result);
                        FactorListAdapter factorListAdapter = new FactorListAdapter(RegressionLevelDialog.this.getActivity(),items,listView,selectedLevels);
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
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty selection skips the update and leaves levelMap as it was.
                if (selectedLevels.size()>0){
                    VarListRecyclerAdapter.levelMap.put(VarListRecyclerAdapter.selectedName,selectedLevels.get(0));
                    // Any exception from the refresh is ignored, so the stored level stays saved
                    // even when the list cannot be redrawn.
                    try {
                        IndependentVariableFragment.adapter.notifyDataSetChanged();
                    } catch (Exception ignored) {
                    }
                }

                // Cleared on OK whether or not a level was saved; Cancel leaves selectedName as it
                // was.
                VarListRecyclerAdapter.selectedName="";
                dismiss();
            }
        });


        return view;
    }


}
