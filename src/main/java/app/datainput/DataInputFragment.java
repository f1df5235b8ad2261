/*
 * Hosts the data-entry screen: thirty column EditTexts plus a row-id field, a list of variable
 * names, and two vertically synced RecyclerViews for row values and row ids. Most state is held in
 * static fields, both here and on MainActivity: the databases, cursors, the valuesByKey map and
 * the items list. Other code can therefore call refreshData and updateCount without holding an
 * instance. Buttons and menu items write through MainActivity.variableDb or valueDb, reload the
 * affected maps or cursors, and then notify the adapters or swap cursors so that this screen and
 * DataTypeFragment show the new data. In both the update and delete paths, row id 0 means the
 * variable-names row; any other typed id is raised by one before it reaches the database.
 */
package app.datainput;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import update.ColumnNames;
import l.ToastHelper;
import logging.ErrorLogger;
import app.adapters.DataTableAdapter;
import app.adapters.GradientRowAdapter;
import app.adapters.IdListAdapter;
import app.sheets.DataEnteringModeDialog;
import app.sheets.ExportDialog;
import app.sheets.ImportDialog;
import androidx.fragment.app.DialogFragment;
import app.dialogs.CategorizeDialog;
import app.dialogs.ClearDataDialog;
import app.dialogs.SampleDataDialog;
import app.dialogs.SelectVariableDialog;

public class DataInputFragment extends Fragment {

    /**
     * Static copy of the fragment's Context, set on every onCreateView, so static helpers can
     * reach a Context.
     */
    public static Context context;

     //declare views
    public static EditText col1Edit, col2Edit, col3Edit, col4Edit, col5Edit, col6Edit, col7Edit, col8Edit, col9Edit, col10Edit,
            col11Edit, col12Edit, col13Edit, col14Edit, col15Edit, col16Edit, col17Edit, col18Edit, col19Edit, col20Edit,
            col21Edit, col22Edit, col23Edit, col24Edit, col25Edit, col26Edit, col27Edit, col28Edit, col29Edit, col30Edit ;

    /**
     * Row id typed by the user; "0" targets the variable-names row, and any other number n targets
     * database row n + 1.
     */
    public static EditText idEdit;
    public static Button updateButton, deleteButton, addButton;
    public TextView idText;

    /**
     * listLayout is hidden and progressLayout shown while the adapters are built in onCreateView;
     * the two are swapped back once the adapters are attached.
     */
    public static LinearLayout progressLayout, listLayout;
    public static ListView varnamesList;
    /**
     * Adapter over MainActivity.items, attached to varnamesList; it is replaced when the names are
     * reloaded in the update path.
     */
    public static GradientRowAdapter idListAdapter;
    /**
     * Adapter for the value rows, shared with refreshData, which repoints its rows at each freshly
     * loaded map.
     */
    public static DataTableAdapter dataRowAdapter;
    public RecyclerView dataRecycler;
    public static RecyclerView idsRecycler;
    /**
     * Adapter for the id column; it shares the same map as dataRowAdapter so both lists stay the
     * same length.
     */
    public static IdListAdapter idsAdapter;

    /**
     * Set only in onCreateOptionsMenu, so updateCount needs the options menu to have been created
     * first.
     */
    public static Menu optionsMenu;

    public DataInputFragment(){
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        optionsMenu = menu;
        // Fills the count item as soon as the menu exists, since earlier data loads had no menu to
        // write to.
        updateCount();
    }

    /**
     * Writes the row count into the menu's count item, using the current MainActivity.valuesByKey.
     */
    public static void updateCount(){
        MenuItem count = optionsMenu.findItem(R.id.count);
        // The shown count is one less than the map size; for example, 11 entries in valuesByKey
        // display "Count = 10".
        count.setTitle("Count = "+(MainActivity.valuesByKey.size()-1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.data_entering_mode){

            DataEnteringModeDialog dialog = new DataEnteringModeDialog();
            dialog.show(getFragmentManager(), "tag");
            // Called after show(), so the dialog can only be closed from its own buttons, not by a
            // back press or an outside tap.
            dialog.setCancelable(false);

            return true;
        }

        // Only empties the on-screen input fields; nothing in the database changes.
        if (id == R.id.clear) {
            idEdit.setText("");
            col1Edit.setText("");
            col2Edit.setText("");
            col3Edit.setText("");
            col4Edit.setText("");
            col5Edit.setText("");
            col6Edit.setText("");
            col7Edit.setText("");
            col8Edit.setText("");
            col9Edit.setText("");
            col10Edit.setText("");
            col11Edit.setText("");
            col12Edit.setText("");
            col13Edit.setText("");
            col14Edit.setText("");
            col15Edit.setText("");
            col16Edit.setText("");
            col17Edit.setText("");
            col18Edit.setText("");
            col19Edit.setText("");
            col20Edit.setText("");
            col21Edit.setText("");
            col22Edit.setText("");
            col23Edit.setText("");
            col24Edit.setText("");
            col25Edit.setText("");
            col26Edit.setText("");
            col27Edit.setText("");
            col28Edit.setText("");
            col29Edit.setText("");
            col30Edit.setText("");
            return true;
        }

        if (id == R.id.delete_all) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("Do you want to delete all data ?")
                    .setTitle("Data lose!")
                    .setNegativeButton("Cancel", null)
                    .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // ClearDataTask shows ClearDataDialog itself in onPreExecute and
                            // dismisses it when the wipe finishes; any exception thrown while
                            // starting the task is dropped.
                            try {
                                DialogFragment dialog2 = new ClearDataDialog();
                                new ClearDataTask(dialog2).execute();

                            } catch (Exception e) {
                            }
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();

            return true;
        }

        if (id == R.id.to_text) {

            DialogFragment dialog = new SelectVariableDialog();
            dialog.show(getFragmentManager(), "");
            dialog.setCancelable(false);

            return true;
        }

        if (id == R.id.categorize) {
            DialogFragment dialog = new CategorizeDialog();
            dialog.show(getFragmentManager(), "");
            dialog.setCancelable(false);

            return true;
        }

        if (id == R.id.export){

            // Reloads the cursor so that the row check below sees current data.
            MainActivity.variableCursor = MainActivity.variableDb.getAllData();

            // Export is offered only when the cursor holds more than one row; with one row or
            // none, a toast is shown instead.
            if (MainActivity.variableCursor.getCount() > 1) {

                int write = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // When write permission is denied, the permission request is made and this handler
                // returns without opening ExportDialog, so the user has to pick Export again.
                if (write == PackageManager.PERMISSION_DENIED )
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                else {
                    DialogFragment dialog = new ExportDialog();
                    dialog.show(getFragmentManager(), "");
                    dialog.setCancelable(false);
                }
            } else {
                ToastHelper.show(getContext(), "No data to be exported.");
            }

            return true;
        }

        if (id == R.id.im_port){

            int read = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            // Import works the same way, keyed on read permission: it either requests permissions
            // or opens ImportDialog, never both.
            if (read == PackageManager.PERMISSION_DENIED )
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            else {
                DialogFragment dialog = new ImportDialog();
                dialog.show(getFragmentManager(), "");
                dialog.setCancelable(false);
            }

            return true;
        }

        // Returning false lets the activity or other fragments handle menu ids not matched here.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
    }

    /**
     * Reloads the whole value map from variableDb, then refreshes the count and both row adapters.
     */
    public static void refreshData(Context context){
        // Empties the old map object before the field is pointed at a new one; the adapters keep
        // the old, now empty map until they are reassigned below.
        MainActivity.valuesByKey.clear();
        MainActivity.valuesByKey = MainActivity.variableDb.getValuesMap();

        updateCount();
        // Both adapters must be repointed at the new map; notifying alone would leave them showing
        // the cleared old one.
        dataRowAdapter.rows = MainActivity.valuesByKey;
        idsAdapter.rows = MainActivity.valuesByKey;
        dataRowAdapter.notifyDataSetChanged();
        idsAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_data_input, container, false);

        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        context = getContext();

        idText = rootView.findViewById(R.id.textID);
        idEdit = rootView.findViewById(R.id.edittext_id);
        col1Edit = rootView.findViewById(R.id.edittext_col1);
        col2Edit = rootView.findViewById(R.id.edittext_col2);
        col3Edit = rootView.findViewById(R.id.edittext_col3);
        col4Edit = rootView.findViewById(R.id.edittext_col4);
        col5Edit = rootView.findViewById(R.id.edittext_col5);
        col6Edit = rootView.findViewById(R.id.edittext_col6);
        col7Edit = rootView.findViewById(R.id.edittext_col7);
        col8Edit = rootView.findViewById(R.id.edittext_col8);
        col9Edit = rootView.findViewById(R.id.edittext_col9);
        col10Edit = rootView.findViewById(R.id.edittext_col10);
        col11Edit = rootView.findViewById(R.id.edittext_col11);
        col12Edit = rootView.findViewById(R.id.edittext_col12);
        col13Edit = rootView.findViewById(R.id.edittext_col13);
        col14Edit = rootView.findViewById(R.id.edittext_col14);
        col15Edit = rootView.findViewById(R.id.edittext_col15);
        col16Edit = rootView.findViewById(R.id.edittext_col16);
        col17Edit = rootView.findViewById(R.id.edittext_col17);
        col18Edit = rootView.findViewById(R.id.edittext_col18);
        col19Edit = rootView.findViewById(R.id.edittext_col19);
        col20Edit = rootView.findViewById(R.id.edittext_col20);
        col21Edit = rootView.findViewById(R.id.edittext_col21);
        col22Edit = rootView.findViewById(R.id.edittext_col22);
        col23Edit = rootView.findViewById(R.id.edittext_col23);
        col24Edit = rootView.findViewById(R.id.edittext_col24);
        col25Edit = rootView.findViewById(R.id.edittext_col25);
        col26Edit = rootView.findViewById(R.id.edittext_col26);
        col27Edit = rootView.findViewById(R.id.edittext_col27);
        col28Edit = rootView.findViewById(R.id.edittext_col28);
        col29Edit = rootView.findViewById(R.id.edittext_col29);
        col30Edit = rootView.findViewById(R.id.edittext_col30);
        updateButton = rootView.findViewById(R.id.btn_update);
        addButton = rootView.findViewById(R.id.btn_add);
        deleteButton = rootView.findViewById(R.id.btn_delete);

        final Button sample_data = rootView.findViewById(R.id.btn_sample_data);

        listLayout = rootView.findViewById(R.id.layout_list_input);
        progressLayout = rootView.findViewById(R.id.layout_prog_input);
        dataRecycler = rootView.findViewById(R.id.list_recycler);
        idsRecycler = rootView.findViewById(R.id.recyclerView_ids);

        // A one-span vertical GridLayoutManager lays items out as a plain vertical list; each
        // RecyclerView gets its own manager.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        dataRecycler.setLayoutManager(manager);
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        idsRecycler.setLayoutManager(manager2);

        /**
         * Action on the Row Id click
         */
        idText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Entry 0 of MainActivity.items holds the current column names; tapping the Id
                // label loads them into the fields and sets the id to 0, so the Update and Delete
                // buttons then act on the names row.
                ArrayList<ColumnNames> items = MainActivity.items;

                col1Edit.setText(items.get(0).columnName1);
                col2Edit.setText(items.get(0).columnName2);
                col3Edit.setText(items.get(0).columnName3);
                col4Edit.setText(items.get(0).columnName4);
                col5Edit.setText(items.get(0).columnName5);
                col6Edit.setText(items.get(0).columnName6);
                col7Edit.setText(items.get(0).columnName7);
                col8Edit.setText(items.get(0).columnName8);
                col9Edit.setText(items.get(0).columnName9);
                col10Edit.setText(items.get(0).columnName10);
                col11Edit.setText(items.get(0).columnName11);
                col12Edit.setText(items.get(0).columnName12);
                col13Edit.setText(items.get(0).columnName13);
                col14Edit.setText(items.get(0).columnName14);
                col15Edit.setText(items.get(0).columnName15);
                col16Edit.setText(items.get(0).columnName16);
                col17Edit.setText(items.get(0).columnName17);
                col18Edit.setText(items.get(0).columnName18);
                col19Edit.setText(items.get(0).columnName19);
                col20Edit.setText(items.get(0).columnName20);
                col21Edit.setText(items.get(0).columnName21);
                col22Edit.setText(items.get(0).columnName22);
                col23Edit.setText(items.get(0).columnName23);
                col24Edit.setText(items.get(0).columnName24);
                col25Edit.setText(items.get(0).columnName25);
                col26Edit.setText(items.get(0).columnName26);
                col27Edit.setText(items.get(0).columnName27);
                col28Edit.setText(items.get(0).columnName28);
                col29Edit.setText(items.get(0).columnName29);
                col30Edit.setText(items.get(0).columnName30);

                idEdit.setText("0");
            }
        });

        //Sample data
        sample_data.setPaintFlags(sample_data.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Opens SampleDataDialog, which cannot be cancelled by a back press or an outside tap.
        sample_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogFragment dialog = new SampleDataDialog();
                dialog.show(getFragmentManager(), "");
                dialog.setCancelable(false);
            }
        });

        // A failure looking up the list is shown as a long toast holding the exception's text.
        try {
            varnamesList = rootView.findViewById(R.id.list_varnames);
        }catch (Exception e){
            Toast.makeText(getContext(), "" + e, Toast.LENGTH_LONG).show();
        }

        //show and hide progress layout
        new AsyncTask<String, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before the background work: the list area is hidden and
                // the progress view shown.
                listLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {

                try {
                    // The three adapters are built off the UI thread; any exception is dropped,
                    // which leaves the static fields as they were.
                    idListAdapter = new GradientRowAdapter(getActivity(), MainActivity.items);
                    dataRowAdapter = new DataTableAdapter(getContext(), MainActivity.valuesByKey);
                    idsAdapter = new IdListAdapter(getContext(), MainActivity.valuesByKey);
                }catch (Exception e) {

                }
                return null;
            }

            @Override
            protected void onPostExecute(String requestResult) {
                super.onPostExecute(requestResult);
                try {
                    // Attaching adapters touches views, so it happens here on the UI thread; on
                    // failure the exception text is shown as a toast, and the progress view stays
                    // visible.
                    varnamesList.setAdapter(idListAdapter);
                    dataRecycler.setAdapter(dataRowAdapter);
                    idsRecycler.setAdapter(idsAdapter);

                    listLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);
                }catch (Exception e){
                    Toast.makeText(getContext(), ""+ e, Toast.LENGTH_LONG).show();
                }
            }
        }.execute();


        /**
         * Set the scroll listener for RecyclerViews
         */
        dataRecycler.setOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Mirrors every scroll of the value rows onto the id column by the same dx and dy,
                // keeping each id beside its row.
                idsRecycler.scrollBy(dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

       /**
        * Update data at the selected row id
        */
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // All whitespace is stripped before checks, so " 1 2 " becomes "12".
                    String id = idEdit.getText().toString().replaceAll("\\s","");
                    if (id.isEmpty()) {
                        ToastHelper.show(getContext(), "Insert row 'Id' and new values!");
                        return;
                    }
                    // Id 0 resets the stored values through variableDb, reloads the data-type
                    // cursor and the column names, and rebuilds the names adapter instead of
                    // refreshing the row lists.
                    if(id.equals("0")) {
                       MainActivity.variableDb.resetValues();
                       MainActivity.valueCursor = MainActivity.valueDb.selectAll();
                       DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);
                       MainActivity.items.clear();
                       MainActivity.items = MainActivity.variableDb.getColumnNames();
                       idListAdapter = new GradientRowAdapter(getActivity(), MainActivity.items);
                       varnamesList.setAdapter(idListAdapter);
                    } else
                    {
                        // The typed id is raised by one before the update; typing "3" updates
                        // database row "4". Non-numeric input throws NumberFormatException, which
                        // is logged below.
                        String id_ = Integer.toString(Integer.parseInt(id) + 1);
                        long rowsAffected = MainActivity.variableDb.updateRow(id_);
                        MainActivity.valueCursor = MainActivity.valueDb.selectAll();
                        DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);
                        // The views and the data-type list are refreshed whether or not the update
                        // changed any rows.
                        refreshData(getContext());
                        // A positive count reports success and reloads variableCursor; zero rows
                        // affected reports failure with the id as the user typed it.
                        if (rowsAffected > 0) {
                            ToastHelper.showSnackbar(view, "Data at row = " + id + " updated successfully!");
                            MainActivity.variableCursor = MainActivity.variableDb.getAllData();
                        } else {
                            ToastHelper.showSnackbar(view, "Updating failed!, at row id = " + id + ".");
                        }
                    }

                }catch (Exception e){
                    ErrorLogger.log("", e, getContext());
                }
            }
        });


        /**
         * ADD action for ADD button
         */
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // With no stored preference the mode counts as "rigid", so a fresh install
                    // takes the insert path.
                    if (MainActivity.preferences.getString("saveDataEnteringMode", "rigid")
                            .equals("rigid")) {
                        // Inserts a row built from MainActivity.valuesByKey; a return of -1 is
                        // treated as a failed insert and the user is asked to fill the empty
                        // fields.
                        long row_id = MainActivity.variableDb.insertRow(MainActivity.valuesByKey);
                        if (row_id == -1) {
                            ToastHelper.showSnackbar(view, "Enter a data on the empty fields and click the add button.");
                        } else {

                            // The success snackbar is shown until the user turns it off; the
                            // setting defaults to true.
                            if (MainActivity.preferences.getBoolean("saveSnackDataInsertNotification", true)) {
                                String action = "Hide";
                                String snack = "Data  inserted successfully.";
                                int duration = Snackbar.LENGTH_LONG;

                                final Snackbar snackBack = Snackbar.make(getView(), snack, duration);

                                View.OnClickListener listener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Tapping "Hide" turns the insert notification off for
                                        // later inserts; commit() writes the preference
                                        // synchronously.
                                        MainActivity.preferencesEditor.putBoolean("saveSnackDataInsertNotification", false);
                                        MainActivity.preferencesEditor.commit();
                                    }
                                };

                                snackBack.setAction(action, listener);
                                snackBack.show();
                            }

                            // After an insert, the variable cursor, the count, both row adapters
                            // and the data-type list are all refreshed; the adapters are only
                            // notified here, not given a new map.
                            MainActivity.variableCursor = MainActivity.variableDb.
                                    getAllData();
                            updateCount();
                            dataRowAdapter.notifyDataSetChanged();
                            idsAdapter.notifyDataSetChanged();
                            MainActivity.valueCursor = MainActivity.valueDb.selectAll();
                            DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);
                        }
                    } else {
                        // In any mode other than "rigid", the Add button calls removeLastRow and
                        // then reloads the row views and the data-type list.
                        MainActivity.variableDb.removeLastRow();
                        refreshData(getContext());
                        MainActivity.valueCursor = MainActivity.valueDb.selectAll();
                        DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);
                    }
                }catch (Exception e ){
                    ErrorLogger.log("", e, getContext());
                }
            }
        });


        /**
         * DELETE row action operation
         */
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    int id;
                    // Unlike Update, the id is not stripped of whitespace, so " 3" makes parseInt
                    // throw, and the catch below drops the exception silently.
                    if (idEdit.getText().toString().isEmpty()) {
                        ToastHelper.showSnackbar(view, "Enter data row ID.");
                    } else {
                        id = Integer.parseInt(idEdit.getText().toString());
                        // Id 0 resets the variable names, reloads them into MainActivity.items,
                        // and repopulates the data-type list; no value row is deleted.
                        if(id == 0) {
                            MainActivity.variableDb.resetVariableNames();
                            // getColumnNames refills the list idListAdapter holds, so notifying it
                            // shows the new names.
                            MainActivity.items = MainActivity.variableDb.getColumnNames();
                            idListAdapter.notifyDataSetChanged();
                            ToastHelper.showSnackbar(view, "Variable names reseated.");
                            DataTypeFragment.populateDataTypes();
                            MainActivity.valueCursor = MainActivity.valueDb.selectAll();
                            DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);

                        } else {
                            // Same offset as Update: typing 3 deletes database row 4.
                            int count = deleteRow((id + 1));
                            // One or more deleted rows triggers a reload and a success snackbar;
                            // zero shows a "no data" message. Other counts get no message.
                            if (count >= 1) {
                                MainActivity.variableCursor = MainActivity.variableDb.
                                        getAllData();

                                refreshData(getContext());

                                ToastHelper.showSnackbar(view, "Data at row = " + id + " has been deleted!");
                            }
                            if (count == 0) {
                                ToastHelper.showSnackbar(view, "No data with row ID = " + id + ".");
                            }
                        }
                    }
                }catch (Exception e){

                }
            }
        });

        return rootView;
    }

    /**
     * Forwards to variableDb.deleteRow and returns its count of deleted rows.
     */
    private int deleteRow(Integer id){

        return MainActivity.variableDb.deleteRow(id);
    }

    /**
     * Inner, non-static task so that it can use the enclosing fragment's getFragmentManager and
     * getContext; it wipes and re-seeds both tables while a blocking dialog is shown.
     */
    class ClearDataTask extends AsyncTask<String, Void, String> {

        /**
         * Package-visible so that DelayedRunnable can dismiss the same dialog later.
         */
        DialogFragment dialog;

        ClearDataTask(DialogFragment dialog) {
            this.dialog = dialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Shown on the UI thread before the wipe starts, and made non-cancelable so that it
            // stays up until onPostExecute dismisses it.
            dialog.show(getFragmentManager(), "");
            dialog.setCancelable(false);

        }

        @Override
        protected String doInBackground(String... params) {

            // Runs on a background thread: the variable data is cleared and the value table
            // recreated before either is re-seeded.
            MainActivity.variableDb.clearData();
            MainActivity.valueDb.recreateTable();

            String[] variables = {"Var1", "Var2", "Var3", "Var4", "Var5", "Var6", "Var7", "Var8", "Var9", "Var10", "Var11", "Var12",
                    "Var13", "Var14", "Var15", "Var16", "Var17", "Var18", "Var19", "Var20", "Var21", "Var22", "Var23",
                    "Var24", "Var25", "Var26", "Var27", "Var28", "Var29", "Var30"};

            // Re-seeds thirty default variable names, Var1 through Var30.
            MainActivity.variableDb.insertVariables(variables);
            // Adds one valueDb row per default variable, named "Var" + i, for i from 1 through
            // MainActivity.defaultVariableCount.
            for (int i = 1; i <= MainActivity.defaultVariableCount; i++) {
                MainActivity.valueDb.insertRow("Var" + i, "0", "1");
            }

            return null;
        }

        @Override
        protected void onPostExecute(String requestResult) {
            super.onPostExecute(requestResult);

            // Row views are reloaded first, then the names list, then the data-type cursor, all on
            // the UI thread.
            refreshData(getContext());
            MainActivity.items = MainActivity.variableDb.getColumnNames();

            // Reuses the existing names adapter rather than building a new one as the update path
            // does.
            idListAdapter.notifyDataSetChanged();
            MainActivity.valueCursor = MainActivity.valueDb.selectAll();
            DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);

            // dismiss is called now and again one second later through DelayedRunnable.
            dialog.dismiss();
            // A Handler created with no argument binds to the current thread's looper, which here
            // is the UI thread, so the delayed second dismiss in 1000 ms also runs on the UI
            // thread.
            Handler handler = new Handler();
            handler.postDelayed(new DelayedRunnable(this), 1000);
        }
    }
}
