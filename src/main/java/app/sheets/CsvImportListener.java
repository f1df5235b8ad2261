/*
 * Imports a CSV file into the app's shared variable and value tables when clicked, with the work
 * done off the main thread. onClick starts an AsyncTask. Its onPreExecute shows progress, disables
 * the buttons and empties both tables. Its doInBackground reads the file row by row with opencsv,
 * inserts each row, and then reloads the static map, lists and cursor in MainActivity and the
 * table adapters. Its onPostExecute refreshes the input fragments' adapters and closes both
 * dialogs. With the header box checked the first row supplies the variable names; otherwise the
 * fixed names Var1 to Var30 are written first.
 */
package app.sheets;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import app.adapters.DataTableAdapter;
import app.adapters.IdListAdapter;
import app.datainput.DataInputFragment;
import app.datainput.DataTypeFragment;

import com.RalviTix.MinistatPro.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;

import l.ToastHelper;

/**
 * Holds everything the import needs from the dialog, captured at construction; the file path is
 * final, so it is fixed for this listener.
 */
public class CsvImportListener implements View.OnClickListener {
    /**
     * Dismissed in onPostExecute together with owner once the import has run.
     */
    public final AlertDialog dialog;

    public final String file_path;

    /**
     * Read on the worker thread when performImport starts, not at click time.
     */
    public final CheckBox header_checkbox;
    /**
     * Supplies the import mode and the row mapping helpers, and its activity is used for error
     * toasts.
     */
    public final ImportDialog owner;

    public final ProgressBar progressBar;
    /**
     * Both buttons are disabled in onPreExecute, so a second click cannot start another run that
     * clears the tables while this one is inserting.
     */
    public final Button validateImportButton;
    public final Button chooseFileButton;

    // *** CONSTRUCTOR ***
    public CsvImportListener(ImportDialog owner, ProgressBar progressBar, Button validateImportButton, Button chooseFileButton, String filePath, CheckBox headerCheckBox, AlertDialog dialog) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.validateImportButton = validateImportButton;
        this.chooseFileButton = chooseFileButton;
        this.file_path = filePath;
        this.header_checkbox = headerCheckBox;
        this.dialog = dialog;
    }

    // *** IMPORT PROCESS ***
    public void onClick(View v) {
        // Declared inside onClick so it can read this listener's fields; each click builds and
        // executes a new task, since an AsyncTask instance can only be executed once.
        class ImportBackgroundTask extends AsyncTask<String, Void, String> {
            public String performImport() {
                File csvFile = new File(file_path);
                StringBuffer debugMessages = new StringBuffer();
                try {
                    // Any read or parse failure below jumps to the catch blocks, leaving the rows
                    // inserted so far in place, and the reload after the catches still runs.
                    CSVReader csvReader = new CSVReader(new FileReader(csvFile));
                    if (header_checkbox.isChecked()) {
                        String[] valueRow = null;

                        // Every row passed to insertVariables must hold at least 30 values, since
                        // indexes 0 to 29 are read directly; rows shorter than
                        // defaultVariableCount are widened through mapPlainRow first.
                        while ((valueRow = csvReader.readNext()) != null) {
                            if (ImportDialog.getImportMode(owner) == 1) {// first row: its values become the variable names
                                // The header row is reshaped by mapIdRow and stored in the
                                // variable table like a data row as well.
                                valueRow = ImportDialog.mapIdRow(owner, valueRow);
                                MainActivity.variableDb.insertVariables(valueRow[0], valueRow[1], valueRow[2], valueRow[3], valueRow[4], valueRow[5], valueRow[6], valueRow[7],
                                        valueRow[8], valueRow[9], valueRow[10], valueRow[11], valueRow[12], valueRow[13], valueRow[14], valueRow[15],
                                        valueRow[16], valueRow[17], valueRow[18], valueRow[19], valueRow[20], valueRow[21], valueRow[22], valueRow[23],
                                        valueRow[24], valueRow[25], valueRow[26], valueRow[27], valueRow[28], valueRow[29]);
                                // Each of the first defaultVariableCount cells names one
                                // value-table row, all with the same "0" and "1" arguments, so the
                                // mapped row must hold at least that many cells.
                                for (int variableIndex = 1; variableIndex <= MainActivity.defaultVariableCount; variableIndex++) {
                                    MainActivity.valueDb.insertRow(valueRow[variableIndex - 1], "0", "1");
                                }
                                // Moves the owner's mode on so that, once it is no longer 1, the
                                // remaining rows take the data branch below.
                                ImportDialog.advanceImportMode(owner);
                            } else {
                                // Rows with at least defaultVariableCount cells are passed as they
                                // are; a shorter row is widened by mapPlainRow before its cells
                                // are read.
                                if (valueRow.length < MainActivity.defaultVariableCount) {
                                    String[] valueRowA = null;
                                    valueRowA = ImportDialog.mapPlainRow(owner, valueRow);
                                    MainActivity.variableDb.insertVariables(valueRowA[0], valueRowA[1], valueRowA[2], valueRowA[3], valueRowA[4], valueRowA[5], valueRowA[6], valueRowA[7],
                                            valueRowA[8], valueRowA[9], valueRowA[10], valueRowA[11], valueRowA[12], valueRowA[13], valueRowA[14], valueRowA[15],
                                            valueRowA[16], valueRowA[17], valueRowA[18], valueRowA[19], valueRowA[20], valueRowA[21], valueRowA[22], valueRowA[23],
                                            valueRowA[24], valueRowA[25], valueRowA[26], valueRowA[27], valueRowA[28], valueRowA[29]);
                                } else {
                                    MainActivity.variableDb.insertVariables(valueRow[0], valueRow[1], valueRow[2], valueRow[3], valueRow[4], valueRow[5], valueRow[6], valueRow[7],
                                            valueRow[8], valueRow[9], valueRow[10], valueRow[11], valueRow[12], valueRow[13], valueRow[14], valueRow[15],
                                            valueRow[16], valueRow[17], valueRow[18], valueRow[19], valueRow[20], valueRow[21], valueRow[22], valueRow[23],
                                            valueRow[24], valueRow[25], valueRow[26], valueRow[27], valueRow[28], valueRow[29]);
                                }
                            }
                        }//outer while
                        // Puts the mode back to 1 so the next import treats its first row as a
                        // header again; this line is reached only when the loop ends without an
                        // exception.
                        ImportDialog.setImportMode(owner, 1);
                    } else {
                        // Without a header the 30 names are fixed, the value table gets rows Var1,
                        // Var2 and so on up to defaultVariableCount, and every CSV row, the first
                        // included, is stored as data.
                        MainActivity.variableDb.insertVariables("Var1", "Var2", "Var3", "Var4", "Var5", "Var6", "Var7", "Var8",
                                "Var9", "Var10", "Var11", "Var12", "Var13", "Var14", "Var15", "Var16",
                                "Var17", "Var18", "Var19", "Var20", "Var21", "Var22", "Var23", "Var24",
                                "Var25", "Var26", "Var27", "Var28", "Var29", "Var30");
                        for (int var = 1; var <= MainActivity.defaultVariableCount; var++) {
                            MainActivity.valueDb.insertRow("Var" + var, "0", "1");
                        }

                        String[] valueRow = null;

                        while ((valueRow = csvReader.readNext()) != null) {
                            if (valueRow.length < MainActivity.defaultVariableCount) {
                                String[] valueRowA = null;
                                valueRowA = ImportDialog.mapPlainRow(owner, valueRow);
                                debugMessages.append(valueRowA[10] + "*****" + valueRowA.length + "\n");
                                MainActivity.variableDb.insertVariables(valueRowA[0], valueRowA[1], valueRowA[2], valueRowA[3], valueRowA[4], valueRowA[5], valueRowA[6], valueRowA[7],
                                        valueRowA[8], valueRowA[9], valueRowA[10], valueRowA[11], valueRowA[12], valueRowA[13], valueRowA[14], valueRowA[15],
                                        valueRowA[16], valueRowA[17], valueRowA[18], valueRowA[19], valueRowA[20], valueRowA[21], valueRowA[22], valueRowA[23],
                                        valueRowA[24], valueRowA[25], valueRowA[26], valueRowA[27], valueRowA[28], valueRowA[29]);
                            } else {
                                MainActivity.variableDb.insertVariables(valueRow[0], valueRow[1], valueRow[2], valueRow[3], valueRow[4], valueRow[5], valueRow[6], valueRow[7],
                                        valueRow[8], valueRow[9], valueRow[10], valueRow[11], valueRow[12], valueRow[13], valueRow[14], valueRow[15],
                                        valueRow[16], valueRow[17], valueRow[18], valueRow[19], valueRow[20], valueRow[21], valueRow[22], valueRow[23],
                                        valueRow[24], valueRow[25], valueRow[26], valueRow[27], valueRow[28], valueRow[29]);
                            }
                        }//outer while

                    }
                } catch (FileNotFoundException e) {
                    // A missing file only prints the trace: no toast is shown, and the tables stay
                    // as empty as onPreExecute left them.
                    e.printStackTrace();
                } catch (IOException e) {
                    ToastHelper.show(owner.getActivity(), "" + e);
                    e.printStackTrace();
                } catch (CsvValidationException e) {
                    ToastHelper.show(owner.getActivity(), "" + e);
                    e.printStackTrace();
                }

                // The old map is emptied in place before the field points at a new one, so any
                // other holder of the old map sees it empty rather than stale.
                MainActivity.valuesByKey.clear();
                MainActivity.valuesByKey = MainActivity.variableDb.getValuesMap();
                owner.getActivity();
                // These reloads run on the worker thread; the views are only told to redraw in
                // onPostExecute.
                DataTableAdapter.setRows(MainActivity.valuesByKey);
                owner.getActivity();
                IdListAdapter.setRows(MainActivity.valuesByKey);
                MainActivity.items = MainActivity.variableDb.getColumnNames();
                // A new cursor over the rebuilt value table, handed to the type adapter in
                // onPostExecute.
                MainActivity.valueCursor = MainActivity.valueDb.selectAll();
                return null;
            }

            @Override
            protected String doInBackground(String... arg0) {
                // The return value of performImport is dropped, so onPostExecute always receives
                // null.
                performImport();
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);

                validateImportButton.setEnabled(false);
                chooseFileButton.setEnabled(false);

                // Both tables are emptied on the main thread before the worker starts, so rows
                // from the previous import never mix with the new file.
                MainActivity.variableDb.clearData();
                MainActivity.valueDb.recreateTable();
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the main thread after performImport has finished, so the adapters pick
                // up the reloaded static data here.
                DataInputFragment.updateCount();
                DataInputFragment.dataRowAdapter.notifyDataSetChanged();
                DataInputFragment.idsAdapter.notifyDataSetChanged();
                DataInputFragment.idListAdapter.notifyDataSetChanged();
                DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);
                DataTypeFragment.dataTypeAdapter.notifyDataSetChanged();
                dialog.dismiss();
                owner.dismiss();

                super.onPostExecute(result);
            }
        }
        new ImportBackgroundTask().execute();

    }
}
