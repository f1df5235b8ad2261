/*
 * Shows an editable row for each CategoryRange, with a lower bound, an upper bound and a category
 * label around a fixed caption built from the variable name. Each edit is written back into the
 * shared rows list at that row's position. The CategoryRange there is replaced with a new one that
 * carries the edited field, trimmed, and keeps the other two fields unchanged. The caller
 * therefore reads the latest user input from the same list it passed in.
 */
package app.adapters;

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

import models.CategoryRange;
import text.TextBuilder;

import java.util.ArrayList;

public class CategorizeAdapter extends ArrayAdapter<CategoryRange> {
    public Context context;
    public ArrayList<CategoryRange> rows;
    /**
     * Used only to build the caption text shown in every row.
     */
    public String varName;

    public CategorizeAdapter(Context context, ArrayList<CategoryRange> rows, String varName) {
        super(context, 0, rows);

        this.context = context;
        this.rows = rows;
        this.varName = varName;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        // inflate the layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each call inflates fresh EditTexts, so the TextWatchers added below never accumulate on
        // views left over from other positions.
        View viewListAdapter = inflater.inflate(R.layout.adapter_categorize, null, false);
        TextView varNameView = viewListAdapter.findViewById(R.id.varName);
        EditText lowerInput = viewListAdapter.findViewById(R.id.input_lower);
        EditText upperInput = viewListAdapter.findViewById(R.id.input_upper);
        EditText categoryInput = viewListAdapter.findViewById(R.id.input_category);

        // The caption reads "  ≤  name  <  ", a lower bound that is included and an upper bound
        // that is not.
        varNameView.setText(TextBuilder.of("  ≤  ").append(varName).append("  <  ").toString());

        CategoryRange range = rows.get(position);

        // The fields are filled before any watcher is attached, so this initial setText does not
        // trigger a write-back.
        lowerInput.setText(range.lower);
        upperInput.setText(range.upper);
        categoryInput.setText(range.label);

        lowerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The current row is re-read instead of using the range captured when the view was
                // built. This keeps edits made since then to the row's other fields.
                CategoryRange range = rows.get(position);
                // The lower bound is stored trimmed, so " 10 " is kept as "10"; an empty field is
                // stored as an empty string.
                rows.set(position, new CategoryRange(s.toString().trim(), range.upper, range.label));
            }
        });
        upperInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CategoryRange range = rows.get(position);
                // Stores the edited upper bound, trimmed, while keeping the row's current lower
                // bound and label.
                rows.set(position, new CategoryRange(range.lower, s.toString().trim(), range.label));
            }
        });
        categoryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CategoryRange range = rows.get(position);
                // Stores the edited category label, trimmed, while keeping the row's current
                // bounds.
                rows.set(position, new CategoryRange(range.lower, range.upper, s.toString().trim()));
            }
        });
        return viewListAdapter;
    }
}
