/*
 * Feeds a RecyclerView one text cell per string, showing names.get(position) in the text_elements
 * view of an inflated crosstab_layout. Both fields are static, so constructing any CrosstabAdapter
 * replaces the context and list for every instance, and getItemCount and onBindViewHolder read
 * whichever list was set last.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

public class CrosstabAdapter extends RecyclerView.Adapter<CrosstabAdapter.CrosstabViewHolder> {

    public  static  Context context;
    public static ArrayList<String> names;

    public CrosstabAdapter(Context context,ArrayList<String> names) {
        CrosstabAdapter.context = context;
        CrosstabAdapter.names = names;
    }

    @Override
    public CrosstabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v1 = LayoutInflater.from(context).inflate(R.layout.crosstab_layout,null);
        return new CrosstabViewHolder(v1);

    }

    @Override
    public void onBindViewHolder(CrosstabViewHolder holder ,int position) {

        CrosstabViewHolder viewHolder = holder;
        // Position indexes the shared list directly, so the list must not shrink between the count
        // being taken and a cell being bound, or get throws IndexOutOfBoundsException.
        viewHolder.cellText.setText(CrosstabAdapter.names.get(position));

    }


    public class CrosstabViewHolder extends RecyclerView.ViewHolder {

        public TextView cellText;

        public CrosstabViewHolder(View itemView) {
            super(itemView);
            cellText = (TextView) itemView.findViewById(R.id.text_elements);
        }

    }

    @Override
    public int getItemCount() {
        return names.size();
    }

}
