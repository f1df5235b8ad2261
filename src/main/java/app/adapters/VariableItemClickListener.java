/*
 * Toggles a variable's checked flag on tap, adds or removes its name in the adapter's
 * selectedNames, then calls notifyDataSetChanged so rows redraw their check marks.
 */
package app.adapters;

import android.view.View;
import android.widget.AdapterView;

public class VariableItemClickListener implements AdapterView.OnItemClickListener {

    public final VariableListAdapter adapter;

    public VariableItemClickListener(VariableListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // remove drops one matching name and add never checks for duplicates, so selectedNames
        // stays in step only if it agreed with the flags beforehand.
        if (adapter.items.get(position).checked == true) {
            adapter.items.get(position).checked = false;
            adapter.selectedNames.remove(adapter.items.get(position).name);
        } else {
            adapter.items.get(position).checked = true;
            adapter.selectedNames.add(adapter.items.get(position).name);
        }
        adapter.notifyDataSetChanged();
    }
}
