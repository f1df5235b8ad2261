package app.adapters;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles row click selection [max 2 columns select]
 */
public class LimitedSelectClickListener implements AdapterView.OnItemClickListener {
    public final VarListAdapter owner;

    public LimitedSelectClickListener(VarListAdapter adapter) {
        owner = adapter;
    }

    /**
     * Performs functions of items in list click with current var list adapter and selected names
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {
        VarListAdapter currentAdapter = owner;
        String itemName = currentAdapter.items.get(pos).name;

        // Clicking a selected name deselects it. Otherwise, when two names are already chosen, the
        // second is unchecked and replaced by the clicked one while the first stays, so at most
        // two are kept. Example: [A, B], then clicking C, gives [A, C].
        if (currentAdapter.names.contains(itemName)) {
            currentAdapter.names.remove(itemName);
            currentAdapter.items.get(pos).checked = false;
        } else {
            if (currentAdapter.names.size() == 2) {
                for (int i = 0; i < currentAdapter.items.size(); i++) {
                    //if user have select 2 elements then 2nd element will be de-select
                    // and 3rd element will be automatically clicked on click event
                    if (currentAdapter.names.get(1).equals(currentAdapter.items.get(i).name)) {
                        currentAdapter.items.get(i).checked = false;
                        currentAdapter.items.get(pos).checked = true;
                        currentAdapter.names.remove(currentAdapter.items.get(i).name);
                        currentAdapter.names.add(itemName);
                    }
                }
            }
            //otherwise select the clicked element
            else {
                currentAdapter.names.add(itemName);
                currentAdapter.items.get(pos).checked = true;
            }
        }

        currentAdapter.notifyDataSetChanged();
    }
}
