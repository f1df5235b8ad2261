/*
 * Handles item clicks for either ReferenceVarListAdapter or VariableReferenceAdapter. It reads the
 * same ListView, item list and selected-name list the owning adapter holds, so changes made here
 * are seen by that adapter on redraw.
 */
package app.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import update.VariableItem;

/**
 * Single-choice click handler for ReferenceVarListAdapter and VariableReferenceAdapter; unlike SingleSelectListener, a click on
 * an already checked row still refreshes.
 */
public class ReferenceItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter<VariableItem> owner;
    public final ListView listView;
    public final ArrayList<VariableItem> items;
    public final ArrayList<String> selectedNames;

    public ReferenceItemClickListener(ReferenceVarListAdapter owner) {
        this.owner = owner;
        listView = owner.listView;
        items = owner.items;
        selectedNames = owner.selectedNames;
    }

    public ReferenceItemClickListener(VariableReferenceAdapter owner) {
        this.owner = owner;
        listView = owner.listView;
        items = owner.items;
        selectedNames = owner.selectedNames;
    }

        @Override
        public void onItemClick(AdapterView <? > adapterView, View view, int i, long l) {

           // Clears the checked flag on as many items as the ListView reports, then checks the
           // clicked one. With row 0 checked and a click on row 2, row 0 ends false, row 2 ends
           // true, and selectedNames holds only row 2's name.
           for(int j=0;j<listView.getCount();j++){
                    items.get(j).checked=false;
                }
            items.get(i).checked=true;

            selectedNames.clear();
            selectedNames.add(items.get(i).name);
            owner.notifyDataSetChanged();
        }
    }
