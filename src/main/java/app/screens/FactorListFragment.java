/*
 * Shows the non-numeric variables of valueDb in a list. onCreateView creates fresh static lists
 * and the adapter and binds the adapter at once. A background task then scans every row into a
 * private list, and only onPostExecute, back on the main thread, copies that list into items and
 * refreshes the adapter. The progress layout is visible from onPreExecute until onPostExecute.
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

import app.adapters.FactorListAdapter;

import utils.CursorUtils;

import update.VariableItem;

/**
 * Lists every variable whose IsNumeric is not "1", so any value other than "1" counts as a factor,
 * skipping names isExcluded finds in the map.
 */
public class FactorListFragment extends Fragment {

    /**
     * These static fields are replaced on every onCreateView, so code reading them sees the lists
     * of the most recently created view. names is handed to the adapter but is not filled here.
     */
    public static ArrayList<String> names;
    public static ArrayList<VariableItem> items;
    public static ListView listView;

    public static FactorListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_factor, container, false);
        LinearLayout progressLayout = view.findViewById(R.id.layout_prog);

        names = new ArrayList<>();
        listView = view.findViewById(R.id.list_swr);
        items = new ArrayList<>();
        adapter = new FactorListAdapter(requireActivity(), items, listView, names);

        listView.setAdapter(adapter);

        new AsyncTask<String, String, String>() {

            // Holds rows found on the worker thread apart from items, which the bound adapter
            // reads, until onPostExecute merges them.
            private final ArrayList<VariableItem> loaded = new ArrayList<>();

            @Override
            protected String doInBackground(String... strings) {
                VariableItem item;
                HashMap<String, String> variables = MainActivity.variableDb.getVariableMap();
                Cursor varCursor = MainActivity.valueDb.selectAll();

                while (varCursor.moveToNext()) {
                    // A row passes when IsNumeric is anything other than "1", so "0" and any other
                    // stored value both count.
                    if (!CursorUtils.columnEquals(varCursor, "IsNumeric", "1")) {
                        String name = varCursor.getString(varCursor.getColumnIndex("VarNAME"));
                        // The name is read before the check because isExcluded looks it up in the
                        // map fetched once above the loop.
                        if (!MainActivity.variableDb.isExcluded(variables, name)) {
                            item = new VariableItem(R.drawable.discrete1, name, false);
                            loaded.add(item);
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
                // Runs on the main thread after the scan has finished, so the adapter sees one
                // complete batch.
                items.addAll(loaded);
                adapter.notifyDataSetChanged();
                progressLayout.setVisibility(View.GONE);
            }

        }.execute();

        return view;
    }

}
