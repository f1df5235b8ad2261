package a4;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.VarListRecyclerAdapter;
import logging.ErrorLogger;
import stats.NumberFormatter;
import update.VariableItem;
import utils.CursorUtils;

/**
 * "Independent" tab of the regression screens: a multi-choice recycler list of the variables. A
 * non-numeric variable is a factor: its row shows its reference level, which RegressionLevelDialog
 * changes. The selection and the per-variable maps are static, read by the regression outputs.
 */
public class IndependentVariableFragment extends Fragment {

    /**
     * The chosen predictors. The other names refer to this same list, so they are final and only
     * cleared, never replaced.
     */
    public static final ArrayList<String> selectedVariables = new ArrayList<>();
    public static final ArrayList<String> selectedIndependent = selectedVariables;
    public static final ArrayList<String> indVarNames = selectedVariables;
    public static final ArrayList<String> independentNames = selectedVariables;

    /** The rows of the list. */
    public static final ArrayList<VariableItem> variableItems = new ArrayList<>();
    /** Levels of each factor; levelsByName is the same map. */
    public static final HashMap<String, ArrayList<String>> levelsByVariable = new HashMap<>();
    public static final HashMap<String, ArrayList<String>> levelsByName = levelsByVariable;
    /** Reference level of each factor, the first level until the user picks another. */
    public static final HashMap<String, String> referenceLevels = new HashMap<>();
    /** true for a numeric variable; categoricalFlags is the same map (Output_Poisson_Regression enters
     * a variable whose flag is true as one column). */
    public static final HashMap<String, Boolean> isContinuous = new HashMap<>();
    public static final HashMap<String, Boolean> categoricalFlags = isContinuous;
    /** Visibility of the reference row of each list row. */
    public static final ArrayList<Integer> visibilities = new ArrayList<>();

    public static VarListRecyclerAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout progressLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_independent_variables, container, false);

        recyclerView = view.findViewById(R.id.recycler_independent);
        progressLayout = view.findViewById(R.id.layout_prog);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Cleared, not replaced: the adapter built below holds these same objects, and the aliases
        // share them.
        selectedVariables.clear();
        variableItems.clear();
        levelsByVariable.clear();
        referenceLevels.clear();
        isContinuous.clear();
        visibilities.clear();

        // variableItems and visibilities are parallel: the loop adds one entry to each per
        // variable, so index i of one matches index i of the other.
        adapter = new VarListRecyclerAdapter(requireContext(), variableItems, visibilities,
                levelsByVariable, referenceLevels, selectedVariables, recyclerView,
                requireFragmentManager(), false);

        try {
            new AsyncTask<String, String, String>() {

                @Override
                protected String doInBackground(String... strings) {
                    // Runs off the UI thread; the recycler gets the adapter only in onPostExecute,
                    // after every list is filled.
                    Cursor varCursor = MainActivity.valueDb.selectAll();
                    HashMap<String, String> variableNameMap = MainActivity.variableDb.getVariableMap();
                    while (varCursor.moveToNext()) {
                        String varName = varCursor.getString(varCursor.getColumnIndex("VarNAME"));
                        if (MainActivity.variableDb.isExcluded(variableNameMap, varName))
                            continue;
                        if (CursorUtils.columnEquals(varCursor, "IsNumeric", "1")) {
                            variableItems.add(new VariableItem(R.drawable.continous1, varName, false));
                            // GONE hides the reference row of a numeric variable; numeric
                            // variables get no levels and no reference level.
                            visibilities.add(View.GONE);
                            // true means numeric, so the alias categoricalFlags is true for a
                            // non-factor.
                            isContinuous.put(varName, true);
                        } else {
                            variableItems.add(new VariableItem(R.drawable.discrete1, varName, false));
                            visibilities.add(View.VISIBLE);
                            isContinuous.put(varName, false);
                            ArrayList<String> uniqueValues = new ArrayList<>();
                            MainActivity.variableDb.collectValues(variableNameMap, uniqueValues, varName);
                            // Level order, and so the default reference, is the order
                            // removeDuplicates leaves.
                            uniqueValues = NumberFormatter.removeDuplicates(uniqueValues);
                            // The levels list is stored even when empty, but a reference level
                            // only when there is at least one value.
                            levelsByVariable.put(varName, uniqueValues);
                            if (uniqueValues.size() > 0)
                                referenceLevels.put(varName, uniqueValues.get(0));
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
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    progressLayout.setVisibility(View.GONE);
                }

            }.execute();
        } catch (Exception e) {
            // Only catches errors while starting the task, not those thrown inside doInBackground.
            ErrorLogger.log("", e, getActivity());
        }
        return view;
    }
}
