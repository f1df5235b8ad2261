/*
 * Works like SolleRexRowAdapter, but both the observed count and the expected value are editable,
 * each with its own watcher writing into the shared rows list. Each watcher replaces the row at
 * its position with a new SolleRexRow that copies the other two fields from the current element.
 * As a result, edits to the count and the expected value of one row do not overwrite each other.
 */
package app.sollerex.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

public class SolleRexSummaryRowAdapter extends ArrayAdapter<SolleRexRow> {

    public Context context;
    public ArrayList<SolleRexRow> rows;


    public SolleRexSummaryRowAdapter(Context context, ArrayList<SolleRexRow> objects) {
        super(context, 0, objects);
        this.context = context;
        this.rows = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated fresh each call, so the two watchers added below belong only to this view and
        // its position.
        View rowView = inflater.inflate(R.layout.rows_good_fit_summary, null, false);

        final TextView text_name = (TextView) rowView.findViewById(R.id.text_levels);
        final EditText text_count = (EditText) rowView.findViewById(R.id.text_count);
        final EditText text_proportion = (EditText) rowView.findViewById(R.id.text_expected);

        text_name.setText(rows.get(position).level);
        text_count.setText(rows.get(position).count + "");
        text_proportion.setText(rows.get(position).expected);

        text_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SolleRexRow row = rows.get(position);

                // The count is stored as trimmed text and not checked here; SummaryFragment's
                // analyze step parses it.
                rows.set(position, new SolleRexRow(row.level, s.toString().trim(), row.expected));


            }
        });
        text_proportion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                SolleRexRow row = rows.get(position);

                // Same replace-and-copy pattern for the expected value, keeping whatever count the
                // other watcher last stored.
                rows.set(position, new SolleRexRow(row.level, row.count, s.toString().trim()));

            }
        });

        return rowView;
    }
}
