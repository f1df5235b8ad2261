package app.sheets;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.adapters.FileImportAdapter;
import files.FileItem;

/**
 * Bottom sheet that browses the shared storage for folders and CSV files. Picking a CSV file opens
 * a confirmation dialog whose Import button runs CsvImportListener, which replaces the data table
 * with the file's rows.
 */
public class ImportDialog extends BottomSheetDialogFragment {
    /**
     * 1 while the next row read with the header option is the header; CsvImportListener advances
     * it after that row and sets it back to 1 when the file is done.
     */
    public int importMode = 1;

    public File currentFolder;
    public ListView fileList;
    public TextView pathText;
    public Button upButton, closeButton;

    public ImportDialog() {
    }

    /**
     * The header state is read and changed through these static helpers on a given sheet instance,
     * not on a shared value.
     */
    public static int getImportMode(ImportDialog owner) {
        return owner.importMode;
    }

    public static void setImportMode(ImportDialog owner, int mode) {
        owner.importMode = mode;
    }

    public static void advanceImportMode(ImportDialog owner) {
        owner.importMode++;
    }

    /**
     * Header row: widened to defaultVariableCount names, a missing or blank name becoming "Var"
     * with its column number, as the generated names are.
     */
    public static String[] mapIdRow(ImportDialog owner, String[] row) {
        // With defaultVariableCount 5, the header ["Age", " ", "Wt"] gives Age, Var2, Wt, Var4,
        // Var5. A longer header keeps all its columns.
        String[] names = new String[Math.max(row.length, MainActivity.defaultVariableCount)];
        for (int i = 0; i < names.length; i++) {
            if (i < row.length && !row[i].trim().isEmpty())
                names[i] = row[i].trim();
            else
                names[i] = "Var" + (i + 1);
        }
        return names;
    }

    /**
     * Data row shorter than defaultVariableCount: widened with empty values, which the store
     * treats as missing.
     */
    public static String[] mapPlainRow(ImportDialog owner, String[] row) {
        // With defaultVariableCount 3, ["1.2"] gives "1.2", "", "". Unlike names, values are not
        // trimmed.
        String[] values = new String[Math.max(row.length, MainActivity.defaultVariableCount)];
        for (int i = 0; i < values.length; i++)
            values[i] = i < row.length ? row[i] : "";
        return values;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_import, container, false);

        fileList = v.findViewById(R.id.list_files);
        pathText = v.findViewById(R.id.text_path);
        upButton = v.findViewById(R.id.btn_up);
        closeButton = v.findViewById(R.id.btn_close);

        // Browsing starts at the shared storage root.
        showFolder(Environment.getExternalStorageDirectory());

        upButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File parent = currentFolder.getParentFile();
                // getParentFile is null at the filesystem root. An unreadable parent is not
                // entered, so the list stays where it is.
                if (parent != null && parent.canRead())
                    showFolder(parent);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }

    /**
     * Lists the folders and CSV files of folder, folders first, each group by name.
     */
    public void showFolder(File folder) {
        currentFolder = folder;
        pathText.setText(folder.getAbsolutePath());

        File[] found = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Hidden entries are never listed, whether folders or CSV files.
                if (file.isHidden())
                    return false;
                return file.isDirectory() || file.getName().toLowerCase().endsWith(".csv");
            }
        });
        // listFiles returns null when the folder cannot be read. An empty list is shown then
        // instead of failing.
        final File[] files = found == null ? new File[0] : found;
        // Folders sort before files; within each group, names compare without regard to case.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory())
                    return a.isDirectory() ? -1 : 1;
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });

        ArrayList<FileItem> items = new ArrayList<>();
        for (File file : files)
            items.add(new FileItem(file.getName(), file.isDirectory() ? R.drawable.folder_icon : R.drawable.csv_file_icon));

        // files and items are built in the same order, so a clicked position indexes the matching
        // File. requireContext throws if the sheet is detached.
        fileList.setAdapter(new FileImportAdapter(requireContext(), files, items));
        // The listener is replaced on each folder change and captures only this folder's array.
        fileList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (files[position].isDirectory())
                    showFolder(files[position]);
                else
                    confirmImport(files[position]);
            }
        });
    }

    /**
     * Asks whether the file's first row holds the variable names, then imports it; the current
     * data are replaced.
     */
    public void confirmImport(File file) {
        View view = getLayoutInflater().inflate(R.layout.dialog_import_file, null);
        ((TextView) view.findViewById(R.id.text_import_file)).setText(file.getName());
        CheckBox headerCheckBox = view.findViewById(R.id.check_header);
        ProgressBar progressBar = view.findViewById(R.id.progressBar_import);
        Button importButton = view.findViewById(R.id.btn_import);
        Button chooseButton = view.findViewById(R.id.btn_choose_file);

        // Not cancelable: only Choose file or the import listener closes it.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .create();

        importButton.setOnClickListener(new CsvImportListener(this, progressBar, importButton,
                chooseButton, file.getAbsolutePath(), headerCheckBox, dialog));
        chooseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Choose file closes only the confirmation, so the browser stays in the same
                // folder.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
