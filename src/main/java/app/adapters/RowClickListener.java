/*
 * Copies one stored row into the data-entry fields when its id cell is clicked. The listener keeps
 * the row index it was built with, looks that key up in MainActivity.valuesByKey, and writes
 * entries 0 to 29 into DataInputFragment's col1Edit to col30Edit and entry 30 into idEdit. It
 * reads those static fields directly, so they must be non-null when the click arrives.
 */
package app.adapters;

import android.view.View;

import com.RalviTix.MinistatPro.MainActivity;

import app.datainput.DataInputFragment;

import java.util.ArrayList;

public class RowClickListener implements View.OnClickListener {

    public final int rowIndex;

    public RowClickListener(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void onClick(View v) {

        int index = rowIndex;
        // The key is the adapter position handed over by IdListAdapter, so valuesByKey must hold
        // the same row under that position; a missing key gives null and the first get throws, and
        // a list shorter than 31 entries throws at its missing index.
        ArrayList<String> row = MainActivity.valuesByKey.get(index);
        DataInputFragment.col1Edit.setText(row.get(0));
        DataInputFragment.col2Edit.setText(row.get(1));
        DataInputFragment.col3Edit.setText(row.get(2));
        DataInputFragment.col4Edit.setText(row.get(3));
        DataInputFragment.col5Edit.setText(row.get(4));
        DataInputFragment.col6Edit.setText(row.get(5));
        DataInputFragment.col7Edit.setText(row.get(6));
        DataInputFragment.col8Edit.setText(row.get(7));
        DataInputFragment.col9Edit.setText(row.get(8));
        DataInputFragment.col10Edit.setText(row.get(9));
        DataInputFragment.col11Edit.setText(row.get(10));
        DataInputFragment.col12Edit.setText(row.get(11));
        DataInputFragment.col13Edit.setText(row.get(12));
        DataInputFragment.col14Edit.setText(row.get(13));
        DataInputFragment.col15Edit.setText(row.get(14));
        DataInputFragment.col16Edit.setText(row.get(15));
        DataInputFragment.col17Edit.setText(row.get(16));
        DataInputFragment.col18Edit.setText(row.get(17));
        DataInputFragment.col19Edit.setText(row.get(18));
        DataInputFragment.col20Edit.setText(row.get(19));
        DataInputFragment.col21Edit.setText(row.get(20));
        DataInputFragment.col22Edit.setText(row.get(21));
        DataInputFragment.col23Edit.setText(row.get(22));
        DataInputFragment.col24Edit.setText(row.get(23));
        DataInputFragment.col25Edit.setText(row.get(24));
        DataInputFragment.col26Edit.setText(row.get(25));
        DataInputFragment.col27Edit.setText(row.get(26));
        DataInputFragment.col28Edit.setText(row.get(27));
        DataInputFragment.col29Edit.setText(row.get(28));
        DataInputFragment.col30Edit.setText(row.get(29));
        DataInputFragment.idEdit.setText(row.get(30));

    }
}
