/*
 * Lists variables with a check mark and, for discrete ones, the reference value from referenceMap
 * plus a button that opens LevelSelectDialog. Selection state lives in each VariableItem's checked
 * flag and in the caller's selectedNames list, which ReferenceItemClickListener updates when a row
 * is clicked. The more button writes the row's name to the static
 * VariableListFragment.selectedName before showing the dialog.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialogs.LevelSelectDialog;
import app.screens.VariableListFragment;
import androidx.fragment.app.DialogFragment;
import update.VariableItem;

public class ReferenceVarListAdapter extends ArrayAdapter<VariableItem> {
   public Activity activity;
   public ArrayList<VariableItem> items;
   public ArrayList<String> selectedNames;
   public ListView listView;
   public HashMap<String,String>referenceMap;
   public FragmentManager fragmentManager;
    /**
     * The collections are kept by reference, so edits the caller makes to referenceMap or
     * selectedNames show on the next redraw.
     */
    public ReferenceVarListAdapter(Activity act,ArrayList<VariableItem> array, HashMap<String, ArrayList<String>> levelsWithNames,HashMap<String,String>referenceMap, ListView listView, ArrayList<String> names, FragmentManager manager) {
        super(act, 0, array);
        activity = act;
        items=array;
        this.listView=listView;
        selectedNames =names;
        this.referenceMap=referenceMap;
        this.fragmentManager=manager;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View row = inflater.inflate(R.layout.varlist_with_references, null);
        ImageView  thumbnail = (ImageView)  row.findViewById(R.id.image);
        TextView nameView = (TextView) row.findViewById(R.id.varname);
        CheckedTextView checkedStatus=(CheckedTextView)row.findViewById(R.id.checked_status);
        TextView refView=(TextView) row.findViewById(R.id.ref);
        LinearLayout layout=(LinearLayout)row.findViewById(R.id.layout_v);
        ImageView  morButton = (ImageView)  row.findViewById(R.id.more);

        // A failure in these three bindings shows the exception as a long toast, and the code
        // below still runs.
        try {
            thumbnail.setImageResource(items.get(position).icon);
            nameView.setText(items.get(position).name);
            checkedStatus.setChecked(items.get(position).checked);

        }catch (Exception e){
            Toast.makeText(activity,""+e,Toast.LENGTH_LONG).show();
        }
        // Only rows whose icon is the discrete1 drawable get the reference panel and the more
        // button made visible. Other rows keep the visibility the layout gives them.
        if(items.get(position).icon==R.drawable.discrete1){
            layout.setVisibility(View.VISIBLE);
            refView.setText(referenceMap.get(items.get(position).name));
            morButton.setVisibility(View.VISIBLE);
        }

        morButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured from getView, so the name written is that of the row this
                // button was bound in.
                VariableListFragment.selectedName =items.get(position).name;

                DialogFragment dialogFragment=new LevelSelectDialog();
            dialogFragment.show(fragmentManager,"");
            dialogFragment.setCancelable(false);
            }
        });

        // Reassigned on every getView call. Each listener targets this adapter, so repeated
        // assignment only swaps in an equivalent handler.
        listView.setOnItemClickListener(new ReferenceItemClickListener(this));
        return row;
    }


}
