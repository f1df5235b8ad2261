/*
 * Shows one row per level with the level name and an editable replacement value, and writes each
 * edit straight into a shared map keyed by level name. The context, level list and map are static,
 * so every instance reads the ones set by the most recently constructed adapter.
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

import java.util.ArrayList;
import java.util.HashMap;

public class LevelEditAdapter extends ArrayAdapter<String> {
    public static Context context;
    public static ArrayList<String>levels;
    public static HashMap<String,String>levelValues;
    public LevelEditAdapter(Context context,ArrayList<String>strings,HashMap<String,String>levelValues) {
        super(context,0,strings);
        LevelEditAdapter.context =context;
        levels=strings;
        LevelEditAdapter.levelValues =levelValues;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
       View row= LayoutInflater.from(LevelEditAdapter.context).inflate(R.layout.layout_level_list,null);
        TextView levelView=(TextView) row.findViewById(R.id.text_levels);
        EditText newValues=(EditText)row.findViewById(R.id.edittext_newvalues);

            levelView.setText(levels.get(position));
            // The tag keeps the level name on the view itself, so the watcher below can find the
            // map key.
            levelView.setTag(levels.get(position));
        try{
            newValues.setText(levelValues.get(levels.get(position)));
        }catch(Exception e){
        }
            // The watcher is added after the initial setText, so filling the field from the map
            // does not echo back through afterTextChanged.
            newValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed text. Typing " 5 " for level A leaves levelValues mapping
                    // A to "5", and an empty field stores an empty string.
                    levelValues.put(levelView.getTag().toString(),s.toString().trim());
                }
            });

        return row;
    }
}
