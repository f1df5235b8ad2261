/*
 * Shows rows of a 30-column table in a RecyclerView. Each item inflates the rows layout, its
 * holder looks up the thirty TextViews text_col1 to text_col30 once, and binding copies entries 0
 * to 29 of the row list into them in order. Rows come from a map keyed by position rather than a
 * list, and that map is static, so the constructor and setRows both replace the data seen by every
 * DataTableAdapter. The item count is the map's size, so keys are expected to run from 0 to
 * size-1.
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

public class DataTableAdapter extends RecyclerView.Adapter<DataTableAdapter.DataRowViewHolder> {

    /**
     * Shared by all instances even though the constructor assigns it through this.rows; keys are
     * row positions and each value needs at least 30 cell strings.
     */
    public static HashMap<Integer,ArrayList<String>> rows;
    public Context context;

    public DataTableAdapter(Context context, HashMap<Integer, ArrayList<String>> rows) {
        this.rows = rows;
        this.context = context;
    }

    /**
     * Only swaps the shared map; nothing here tells RecyclerView to rebind, and the raw HashMap
     * parameter means element types are not checked.
     */
    public static void setRows(HashMap rows) {
        DataTableAdapter.rows = rows;
    }

    /**
     * Each holder gets its own inflated rows layout, and the thirty view lookups happen once in
     * the holder constructor rather than on every bind.
     */
    public DataRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.rows,null);
        return new DataRowViewHolder(v);

    }

    public void onBindViewHolder(DataRowViewHolder holder, int position) {

        DataRowViewHolder viewHolder = holder;
        // Position is used as the map key: a missing key returns null and the next get(0) throws,
        // and a row with fewer than 30 entries throws at its first missing index. Entries past
        // index 29, such as index 30 that IdListAdapter displays, are not shown here.
        ArrayList<String> rowLocal = rows.get(position);
        viewHolder.column1.setText(rowLocal.get(0));
        viewHolder.column2.setText(rowLocal.get(1));
        viewHolder.column3.setText(rowLocal.get(2));
        viewHolder.column4.setText(rowLocal.get(3));
        viewHolder.column5.setText(rowLocal.get(4));
        viewHolder.column6.setText(rowLocal.get(5));
        viewHolder.column7.setText(rowLocal.get(6));
        viewHolder.column8.setText(rowLocal.get(7));
        viewHolder.column9.setText(rowLocal.get(8));
        viewHolder.column10.setText(rowLocal.get(9));
        viewHolder.column11.setText(rowLocal.get(10));
        viewHolder.column12.setText(rowLocal.get(11));
        viewHolder.column13.setText(rowLocal.get(12));
        viewHolder.column14.setText(rowLocal.get(13));
        viewHolder.column15.setText(rowLocal.get(14));
        viewHolder.column16.setText(rowLocal.get(15));
        viewHolder.column17.setText(rowLocal.get(16));
        viewHolder.column18.setText(rowLocal.get(17));
        viewHolder.column19.setText(rowLocal.get(18));
        viewHolder.column20.setText(rowLocal.get(19));
        viewHolder.column21.setText(rowLocal.get(20));
        viewHolder.column22.setText(rowLocal.get(21));
        viewHolder.column23.setText(rowLocal.get(22));
        viewHolder.column24.setText(rowLocal.get(23));
        viewHolder.column25.setText(rowLocal.get(24));
        viewHolder.column26.setText(rowLocal.get(25));
        viewHolder.column27.setText(rowLocal.get(26));
        viewHolder.column28.setText(rowLocal.get(27));
        viewHolder.column29.setText(rowLocal.get(28));
        viewHolder.column30.setText(rowLocal.get(29));

    }

    public class DataRowViewHolder extends RecyclerView.ViewHolder {

        /**
         * One field per displayed column; columnN always shows entry N-1 of the row.
         */
        public TextView column1,column2,column3,column4,column5,column6,column7,column8,column9,column10,column11,column12,column13,column14,column15,column16,column17,column18,column19,column20,column21,column22,column23,column24,column25,column26,column27,column28,column29,column30;

        public DataRowViewHolder(View itemView) {
            super(itemView);
            // Column N pairs with view id text_colN; if the layout lacks that id the field is null
            // and binding that column throws.
            column1 = (TextView) itemView.findViewById(R.id.text_col1);
            column2 = (TextView) itemView.findViewById(R.id.text_col2);
            column3 = (TextView) itemView.findViewById(R.id.text_col3);
            column4 = (TextView) itemView.findViewById(R.id.text_col4);
            column5 = (TextView) itemView.findViewById(R.id.text_col5);
            column6 = (TextView) itemView.findViewById(R.id.text_col6);
            column7 = (TextView) itemView.findViewById(R.id.text_col7);
            column8 = (TextView) itemView.findViewById(R.id.text_col8);
            column9 = (TextView) itemView.findViewById(R.id.text_col9);
            column10 = (TextView) itemView.findViewById(R.id.text_col10);
            column11 = (TextView) itemView.findViewById(R.id.text_col11);
            column12 = (TextView) itemView.findViewById(R.id.text_col12);
            column13 = (TextView) itemView.findViewById(R.id.text_col13);
            column14 = (TextView) itemView.findViewById(R.id.text_col14);
            column15 = (TextView) itemView.findViewById(R.id.text_col15);
            column16 = (TextView) itemView.findViewById(R.id.text_col16);
            column17 = (TextView) itemView.findViewById(R.id.text_col17);
            column18 = (TextView) itemView.findViewById(R.id.text_col18);
            column19 = (TextView) itemView.findViewById(R.id.text_col19);
            column20 = (TextView) itemView.findViewById(R.id.text_col20);
            column21 = (TextView) itemView.findViewById(R.id.text_col21);
            column22 = (TextView) itemView.findViewById(R.id.text_col22);
            column23 = (TextView) itemView.findViewById(R.id.text_col23);
            column24 = (TextView) itemView.findViewById(R.id.text_col24);
            column25 = (TextView) itemView.findViewById(R.id.text_col25);
            column26 = (TextView) itemView.findViewById(R.id.text_col26);
            column27= (TextView) itemView.findViewById(R.id.text_col27);
            column28 = (TextView) itemView.findViewById(R.id.text_col28);
            column29 = (TextView) itemView.findViewById(R.id.text_col29);
            column30 = (TextView) itemView.findViewById(R.id.text_col30);
        }

    }

    @Override
    public int getItemCount() {
        // Read from the shared static map, so a setRows call changes the count for every instance
        // at once.
        return rows.size();
    }

}
