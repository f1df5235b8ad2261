package app.adapters;

import android.view.View;
import android.widget.AdapterView;

/**
 * Single-choice click handler for ReferenceVarListAdapter; unlike SingleSelectListener, a click on
 * an already checked row still refreshes.
 */
public class ReferenceItemClickListener implements AdapterView.OnItemClickListener {
    public final ReferenceVarListAdapter owner;

    public ReferenceItemClickListener(ReferenceVarListAdapter owner) {
        this.owner = owner;
    }

        @Override
        public void onItemClick(AdapterView <? > adapterView, View view, int i, long l) {

           // The loop bound is the ListView's count, not items.size(), so the two must match or
           // some flags are skipped or indexing fails.
           for(int j=0;j<owner.listView.getCount();j++){
                    owner.items.get(j).checked=false;
                }
            owner.items.get(i).checked=true;

            owner.selectedNames.clear();
            owner.selectedNames.add(owner.items.get(i).name);
            owner.notifyDataSetChanged();
        }
    }
