/*
 * Replaces the current dataset with a bundled CSV sample read from the raw resource sample_data. A
 * background task clears the variable table and recreates the value table. It then loads the file
 * line by line: the first line supplies column names and value metadata rows, and each later line
 * supplies one data row. Afterwards it reloads the shared caches on MainActivity and the table
 * adapters, and onPostExecute refreshes the data input and data type lists on the main thread
 * before closing.
 */
package app.dialogs;

import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import app.adapters.DataTableAdapter;
import app.adapters.IdListAdapter;
import androidx.fragment.app.DialogFragment;
import app.datainput.DataInputFragment;
import app.datainput.DataTypeFragment;
import n3.DialogHelper;
import app.dialog.WindowViewHelper;

/**
 * Takes sample data from the resources folder and import it to the variable list
 */
public class SampleDataDialog extends DialogFragment {
    /**
     * Counts the lines of the current import so that the first line is treated as the header; it
     * is set back to 1 before and after each import.
     */
    public int row_number=1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.RalviTix.MinistatPro.R.layout.dialog_sample_data, container, false);

        final Button btn_import = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.btn_import);
        ProgressBar progressBar=view.findViewById(R.id.progress_bar);
        TextView textView=view.findViewById(R.id.text_sample_data);
        textView.setPaintFlags(textView.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);

            view.findViewById(com.RalviTix.MinistatPro.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            btn_import.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AsyncTask<String, String, String>() {
                        @Override
                        protected String doInBackground(String... params) {

                            InputStream inputStream = requireActivity().getResources().openRawResource(R.raw.sample_data);
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
                            String lineValues;

                            try {
                                // Old data is removed before any line is read, so a failure
                                // part-way leaves a partly loaded sample rather than the previous
                                // data.
                                MainActivity.variableDb.clearData();
                                MainActivity.valueDb.recreateTable();
                               row_number=1;
                                while ((lineValues = reader.readLine()) != null) {
                                    // split drops trailing empty strings, so a line yields fewer
                                    // than five parts unless its fifth field is non-empty. For
                                    // example "1,2,,," gives two parts, title[2] throws, and the
                                    // catch below ends the import at that line.
                                    String[] title=lineValues.split(",");

                                        if (row_number==1){
                                            // The header row fills the five sample names followed
                                            // by the placeholder names Var6 to Var30, 30 columns
                                            // in all.
                                            MainActivity.variableDb.insertVariables(title[0], title[1], title[2], title[3], title[4], "Var6", "Var7", "Var8", "Var9", "Var10",
                                                    "Var11", "Var12", "Var13", "Var14", "Var15", "Var16", "Var17", "Var18",
                                                    "Var19", "Var20","Var21", "Var22", "Var23", "Var24", "Var25", "Var26", "Var27", "Var28", "Var29", "Var30");
                                            // One value-table row is added per header column:
                                            // columns 1, 3 and 4 get the flags "1","0", and
                                            // columns 2 and 5 get "0","1", the same pair the
                                            // placeholders receive.
                                            MainActivity.valueDb.insertRow(title[0],"1","0");
                                            MainActivity.valueDb.insertRow(title[1],"0","1");
                                            MainActivity.valueDb.insertRow(title[2],"1","0");
                                            MainActivity.valueDb.insertRow(title[3],"1","0");
                                            MainActivity.valueDb.insertRow(title[4],"0","1");
                                            // Adds a row for each placeholder up to
                                            // MainActivity.defaultVariableCount inclusive; if that
                                            // count is 30, this creates Var6 through Var30.
                                            for (int i=6;i<=MainActivity.defaultVariableCount;i++){
                                                MainActivity.valueDb.insertRow("Var"+i,"0","1");
                                            }

                                        }else {
                                            // Data rows carry the five sample values followed by
                                            // 25 empty strings, so all 30 columns are filled.
                                            MainActivity.variableDb.insertVariables(title[0], title[1], title[2], title[3], title[4], "", "", "", "", "", "", "", "", "",
                                                    "", "", "", "", "", "",
                                                    "", "", "", "", "", "", "", "", "", "");
                                        }
                                        row_number++;


                                }

                                row_number = 1;
                                // The old map is cleared before the reference is replaced. The two
                                // table adapters are then pointed at the new map, so all three
                                // share one instance.
                                MainActivity.valuesByKey.clear();
                                MainActivity.valuesByKey =MainActivity.variableDb.getValuesMap();
                                DataTableAdapter.rows = MainActivity.valuesByKey;
                                IdListAdapter.rows = MainActivity.valuesByKey;
                                MainActivity.items = MainActivity.variableDb.getColumnNames();
                                MainActivity.valueCursor=MainActivity.valueDb.selectAll();


                            } catch (Exception e) {

                            }

                            return null;
                        }

                        @Override
                        protected void onPostExecute(String result) {
                            // These adapter updates run here because onPostExecute is on the main
                            // thread; they run even when the import stopped early.
                            DataInputFragment.updateCount();
                            DataInputFragment.dataRowAdapter.notifyDataSetChanged();
                            DataInputFragment.idsAdapter.notifyDataSetChanged();
                            DataInputFragment.idListAdapter.notifyDataSetChanged();
                            DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);
                            DataTypeFragment.dataTypeAdapter.notifyDataSetChanged();
                            super.onPostExecute(result);
                            dismiss();
                        }

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            btn_import.setEnabled(false);
                            progressBar.setVisibility(View.VISIBLE);
                            // Blocking cancel keeps the dialog, and the views the task updates, in
                            // place until onPostExecute dismisses it.
                            getDialog().setCancelable(false);

                        }
                    }.execute();
                }
            });
        DialogHelper.prepareDialogView(getContext(),view);
        return view;
    }
}
