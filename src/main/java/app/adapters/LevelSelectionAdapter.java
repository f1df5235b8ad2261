/*
 * Lists variables with an icon, name and check mark for picking exactly one, and reports the pick
 * through a caller-owned list of names. Row state lives in each VariableItem's checked flag.
 * SingleSelectListener changes those flags and the names list, then asks this adapter to redraw.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

import update.VariableItem;

public class LevelSelectionAdapter extends ArrayAdapter<VariableItem> {
    public ArrayList<String> selectedNames;
    public Activity activity;
    public ArrayList<VariableItem> items;
    public ListView listView;
    public LevelSelectionAdapter(Activity act, ArrayList<VariableItem> array,ListView lv,ArrayList<String>names) {
        super(act, 0, array);
        activity = act;
        items=array;
        listView=lv;
        selectedNames=names;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View row = inflater.inflate(R.layout.varlist_level_selection, null);
        // Any exception while binding a row, such as a position outside items, is shown as a long
        // toast with the exception text instead of propagating.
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

        // The ListView's item-click listener is replaced on every row render. Each replacement
        // points at this adapter, so the last one set handles clicks with the same effect.
        listView.setOnItemClickListener(new SingleSelectListener(this));
        return row;
    }


}
