/*
 * Lists every variable of valueDb that isExcluded does not find, tagged as continuous or discrete
 * by its IsNumeric column. A background task fills the static items list and three maps.
 * isNumericMap gets every listed name. For non-numeric names, categoryLevels gets their
 * de-duplicated values and defaultLevels gets the first of those values. The adapter is built over
 * items and both level maps but is bound to listView only in onPostExecute, after the scan. The
 * progress layout is visible from onPreExecute until then.
 */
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

import app.adapters.VariableReferenceAdapter;

import utils.CursorUtils;
import logging.ErrorLogger;

import stats.NumberFormatter;

import update.VariableItem;

/**
 * Lists both numeric and non-numeric variables not found by isExcluded; non-numeric ones
 * also get their levels and a default.
 */
public class IndependentVariableFragment extends Fragment {

    /**
     * Static collections are recreated on each onCreateView, so the adapter and any other reader
     * share the newest view's data.
     */
    public static ArrayList<VariableItem> items;
    public ListView listView;
    public static HashMap<String, ArrayList<String>> categoryLevels;
    public static HashMap<String, String> defaultLevels;
    /**
     * Records for each listed name whether it took the numeric branch (true) or the other branch
     * (false).
     */
    public static HashMap<String, Boolean> isNumericMap;

    public static VariableReferenceAdapter adapter;
    public LinearLayout progressLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_independent, container, false);

        listView = view.findViewById(R.id.list_item);
        progressLayout =  view.findViewById(R.id.layout_prog);

        items = new ArrayList<>();
        categoryLevels = new HashMap<>();
        defaultLevels = new HashMap<>();
        isNumericMap = new HashMap<>();

        // Receives the same items and level-map objects that the background task fills, plus
        // MainActivity.valueNames.
        adapter = new VariableReferenceAdapter(requireActivity(), items,categoryLevels, defaultLevels, listView, MainActivity.valueNames, requireFragmentManager());

        // The try covers only building and starting the task; doInBackground runs later on a
        // worker thread, outside this block.
        try {

            new AsyncTask<String, String, String>() {

                @Override
                protected String doInBackground(String... strings) {
                    VariableItem item;

                    Cursor varCursor = MainActivity.valueDb.selectAll();
                    // Build a map of variable names for lookup
                    HashMap<String, String> variableNameMap = MainActivity.variableDb.getVariableMap();
                    // One pass over all rows; each name the exclusion check lets through yields
                    // exactly one item.
                    while (varCursor.moveToNext()) {
                        String varName = varCursor.getString(varCursor.getColumnIndex("VarNAME"));
                        if (!MainActivity.variableDb.isExcluded(variableNameMap, varName)){
                            // Only the exact value "1" counts as numeric; every other value takes
                            // the discrete branch below.
                            if (CursorUtils.columnEquals(varCursor, "IsNumeric", "1")) {
                                item = new VariableItem(R.drawable.continous1, varName, false);
                                items.add(item);
                                isNumericMap.put(varName, true);
                            } else {
                                item = new VariableItem(R.drawable.discrete1, varName, false);
                                items.add(item);
                                // Collect the values of the variable
                                ArrayList<String> uniqueValues = new ArrayList<>();
                                // collectValues fills uniqueValues through its argument, and
                                // removeDuplicates returns a list that replaces it.
                                MainActivity.variableDb.collectValues(variableNameMap, uniqueValues, varName);
                                uniqueValues = NumberFormatter.removeDuplicates(uniqueValues);
                                // setting names for each category selection
                                categoryLevels.put(varName, uniqueValues);
                                // The first normalized level, if any was collected, becomes the
                                // default.
                                if (!uniqueValues.isEmpty()) {
                                    defaultLevels.put(varName, uniqueValues.get(0));
                                }
                                // Non-numeric names get both an entry here and a level list, so
                                // both maps share the same key set for discrete variables.
                                isNumericMap.put(varName, false);
                            }
                        }

                    }
                    return null;
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    progressLayout.setVisibility(View.VISIBLE);
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    adapter.notifyDataSetChanged();
                    // Binding after the scan means the list first appears already filled.
                    listView.setAdapter(adapter);
                    progressLayout.setVisibility(View.GONE);
                }

            }.execute();
        } catch (Exception e){
            ErrorLogger.log("",e,getActivity());
        }
        return view;
    }

}
