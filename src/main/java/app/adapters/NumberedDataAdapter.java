/*
 * Lists strings with a 1-based row number beside each, filling text_numbers and text_data in an
 * inflated rows_show_simulateed_data layout. The context and list are static, so a new instance
 * replaces them for every NumberedDataAdapter, and the item count is the size of the last list
 * given.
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

import text.TextBuilder;

public class NumberedDataAdapter extends RecyclerView.Adapter<NumberedDataAdapter.NumberedViewHolder> {

    public static Context context;
    public static ArrayList<String> names;

    public NumberedDataAdapter(Context context,ArrayList<String> names) {

        this.context = context;
        this.names = names;

    }

    public NumberedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.rows_show_simulateed_data,null);
        NumberedViewHolder numericCellViewHolder = new NumberedViewHolder(view);
        return numericCellViewHolder;

    }

    public void onBindViewHolder(NumberedViewHolder holder, int position) {

        NumberedViewHolder viewHolder = holder;
        // The number is position plus one, so the item at position 0 shows 1 and the last of 12
        // items shows 12.
        viewHolder.numberCell.setText(TextBuilder.of("").append(position+1).toString());
        // The value is read at the same position as the number, so both cells always describe the
        // same index.
        viewHolder.dataCell.setText(names.get(position));

    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class NumberedViewHolder extends RecyclerView.ViewHolder {

        public TextView numberCell;
        public TextView dataCell;

        public NumberedViewHolder(View itemView) {
            super(itemView);
            numberCell = itemView.findViewById(R.id.text_numbers);
            dataCell = itemView.findViewById(R.id.text_data);
        }

    }
}
