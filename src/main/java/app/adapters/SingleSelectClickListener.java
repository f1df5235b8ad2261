package app.adapters;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles row click selection [single select]
 * Gets methods and functions related to Factor List
 */
public class SingleSelectClickListener implements AdapterView.OnItemClickListener {
        public final FactorListAdapter owner;

        public SingleSelectClickListener(FactorListAdapter adapter) {
        owner = adapter;
        }

    /**
     * Unchecks all items, then checks the clicked one and makes it the only selected name.
     */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            // Every row is unchecked first so that only the clicked row is checked, matching the
            // single name left in selectedNames.
            clearChecks();
            FactorListAdapter adapter = owner;
            adapter.items.get(pos).checked = true;

            adapter.selectedNames.clear();
            adapter.selectedNames.add(owner.items.get(pos).name);

            adapter.notifyDataSetChanged();
        }

        private void clearChecks() {
            // Bounded by the list view's count, so items needs at least that many entries.
            for (int i = 0; i < owner.listView.getCount(); i++) {
                owner.items.get(i).checked = false;
            }
        }
    }
