/*
 * Enforces a single checked row in a LevelSelectionAdapter. Clicking an unchecked row unchecks all
 * items, checks it, makes its name the only entry in selectedNames and redraws. Clicking the row
 * that is already checked does nothing.
 */
package app.adapters;

import android.view.View;
import android.widget.AdapterView;

public class SingleSelectListener implements AdapterView.OnItemClickListener {

    public final LevelSelectionAdapter owner;

    public SingleSelectListener(LevelSelectionAdapter owner) {
        this.owner = owner;
    }

        @Override
        public void onItemClick(AdapterView <? > adapterView, View view, int i, long l) {
            if (!owner.items.get(i).checked){
                for(int j=0;j< owner.items.size();j++){
                    owner.items.get(j).checked=false;
                }
                    owner.items.get(i).checked=true;
            owner.selectedNames.clear();
            owner.selectedNames.add(owner.items.get(i).name);
            owner.notifyDataSetChanged();
        }
    }
}
