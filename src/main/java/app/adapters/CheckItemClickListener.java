package app.adapters;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles row click selection [multi select]
 */
public class CheckItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Rows are toggled in place; checked flags and selectedNames are kept in step.
     */
    public final VariableReferenceAdapter owner;

    public CheckItemClickListener(VariableReferenceAdapter adapter) {
        owner = adapter;
    }

    /**
     * Toggles the checked state of the clicked item and adds or removes its name from the selection.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {
        // A checked row is unchecked and its name removed; an unchecked row is checked and its
        // name added.
        if (owner.items.get(pos).checked) {
            owner.items.get(pos).checked = false;
            owner.selectedNames.remove(owner.items.get(pos).name);
        }
        else {
            owner.items.get(pos).checked = true;
            owner.selectedNames.add(owner.items.get(pos).name);
        }
        owner.notifyDataSetChanged(); //to refresh data set on Variable adapter
    }
}
