/*
 * Toggles a variable's selection when the check box in a VarListRecyclerAdapter row is clicked,
 * working on the adapter's static items, selectedNames and selectedPosition. In single-select mode
 * a new pick replaces the old one. Otherwise each click flips that row in or out of the selection.
 */
package app.adapters;

import static app.adapters.VarListRecyclerAdapter.items;
import static app.adapters.VarListRecyclerAdapter.selectedNames;
import static app.adapters.VarListRecyclerAdapter.selectedPosition;
import static app.adapters.VarListRecyclerAdapter.singleSelect;

import android.view.View;

public class SelectionClickListener implements View.OnClickListener {
    public final VarListRecyclerAdapter owner;
    public final int position;

    public SelectionClickListener(VarListRecyclerAdapter owner, int position) {
        this.owner = owner;
        this.position =position;
    }

    @Override
    public void onClick(View v) {
        String name= items.get(position).name;
        if(singleSelect){
            if(selectedNames.size()==0){
                selectedNames.add(name);
                items.get(position).checked=true;
                selectedPosition=position;
            }else if(selectedNames.get(0).equals(name)){
                return;
            }else {
                // Example: A at position 0 is selected and D at position 3 is clicked.
                // selectedNames becomes [D], item 0 is unchecked, item 3 is checked and
                // selectedPosition becomes 3.
                selectedNames.clear();
                items.get(selectedPosition).checked=false;
                selectedNames.add(name);
                items.get(position).checked=true;
                selectedPosition=position;
            }

        }else {
            if (items.get(position).checked) {
                items.get(position).checked=false;
                selectedNames.remove(name);
            } else {
                items.get(position).checked=true;
                selectedNames.add(name);
            }
        }owner.notifyDataSetChanged();
    }
}
