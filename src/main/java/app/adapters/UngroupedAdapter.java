/*
 * Shows one row per UngroupedItem with six text cells bound to the matching ids of
 * ungrouped_layout: the varName, levels, freq, lcf, mcf and rf fields, in that order. The adapter
 * shares the list it is given with ArrayAdapter, which sets the row count.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

import update.UngroupedItem;

public class UngroupedAdapter extends ArrayAdapter<UngroupedItem> {

    public Activity activity;
    public ArrayList<UngroupedItem> items;

    public UngroupedAdapter(Activity act,ArrayList<UngroupedItem> array) {
        super(act, 0, array);
        activity = act;
        items=array;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A new row is inflated each time with no parent, so every binding below runs on fresh
        // views.
        View row = inflater.inflate(R.layout.ungrouped_layout, null);
        try {
            TextView varname=(TextView)row.findViewById(R.id.var_name);
            TextView levels=(TextView)row.findViewById(R.id.levels);
            TextView freq=(TextView)row.findViewById(R.id.freq);
            TextView lcf=(TextView)row.findViewById(R.id.lcf);
            TextView mcf=(TextView)row.findViewById(R.id.mcf);
            TextView rf=(TextView)row.findViewById(R.id.rf);
            varname.setText(items.get(position).varName);
            levels.setText(items.get(position).levels);
            freq.setText(items.get(position).freq);
            lcf.setText(items.get(position).lcf);
            mcf.setText(items.get(position).mcf);
            rf.setText(items.get(position).rf);
        }catch(Exception e){
            Toast.makeText(activity,""+e,Toast.LENGTH_LONG).show();
        }
        return row;
    }



}
