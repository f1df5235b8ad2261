package app.screens;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.ReferenceVarListAdapter;

import utils.CursorUtils;
import logging.ErrorLogger;

import stats.NumberFormatter;

import update.VariableItem;

/**
 * Lists variables from valueDb filtered by MainActivity.flagEnabled: numeric ones when it is set,
 * non-numeric ones otherwise, skipping names that isExcluded finds in variableDb's map.
 */
public class VariableListFragment extends Fragment {

    /**
     * Static fields are replaced on every onCreateView, so code reading them from elsewhere sees
     * the data of the most recently created view.
     */
    public  static ArrayList<VariableItem> items;
    public ListView listView;
    public static HashMap<String, ArrayList<String>> categoryLevels;
    public static HashMap<String, String> defaultLevels;


    public static ReferenceVarListAdapter adapter;
    public LinearLayout progressLayout;
    public static String selectedName = "";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dependent, container, false);

        listView = view.findViewById(R.id.list_item);
        progressLayout =  view.findViewById(R.id.layout_prog);

        items = new ArrayList<>();
        categoryLevels = new HashMap<>();
        defaultLevels = new HashMap<>();

        // The adapter holds these same list and map instances, so filling them in the background
        // and then calling notifyDataSetChanged updates it without handing over new references.
        adapter = new ReferenceVarListAdapter(requireActivity(), items,categoryLevels, defaultLevels, listView, MainActivity.variableNames, requireFragmentManager());

        try {

            // The query runs off the main thread, while onPreExecute and onPostExecute run on the
            // UI thread and can touch the views.
            new AsyncTask<String, String, String>() {

                // This task keeps the lists, adapter and views of the view that started it.
                private final ArrayList<VariableItem> items = VariableListFragment.items;
                private final HashMap<String, ArrayList<String>> categoryLevels = VariableListFragment.categoryLevels;
                private final HashMap<String, String> defaultLevels = VariableListFragment.defaultLevels;
                private final ReferenceVarListAdapter adapter = VariableListFragment.adapter;
                private final ListView listView = VariableListFragment.this.listView;
                private final LinearLayout progressLayout = VariableListFragment.this.progressLayout;

                @Override
                protected String doInBackground(String... strings) {
                    // Get cursor with all rows
                    Cursor varCursor = MainActivity.valueDb.selectAll();

                    // Build a map of variable names for lookup
                    HashMap<String, String> variableNameMap = MainActivity.variableDb.getVariableMap();
                    // Each cursor row is one variable; the two flag checks are opposite, so a row
                    // can be added by at most one branch.
                    while (varCursor.moveToNext()) {
                        // Check if flag is enabled and the variable is numeric
                        if (MainActivity.flagEnabled) {
                            if (CursorUtils.columnEquals(varCursor, "IsNumeric", "1")) {
                                String varName = varCursor.getString(varCursor.getColumnIndex("VarNAME"));

                                if (!MainActivity.variableDb.isExcluded(variableNameMap, varName)) {

                                    VariableItem item = new VariableItem(R.drawable.continous1, varName, false);
                                    items.add(item);
                                }

                            }
                        }

                        if (!MainActivity.flagEnabled) {
                            if (CursorUtils.columnEquals(varCursor, "IsNumeric", "0")) {
                                String varName = varCursor.getString(varCursor.getColumnIndex("VarNAME"));
                                if (!MainActivity.variableDb.isExcluded(variableNameMap, varName)) {
                                    VariableItem item = new VariableItem(R.drawable.discrete1, varName, false);
                                    items.add(item);
                                    // Collect the values of the variable
                                    ArrayList<String> uniqueValues = new ArrayList<>();
                                    MainActivity.variableDb.collectValues(variableNameMap, uniqueValues, varName);
                                    // Levels are normalized before they are stored, so both the
                                    // category list and the default use the normalized form.
                                    uniqueValues = NumberFormatter.removeDuplicates(uniqueValues);
                                    // setting names for category selection
                                    categoryLevels.put(varName, uniqueValues);
                                    // The first normalized level, if any was collected, becomes
                                    // the default.
                                    if (!uniqueValues.isEmpty()) {
                                        defaultLevels.put(varName, uniqueValues.get(0));
                                    }
                                }
                            }
                        }
                    }

                    return null;
                }

                // Display progress bar before calculation
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Set visibility of progressLayout to VISIBLE
                    progressLayout.setVisibility(View.VISIBLE);
                }

                // After the calculation completes and sets result, hide the progress bar and notify adapter
                @Override
                protected void onPostExecute(String s) {


                    // The adapter is set only after loading, so the list first appears fully
                    // built.
                    super.onPostExecute(s);
                    // Notify the adapter that the data set has changed
                    adapter.notifyDataSetChanged();
                    // Set adapter for listview

                    listView.setAdapter(adapter);
                    // Hide progress bar's visibility
                    progressLayout.setVisibility(View.GONE);
                }

            }.execute();
        } catch (Exception e){
            // This catch covers only creating and starting the task; exceptions thrown inside
            // doInBackground do not reach it.
            ErrorLogger.log("",e,getActivity());
        }
        return view;
    }



}
