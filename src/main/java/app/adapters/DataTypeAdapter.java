package app.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import app.datainput.DataTypeFragment;
import l.ToastHelper;

/**
 * These classes are used for Type definition and its management
 * It handles data management of variable types
 * Here, DataTypeAdapter uses CursorAdapter for extending DataTypeAdaptor in Code
 */

public class DataTypeAdapter extends CursorAdapter {
    /**
     * Instantiates a new Data type adapter.
     * @param context the Android Context
     * @param cursor The cursor from which to get the data
     */
    public DataTypeAdapter(Context context, Cursor cursor) {
        // Flags 0 means no auto-requery and no content observer, so new data arrives only through
        // swapCursor.
        super(context, cursor, 0);
    }

    @Override
    /**
     * Creates a new blank view to hold data from the dataset.
     * @param context the Android Context UI layout
     * @param cursor The cursor from which to get the data
     * @param parent The parent view group
     */
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.data_type, null);
    }

    @Override
    /**
     * Binds the variable name and its type from the cursor to the view
     * @param view The view to bind
     * @param context The application's environment
     * @param cursor The cursor from which to get the data
     */
    public void bindView(View view, final Context context, Cursor cursor) {

        final TextView varName = view.findViewById(R.id.variable_name);
        final RadioButton numeric = view.findViewById(R.id.rd_numeric);
        final RadioButton string = view.findViewById(R.id.rd_string);
        final ImageView icon = view.findViewById(R.id.data_type_icon);

        // The cursor needs VarNAME, IsNumeric and IsString columns. The flags match only the exact
        // string "1", and a null flag throws at equals below.
        final String name = cursor.getString(cursor.getColumnIndex("VarNAME"));
        final String IsNumeric = cursor.getString(cursor.getColumnIndex("IsNumeric"));
        final String IsString = cursor.getString(cursor.getColumnIndex("IsString"));

        varName.setText(name);
        final String varNameString = varName.getText().toString();

        numeric.setChecked(IsNumeric.equals("1"));
        string.setChecked(IsString.equals("1"));

        // Both buttons carry the variable name as tag, and the click handlers read the name back
        // from it.
        numeric.setTag(varNameString);
        string.setTag(varNameString);

        // If both flags are "1", the string check runs last and its icon is the one shown.
        if (numeric.isChecked()) {
            icon.setImageResource(R.drawable.continous1);
        }

        if (string.isChecked()) {
            icon.setImageResource(R.drawable.discrete1);
        }

        //on click event
        numeric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String tag = v.getTag().toString();
                try {
                    // The type is stored as numeric ("1","0") only when isNumeric returns true.
                    // Otherwise the string button is rechecked and a message names the variable.
                    boolean updated = MainActivity.variableDb.isNumeric(v.getTag().toString());

                    if (updated) {
                        numeric.setChecked(true);
                        MainActivity.valueDb.updateRow(tag, tag,"1","0");
                        // A fresh cursor is fetched and swapped into DataTypeFragment's adapter so
                        // every row rebinds from the updated data.
                        MainActivity.valueCursor=MainActivity.valueDb.selectAll();
                        DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);
                        icon.setImageResource(R.drawable.continous1);

                    } else {
                        numeric.setChecked(false);
                        string.setChecked(true);
                        ToastHelper.show(context, "Changing failed!, " + v.getTag().toString() + " has string value.");
                    }
                } catch (Exception ex) {
                }
            }
        });

        string.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final String name = v.getTag().toString();

                    // No check is made before switching to string; the type is stored as
                    // ("0","1").
                    MainActivity.valueDb.updateRow(name, name,"0","1");
                    MainActivity.valueCursor=MainActivity.valueDb.selectAll();
                    DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);
                    icon.setImageResource(R.drawable.discrete1);
                } catch (Exception ex) {
                }
            }
        });


    }
}
