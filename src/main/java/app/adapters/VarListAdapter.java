/*
 * Lists variables with an icon, name and check mark for picking any number of them, and mirrors
 * the picks into a caller-owned names list. A click flips the row's checked flag and adds or
 * removes its name, then redraws from the flags.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

import update.VariableItem;

public class VarListAdapter extends ArrayAdapter<VariableItem> {
   public Activity activity;
   public ArrayList<VariableItem> items;
   public ArrayList<String> names;
   public ListView listView;
    public VarListAdapter(Activity act,ArrayList<VariableItem> array,ListView listView,ArrayList<String> names) {
        super(act, 0, array);
        activity = act;
        items=array;
        this.listView=listView;
        this.names=names;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View row = inflater.inflate(R.layout.varlist_layout, null);
        // Binding errors are shown as a long toast rather than thrown.
        try {
            ImageView  thumbnail = (ImageView)  row.findViewById(R.id.image);
            TextView nameView = (TextView) row.findViewById(R.id.varname);
            CheckedTextView checkedStatus=(CheckedTextView)row.findViewById(R.id.checked_status);
            thumbnail.setImageResource(items.get(position).icon);
            nameView.setText(items.get(position).name);
            checkedStatus.setChecked(items.get(position).checked);

        }catch (Exception e){
            Toast.makeText(activity,""+e,Toast.LENGTH_LONG).show();
        }

        // Each getView replaces the ListView's click listener. Every version acts on this
        // adapter's items and names, so which one is current does not change the result.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(items.get(position).checked){
                    items.get(position).checked=false;
                    // remove drops the first matching name and add appends, so names keeps click
                    // order. For example, clicking x, then y, then x leaves [y].
                    names.remove(items.get(position).name);
                }
                else{
                    items.get(position).checked=true;
                    names.add(items.get(position).name);
                }
                notifyDataSetChanged();
            }
        });


        return row;
    }


}
