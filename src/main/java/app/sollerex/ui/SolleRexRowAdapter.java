/*
 * Shows one row per level, with the level name and observed count as plain text and the expected
 * value in an EditText whose edits are written back into the rows list. That list is the one the
 * creating fragment passed in, so the fragment's analyze step reads typed values from it directly.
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

public class SolleRexRowAdapter extends ArrayAdapter<SolleRexRow> {

    public Context context;
    public ArrayList<SolleRexRow> rows;


    public SolleRexRowAdapter(Context context, ArrayList<SolleRexRow> objects) {
        super(context, 0, objects);
        this.context = context;
        this.rows = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // A new view is inflated on every call and convertView is not reused, so each view carries
        // one watcher bound to its own position.
        View rowView = inflater.inflate(R.layout.rows_good_fit, null, false);

        final TextView text_name = (TextView) rowView.findViewById(R.id.text_levels);
        final TextView text_count = (TextView) rowView.findViewById(R.id.text_count);
        final EditText text_proportion = (EditText) rowView.findViewById(R.id.text_expected);

        text_name.setText(rows.get(position).level);
        text_count.setText(rows.get(position).count + "");
        // The stored text is set before the watcher is added, so filling the field does not
        // trigger a write-back.
        text_proportion.setText(rows.get(position).expected);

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

                // SolleRexRow is replaced, not mutated; level and count are copied forward and the
                // expected text is stored trimmed, so "  0.5 " is stored as "0.5".
                rows.set(position, new SolleRexRow(row.level, row.count, s.toString().trim()));

            }
        });

        return rowView;
    }
}
