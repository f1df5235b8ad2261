/*
 * Lists VariableItem rows with an icon, a name and a check mark, for picking one factor. The
 * checked flags live on the items themselves, and selectedNames is a list shared with the caller.
 * getView installs a SingleSelectClickListener on listView, which on a click clears every check,
 * checks the clicked row, replaces selectedNames with that one name and refreshes the list.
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

import update.VariableItem;

import java.util.ArrayList;

/**
 * The type Factor list adapter.
 * Gets methods to adapt Factor List.
 */
public class FactorListAdapter extends ArrayAdapter<VariableItem> {
  public Activity activity;
  public ArrayList<VariableItem> items;
  public ArrayList<String> selectedNames;
  public ListView listView;

  public FactorListAdapter(Activity a, ArrayList<VariableItem> items, ListView listView, ArrayList<String> selectedNames) {
    super(a, 0, items);
    activity = a;
    this.items = items;
    this.listView = listView;
    this.selectedNames = selectedNames;
  }

    /**
     * Gets a View that displays the data at the specified position in the data set adaptively.
     * @return View
     */
    @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View vi = convertView;

    LayoutInflater inflater = activity.getLayoutInflater();
    // The row is inflated anew on every call, replacing whatever convertView held.
    vi = inflater.inflate(R.layout.varlist_layout, null);
    try {
      ImageView image = vi.findViewById(R.id.image);
      TextView varname = vi.findViewById(R.id.varname);
      CheckedTextView checked = vi.findViewById(R.id.checked_status);

      image.setImageResource(items.get(position).icon);
      varname.setText(items.get(position).name);
      checked.setChecked(items.get(position).checked);
    } catch (Exception ex) {
      // If binding fails, the exception text is shown in a long toast and the partly filled row is
      // still returned.
      Toast.makeText(activity, "" + ex, Toast.LENGTH_LONG).show();
    }

    // The click listener is replaced on every getView call. Each replacement wraps this same
    // adapter, so the one left installed behaves identically.
    listView.setOnItemClickListener(new SingleSelectClickListener((this)));

    return vi;
  }

}
