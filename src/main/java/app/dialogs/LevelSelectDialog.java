/*
 * Shows the levels of the variable named by VariableListFragment.selectedName and lets the user
 * pick one as its default level. A background task builds one list item per level and marks the
 * level that equals the stored default. The main thread then attaches a LevelSelectionAdapter that
 * records choices in the static selectedLevels list. OK writes the first entry of that list back
 * into VariableListFragment.defaultLevels and refreshes its adapter; Cancel leaves the map
 * untouched.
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
import java.util.List;

import app.adapters.LevelSelectionAdapter;
import androidx.fragment.app.DialogFragment;
import update.VariableItem;
import app.screens.VariableListFragment;
import logging.ErrorLogger;
import app.dialog.WindowViewHelper;

/**
 * The Level selection dialog to set the default level of a variable
 */
public class LevelSelectDialog extends DialogFragment {
    public ListView listView;
    /**
     * Static and created once, so every instance of this dialog and its adapter share the same
     * list; OK reads its first element as the chosen level.
     */
    public static ArrayList<String> selectedLevels=new ArrayList<>();
    public LinearLayout progressLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_level, container, false);
        listView = (ListView) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.list);
        // Filled on the worker thread and read only in onPostExecute, which AsyncTask runs on the
        // main thread after doInBackground returns.
        ArrayList<VariableItem> items = new ArrayList<>();
        progressLayout=view.findViewById(R.id.layout_prog);

            // This try covers only the synchronous execute call and onPreExecute; anything thrown
            // inside doInBackground happens on the worker thread, outside it.
            try {
                 new AsyncTask<String, List<VariableItem>, String>(){
                    @Override
                    protected String doInBackground(String... params) {
                        // This cursor is opened but not used when building the list; it is closed
                        // once the list is built.
                        Cursor cursor=MainActivity.valueDb.selectAll();
                        ArrayList<String> allCategories= VariableListFragment.categoryLevels.get(VariableListFragment.selectedName);

                        for (int i = 0; i<allCategories.size(); i++){
                            boolean select;
                            // Marks only the levels equal to the current default; for example
                            // levels [Low, Mid, High] with default Mid give a selected flag to Mid
                            // alone.
                            if (VariableListFragment.defaultLevels.get(VariableListFragment.selectedName).equals(allCategories.get(i))){
                                select=true;
                            }else {
                                select=false;
                            }
                            items.add(new VariableItem(R.drawable.levels,allCategories.get(i),select));
                        }
                        cursor.close();
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        super.onPostExecute(result);
                        LevelSelectionAdapter levelSelectionAdapter = new LevelSelectionAdapter(LevelSelectDialog.this.getActivity(),items,listView,selectedLevels);
                         listView.setAdapter(levelSelectionAdapter);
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
                // Requires selectedLevels to hold at least one entry; the first one becomes the
                // variable's default level before the variable list is redrawn.
                VariableListFragment.defaultLevels.put(VariableListFragment.selectedName, selectedLevels.get(0));
                VariableListFragment.adapter.notifyDataSetChanged();
                dismiss();
            }
        });


        return view;
    }


}
