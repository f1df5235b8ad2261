/*
 * Shows variables as rows with an icon, a name and a check mark taken from each VariableItem. Taps
 * go to a VariableItemClickListener, which flips the flag and keeps selectedNames in step. The
 * adapter stores the caller's selectedNames list itself, so the caller sees every change to the
 * selection.
 */
package app.adapters;

import android.app.Activity;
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

public class VariableListAdapter extends ArrayAdapter<VariableItem> {

    public Activity activity;
    public ArrayList<VariableItem> items;
    public ListView listView;
    public ArrayList<String> selectedNames;

    public VariableListAdapter(Activity activity, ArrayList<VariableItem> items, ListView listView, ArrayList<String> selectedNames) {

        super(activity, 0, items);

        this.activity = activity;
        this.items = items;
        this.listView = listView;
        this.selectedNames = selectedNames;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View view;

        view = activity.getLayoutInflater().inflate(R.layout.varlist_layout,null);

        // An exception while filling the views is shown as a long toast of its text, and the row
        // is still returned.
        try {

            ImageView icon = view.findViewById(R.id.image);
            TextView name = view.findViewById(R.id.varname);
            CheckedTextView checkedStatus = view.findViewById(R.id.checked_status);

            icon.setImageResource(items.get(position).icon);
            name.setText(items.get(position).name);
            checkedStatus.setChecked(items.get(position).checked);

        } catch (Exception ex) {

            Toast.makeText(activity,ex+"",Toast.LENGTH_LONG).show();

        }

        // Every getView call installs a new listener on the whole list, replacing the previous
        // one; all of them act on this adapter.
        listView.setOnItemClickListener(new VariableItemClickListener(this));

        return view;

    }

}
