/*
 * Drives a RecyclerView of variables with a check box, an icon, a reference label and a more
 * button per row. Its list, selection, maps and fragment manager are static, and
 * SelectionClickListener and ReferenceClickListener read them through static imports, so every
 * listener sees the most recently constructed adapter's data. Each bind attaches fresh listeners
 * carrying the row position, and selection changes come back through notifyDataSetChanged on this
 * adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import update.VariableItem;

public class VarListRecyclerAdapter extends RecyclerView.Adapter {
    public Context context;
    public static ArrayList<VariableItem> items;
    public static ArrayList<String> selectedNames;
    public static int selectedPosition;
    public static boolean singleSelect;
    public static HashMap<String,ArrayList<String>> referenceMap;
    public static HashMap<String,String> levelMap;
    /**
     * Holds a View visibility constant per position, applied to both the reference panel and the
     * more button, so it must be at least as long as items.
     */
    public static ArrayList<Integer> visibilities;
    /**
     * Written by ReferenceClickListener with the name of the row whose more button was clicked.
     */
    public static String selectedName="";

    public static FragmentManager fragmentManager;

    /**
     * The context is the only per-instance state; every other stored argument replaces a static
     * field shared by all instances.
     */
    public VarListRecyclerAdapter(Context applicationContext,
                                  ArrayList<VariableItem> array,
                                  ArrayList<Integer> visibilities,
                                  HashMap<String,ArrayList<String>> referenceMap,
                                  HashMap<String,String> levelMap,
                                  ArrayList<String> selectedNames,
                                  RecyclerView listView,
                                  FragmentManager fragmentManager,
                                  boolean singleSelect) {
        context=applicationContext;
        items=array;
        VarListRecyclerAdapter.visibilities=visibilities;
        VarListRecyclerAdapter.referenceMap=referenceMap;
        VarListRecyclerAdapter.levelMap=levelMap;
        VarListRecyclerAdapter.selectedNames=selectedNames;
        VarListRecyclerAdapter.fragmentManager=fragmentManager;
        VarListRecyclerAdapter.singleSelect=singleSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.varlist_with_references, null);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder=(ViewHolder) holder;
        String name=items.get(position).name;


        viewHolder.thumbnail.setImageResource(items.get(position).icon);
        viewHolder.nameView.setText(name);
        viewHolder.checkBox.setChecked(items.get(position).checked);
        viewHolder.layout.setVisibility(visibilities.get(position));
        viewHolder.moreButton.setVisibility(visibilities.get(position));
        // The label reads levelMap, not referenceMap, keyed by the variable name.
        viewHolder.refView.setText(levelMap.get(name));
        // Listeners are rebuilt on every bind, so the captured position matches the row the holder
        // now shows after recycling.
        viewHolder.moreButton.setOnClickListener(new ReferenceClickListener(this,position));
        viewHolder.checkBox.setOnClickListener(new SelectionClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Caches the row views of varlist_with_references once per inflated row, so binds do not
     * repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView thumbnail;
        public TextView nameView;
        // varlist_with_references is shared with the list adapters, where checked_status is a
        // CheckedTextView.
        public CheckedTextView checkBox;
        public TextView refView;
        public LinearLayout layout;
        public ImageView moreButton;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail=itemView.findViewById(R.id.image);
            nameView=itemView.findViewById(R.id.varname);
            checkBox=itemView.findViewById(R.id.checked_status);
            refView=itemView.findViewById(R.id.ref);
            layout=itemView.findViewById(R.id.layout_v);
            moreButton=itemView.findViewById(R.id.more);
            CardView cardView=itemView.findViewById(R.id.card);
        }
    }
}
