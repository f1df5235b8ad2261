/*
 * Renders each ColumnNames entry as one row of thirty text cells laid out by rows_gradiant. The
 * adapter holds the activity for its inflater and keeps the same list it hands to ArrayAdapter, so
 * the row count and the values read in getView come from one list. Cell k of a row, id varnameK in
 * the layout, gets columnNameK from the item, so the layout ids and the field numbers must stay in
 * step.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

import update.ColumnNames;

public class GradientRowAdapter extends ArrayAdapter<ColumnNames> {
    public Activity activity;
    public ArrayList<ColumnNames> items;
    /**
     * The list is kept by reference and shared with the superclass. Adding to it and calling
     * notifyDataSetChanged therefore changes both the count and the content.
     */
    public GradientRowAdapter(Activity act, ArrayList<ColumnNames> arrayList) {
        super(act, 0, arrayList);
        activity = act;
        items = arrayList;
    }@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh rows_gradiant view with no parent, so convertView is not
        // used and each row's cells are looked up again.
        LayoutInflater inflater = activity.getLayoutInflater();
        View row = inflater.inflate(R.layout.rows_gradiant, null);
        // The thirty lookups below assume rows_gradiant declares varname1 through varname30. An id
        // missing from the layout leaves its variable null, and the matching setText below throws
        // a NullPointerException.
        TextView columnName1= (TextView) row.findViewById(R.id.varname1);
        TextView columnName2 = (TextView)row.findViewById(R.id.varname2);
        TextView columnName3 = (TextView)row.findViewById(R.id.varname3);
        TextView columnName4 = (TextView)row.findViewById(R.id.varname4);
        TextView columnName5 = (TextView)row.findViewById(R.id.varname5);
        TextView columnName6 = (TextView)row.findViewById(R.id.varname6);
        TextView columnName7 = (TextView)row.findViewById(R.id.varname7);
        TextView columnName8 = (TextView)row.findViewById(R.id.varname8);
        TextView columnName9= (TextView) row.findViewById(R.id.varname9);
        TextView columnName10 = (TextView)row.findViewById(R.id.varname10);
        TextView columnName11 = (TextView)row.findViewById(R.id.varname11);
        TextView columnName12= (TextView) row.findViewById(R.id.varname12);
        TextView columnName13 = (TextView)row.findViewById(R.id.varname13);
        TextView columnName14 = (TextView)row.findViewById(R.id.varname14);
        TextView columnName15 = (TextView)row.findViewById(R.id.varname15);
        TextView columnName16 = (TextView)row.findViewById(R.id.varname16);
        TextView columnName17 = (TextView)row.findViewById(R.id.varname17);
        TextView columnName18 = (TextView)row.findViewById(R.id.varname18);
        TextView columnName19 = (TextView)row.findViewById(R.id.varname19);
        TextView columnName20 = (TextView)row.findViewById(R.id.varname20);
        TextView columnName21 = (TextView)row.findViewById(R.id.varname21);
        TextView columnName22 = (TextView)row.findViewById(R.id.varname22);
        TextView columnName23= (TextView) row.findViewById(R.id.varname23);
        TextView columnName24= (TextView) row.findViewById(R.id.varname24);
        TextView columnName25 = (TextView)row.findViewById(R.id.varname25);
        TextView columnName26 = (TextView)row.findViewById(R.id.varname26);
        TextView columnName27 = (TextView)row.findViewById(R.id.varname27);
        TextView columnName28 = (TextView)row.findViewById(R.id.varname28);
        TextView columnName29 = (TextView)row.findViewById(R.id.varname29);
        TextView columnName30 = (TextView)row.findViewById(R.id.varname30);
        // the column names are static fields, read through the row item
        columnName1.setText(items.get(position).columnName1);
        // Java still evaluates items.get(position) before reading a static field through it, so
        // the index must be in range. Every position then writes the same thirty strings, so all
        // rows show identical text.
        columnName2.setText(items.get(position).columnName2);
        columnName3.setText(items.get(position).columnName3);
        columnName4.setText(items.get(position).columnName4);
        columnName5.setText(items.get(position).columnName5);
        columnName6.setText(items.get(position).columnName6);
        columnName7.setText(items.get(position).columnName7);
        columnName8.setText(items.get(position).columnName8);
        columnName9.setText(items.get(position).columnName9);
        columnName10.setText(items.get(position).columnName10);
        columnName11.setText(items.get(position).columnName11);
        columnName12.setText(items.get(position).columnName12);
        columnName13.setText(items.get(position).columnName13);
        columnName14.setText(items.get(position).columnName14);
        columnName15.setText(items.get(position).columnName15);
        columnName16.setText(items.get(position).columnName16);
        columnName17.setText(items.get(position).columnName17);
        columnName18.setText(items.get(position).columnName18);
        columnName19.setText(items.get(position).columnName19);
        columnName20.setText(items.get(position).columnName20);
        columnName21.setText(items.get(position).columnName21);
        columnName22.setText(items.get(position).columnName22);
        columnName23.setText(items.get(position).columnName23);
        columnName24.setText(items.get(position).columnName24);
        columnName25.setText(items.get(position).columnName25);
        columnName26.setText(items.get(position).columnName26);
        columnName27.setText(items.get(position).columnName27);
        columnName28.setText(items.get(position).columnName28);
        columnName29.setText(items.get(position).columnName29);
        // Cell 30 is the last one bound. Widening the row means adding both a lookup above and a
        // setText here, along with the matching layout id and ColumnNames field.
        columnName30.setText(items.get(position).columnName30);

        // The filled row is returned without a tag or holder, so the next call for this position
        // rebuilds it from scratch.
        return row;
    }
}
