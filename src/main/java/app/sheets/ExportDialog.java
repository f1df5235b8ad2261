/*
 * Exports the data table as CSV. The Export button builds a file name from the text field. An
 * AsyncTask then reads the rows from MainActivity.variableDb and writes them with opencsv's
 * CSVWriter on a background thread. It reports the outcome on the UI thread and closes the sheet
 * only on success. Both buttons stay disabled while the write runs.
 */
package app.sheets;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;

import l.ToastHelper;
import logging.ErrorLogger;

/**
 * Bottom sheet that writes the data table, the variable names row first, to a CSV file in the
 * public Documents folder.
 */
public class ExportDialog extends BottomSheetDialogFragment {
    public Button exportButton, closeButton;
    public EditText fileNameEdit;
    public ProgressBar progressBar;

    public ExportDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_export, container, false);

        fileNameEdit = v.findViewById(R.id.text_file_name);
        progressBar = v.findViewById(R.id.progressBar_export);
        exportButton = v.findViewById(R.id.btn_export);
        closeButton = v.findViewById(R.id.btn_close);

        exportButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The name is trimmed first, so a name of only spaces counts as empty and nothing
                // is written.
                String name = fileNameEdit.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastHelper.show(getContext(), "Enter file name.");
                    return;
                }
                // The extension check ignores case: "data" becomes "data.csv", while "Data.CSV" is
                // kept as typed.
                if (!name.toLowerCase().endsWith(".csv"))
                    name = name + ".csv";
                // The file is final so the task's methods can use it; an existing file of that
                // name is overwritten, as FileWriter truncates it.
                final File file = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS), name);

                new AsyncTask<String, Void, Boolean>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        progressBar.setVisibility(View.VISIBLE);
                        // Disabling both buttons keeps the sheet from being closed, or a second
                        // export started, while this one writes.
                        exportButton.setEnabled(false);
                        closeButton.setEnabled(false);
                    }

                    @Override
                    protected Boolean doInBackground(String... params) {
                        try {
                            // Creates the Documents folder if it is missing; if that fails,
                            // opening the FileWriter throws and the export reports failure.
                            file.getParentFile().mkdirs();
                            // rows are keyed 0..n-1; row 0 holds the variable names. Only the
                            // variable columns are written, not the row id that follows them.
                            HashMap<Integer, ArrayList<String>> rows = MainActivity.variableDb.getValuesMap();
                            CSVWriter writer = new CSVWriter(new FileWriter(file));
                            for (int i = 0; i < rows.size(); i++) {
                                ArrayList<String> row = rows.get(i);
                                // With defaultVariableCount 5, a row of 6 entries gives 5 columns
                                // and a row of 3 gives all 3.
                                int columns = Math.min(row.size(), MainActivity.defaultVariableCount);
                                writer.writeNext(row.subList(0, columns).toArray(new String[0]));
                            }
                            // Closing flushes the buffered rows to the file before success is
                            // reported.
                            writer.close();
                            return true;
                        } catch (Exception e) {
                            // Any failure, from opening the file to writing a row, is logged and
                            // turned into false.
                            ErrorLogger.log("", e, getContext());
                            return false;
                        }
                    }

                    @Override
                    protected void onPostExecute(Boolean done) {
                        super.onPostExecute(done);
                        // Progress bar and buttons are restored in both outcomes; on failure the
                        // sheet stays open so the export can be tried again.
                        progressBar.setVisibility(View.GONE);
                        exportButton.setEnabled(true);
                        closeButton.setEnabled(true);
                        if (done) {
                            ToastHelper.show(getContext(), "Data exported to " + file.getAbsolutePath());
                            dismiss();
                        } else {
                            ToastHelper.show(getContext(), "Export failed.");
                        }
                    }
                }.execute();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }
}
