package a4;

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

import app.adapters.FactorListAdapter;
import logging.ErrorLogger;
import stats.NumberFormatter;
import update.VariableItem;
import utils.CursorUtils;

/**
 * "Dependent" tab of the ANOVA, Levene and regression screens: a single-choice list of the
 * variables. The chosen name is kept in one static list, which the screens read under the names
 * selectedVariables, dependentNames, selectedDependent and emptyNames.
 */
public class DependentVariableFragment extends Fragment {

    /**
     * The chosen dependent variable (at most one name). The other three names refer to this same
     * list, so they are final and only cleared, never replaced.
     */
    public static final ArrayList<String> selectedVariables = new ArrayList<>();
    public static final ArrayList<String> dependentNames = selectedVariables;
    public static final ArrayList<String> selectedDependent = selectedVariables;
    public static final ArrayList<String> emptyNames = selectedVariables;
    /**
     * Reference level of each variable (its first level, so "0" of a 0/1 variable); the binary
     * regression codes the other level of the dependent variable as 1.
     */
    public static final HashMap<String, String> selectedRefs = new HashMap<>();

    public static ArrayList<VariableItem> items;
    public static FactorListAdapter adapter;
    public ListView listView;
    public LinearLayout progressLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dependent, container, false);

        listView = view.findViewById(R.id.list_item);
        progressLayout = view.findViewById(R.id.layout_prog);

        // items is replaced on each new view, so the adapter built below and the static field
        // share the same new list.
        items = new ArrayList<>();
        // Cleared, not replaced: the adapter built below and the three other names share this
        // list.
        selectedVariables.clear();
        selectedRefs.clear();
        adapter = new FactorListAdapter(requireActivity(), items, listView, selectedVariables);

        try {
            new AsyncTask<String, String, String>() {

                @Override
                protected String doInBackground(String... strings) {
                    // Runs off the UI thread; items reaches the list view only in onPostExecute,
                    // after the loop ends.
                    Cursor varCursor = MainActivity.valueDb.selectAll();
                    HashMap<String, String> variableNameMap = MainActivity.variableDb.getVariableMap();
                    while (varCursor.moveToNext()) {
                        String varName = varCursor.getString(varCursor.getColumnIndex("VarNAME"));
                        // Variables with no value in any data row are left out of the list.
                        if (MainActivity.variableDb.isExcluded(variableNameMap, varName))
                            continue;
                        if (CursorUtils.columnEquals(varCursor, "IsNumeric", "1")) {
                            // Every row starts unselected; the icon only marks whether the
                            // variable is numeric.
                            items.add(new VariableItem(R.drawable.continous1, varName, false));
                        } else {
                            items.add(new VariableItem(R.drawable.discrete1, varName, false));
                        }
                        // A numeric 0/1 response needs its reference too, or its first value
                        // would be coded 1.
                        ArrayList<String> uniqueValues = new ArrayList<>();
                        MainActivity.variableDb.collectValues(variableNameMap, uniqueValues, varName);
                        // The reference is the first entry left after removeDuplicates; no entry
                        // is put when no value was collected.
                        uniqueValues = NumberFormatter.removeDuplicates(uniqueValues);
                        if (uniqueValues.size() > 0)
                            selectedRefs.put(varName, uniqueValues.get(0));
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
                    listView.setAdapter(adapter);
                    progressLayout.setVisibility(View.GONE);
                }

            }.execute();
        } catch (Exception e) {
            // Only catches errors while starting the task; an exception inside doInBackground is
            // thrown on the worker thread, not here.
            ErrorLogger.log("", e, getActivity());
        }
        return view;
    }
}
