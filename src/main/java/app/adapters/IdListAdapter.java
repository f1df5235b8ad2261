/*
 * Shows one clickable cell per row: binding puts entry 30 of the row list into text_Ids and
 * attaches a RowClickListener carrying that row's position. As in DataTableAdapter, rows live in a
 * static map keyed by position that the constructor and setRows replace for all instances, and the
 * count is the map's size.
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
import java.util.HashMap;

public class IdListAdapter extends RecyclerView.Adapter<IdListAdapter.IdViewHolder> {

    public static HashMap<Integer,ArrayList<String>>  rows;
    public Context context;

    public IdListAdapter(Context context, HashMap<Integer,ArrayList<String>> rows) {
        this.rows = rows;
        this.context = context;
    }

    public static void setRows(HashMap rows) {
        IdListAdapter.rows = rows;
    }

    public IdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.rows_id_list,null);
        return new IdViewHolder(v);

    }

    public void onBindViewHolder(IdViewHolder holder, int position) {

        IdViewHolder viewHolder = holder;
        ArrayList<String> rowLocal = rows.get(position);
        // Index 30 is the 31st value, beyond the 30 columns DataTableAdapter shows, so each row
        // list needs at least 31 entries. A fresh listener on every bind keeps a recycled view's
        // click tied to the position it now displays.
        viewHolder.cellText.setText(rowLocal.get(30));
        viewHolder.cellText.setOnClickListener(new RowClickListener(position));

    }

    public class IdViewHolder extends RecyclerView.ViewHolder {

        public TextView cellText;

        public IdViewHolder(View itemView) {
            super(itemView);
            cellText = (TextView) itemView.findViewById(R.id.text_Ids);
        }

    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

}
