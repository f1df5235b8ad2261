/*
 * Shows one row per variable from the value table in a list, through an adapter bound to a cursor
 * that is shared by way of MainActivity.valueCursor. onCreateView stores the list view and context
 * in static fields, so it must run before populateDataTypes, which depends on both.
 * populateDataTypes copies the names from the variable table onto the value rows and then binds a
 * fresh adapter to the same list.
 */
package app.datainput;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

import app.adapters.DataTypeAdapter;
import logging.ErrorLogger;

public class DataTypeFragment extends Fragment {
    /**
     * Static, so every instance shares one list view and context, and each onCreateView call
     * replaces them.
     */
    public static ListView dataTypeList;
    public static Context appContext;

    public static DataTypeAdapter dataTypeAdapter;

    /**
     * Rewrites every variable's value row, giving row n the name of variable n-1 and keeping that
     * row's numeric and string flags.
     */
    public static void populateDataTypes(){

        // This list must hold at least defaultVariableCount names, because the loop reads up to
        // index defaultVariableCount-1; with fewer names, get throws IndexOutOfBoundsException.
        ArrayList<String> variables= MainActivity.variableDb.getVariableNames();

        Cursor cursor=MainActivity.valueDb.selectAll();

        // copy each variable name and its numeric/string flags into the value columns
        for (int index=1; index<=MainActivity.defaultVariableCount;index++)     {
            // The cursor moves one row per pass, so pass k reads the flags of the k-th row. For
            // example, index 1 reads the first row and gives it the name variables.get(0).
            cursor.moveToNext();
            MainActivity.valueDb.updateRow(MainActivity.valueDb.getNameAt(index),variables.get(index-1),
                    cursor.getString(cursor.getColumnIndex("IsNumeric")),
                    cursor.getString(cursor.getColumnIndex("IsString")));
        }

        // The new adapter is built on MainActivity.valueCursor, not on the local cursor read
        // above.
        dataTypeAdapter = new DataTypeAdapter(appContext, MainActivity.valueCursor);
        dataTypeList.setAdapter(dataTypeAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View idv = inflater.inflate(R.layout.fragment_data_type, container, false);

        try {
            dataTypeList= idv.findViewById(R.id.list_dt);

            appContext=getActivity();

            // The cursor is kept in MainActivity so that populateDataTypes can build its adapter
            // on it later.
            MainActivity.valueCursor=MainActivity.valueDb.selectAll();
            dataTypeAdapter = new DataTypeAdapter(getActivity(), MainActivity.valueCursor);
            dataTypeList.setAdapter(dataTypeAdapter);

        }catch (Exception e){
            // Any failure while binding is logged with an empty message, and the inflated view is
            // still returned, possibly with an empty list.
            ErrorLogger.log("",e,getActivity());
        }

        return  idv;
    }

}
