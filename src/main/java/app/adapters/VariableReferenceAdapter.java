/*
 * Lists variables like VariableListAdapter but adds a reference row: for items whose icon is
 * R.drawable.discrete1 it shows the reference string stored under the variable's name and reveals
 * a "more" button. The button shows a toast with the variable name and opens a
 * RegressionLevelDialog through the given FragmentManager. List taps go to a
 * ReferenceItemClickListener built on this adapter.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialogs.RegressionLevelDialog;
import l.ToastHelper;
import androidx.fragment.app.DialogFragment;
import update.VariableItem;

public class VariableReferenceAdapter extends ArrayAdapter<VariableItem> {

    public Activity activity;
    public ArrayList<VariableItem> items;
    public ListView listView;
    public ArrayList<String> selectedNames;
    /**
     * Keyed by variable name and read only for items that carry the discrete1 icon.
     */
    public HashMap<String,String> references;
    public androidx.fragment.app.FragmentManager fragmentManager;

    public VariableReferenceAdapter(Activity activity, ArrayList<VariableItem> items, HashMap<String,ArrayList<String>> levels, HashMap<String,String> references, ListView listView, ArrayList<String> selectedNames, androidx.fragment.app.FragmentManager fragmentManager) {

        super(activity, 0, items);

        this.activity = activity;
        this.items = items;
        this.listView = listView;
        this.selectedNames = selectedNames;
        this.references = references;
        this.fragmentManager = fragmentManager;

    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View view;

        view = activity.getLayoutInflater().inflate(R.layout.varlist_with_references,null);

        try {

            ImageView icon = view.findViewById(R.id.image);
            TextView name = view.findViewById(R.id.varname);
            CheckedTextView checkedStatus = view.findViewById(R.id.checked_status);
            TextView refText = view.findViewById(R.id.ref);
            LinearLayout lyref = view.findViewById(R.id.layout_v);
            ImageView more = view.findViewById(R.id.more);

            // The handler reads items.get(position) when tapped, so it names whichever item sits
            // at that position at click time.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String varName = items.get(position).name;
                    ToastHelper.show(activity, varName);
                    DialogFragment dialog = new RegressionLevelDialog();
                    dialog.show(fragmentManager,"");
                    // Called after show with an empty tag, so back presses and outside taps do not
                    // dismiss the dialog.
                    dialog.setCancelable(false);


                }
            });

            // Only discrete1 items reveal the reference row and button; other items keep the
            // visibility their layout gives them.
            if (items.get(position).icon == R.drawable.discrete1) {

                lyref.setVisibility(View.VISIBLE);
                refText.setText(references.get(items.get(position).name));
                more.setVisibility(View.VISIBLE);

            }

            icon.setImageResource(items.get(position).icon);
            name.setText(items.get(position).name);
            checkedStatus.setChecked(items.get(position).checked);

        } catch (Exception ex) {

            // An exception from the lookups or setup is shown as a long toast, and the partly
            // filled row is still returned.
            Toast.makeText(activity,""+ex,Toast.LENGTH_LONG).show();

        }

        // As in VariableListAdapter, each getView call replaces the list's click listener with a
        // new one bound to this adapter.
        listView.setOnItemClickListener(new ReferenceItemClickListener(this));

        return view;

    }

}
