package update;

import android.content.Context;
import android.os.AsyncTask;

import com.RalviTix.MinistatPro.MainActivity;

import app.adapters.DataTableAdapter;
import app.adapters.IdListAdapter;
import app.datainput.DataInputFragment;

/**
 * Reloads the variable data off the main thread, then tells both list adapters to redraw.
 */
public class RefreshRunnable implements Runnable {
    @Override
    public void run() {


        try {
            AsyncTask<String, String, String> refreshThread = new AsyncTask<String, String, String>() {
                @Override
                public void onPreExecute() {

                    super.onPreExecute();

                }

                @Override
                public void onPostExecute(String s) {

                    super.onPostExecute(s);
                    // Runs on the main thread after doInBackground, so adapters only redraw once
                    // the shared rows have been swapped.
                    DataInputFragment.dataRowAdapter.notifyDataSetChanged();
                    DataInputFragment.idsAdapter.notifyDataSetChanged();
                    // Cleared only after a successful load; an exception in the background step
                    // leaves it set.
                    MainActivity.pendingRefresh=false;


                }

                @Override
                public String doInBackground(String... loadcase) {
                    MainActivity.variableCursor = MainActivity.variableDb.getAllData();
                    // Clearing empties the old map in place, which the adapters may still point at
                    // until the next two assignments.
                    MainActivity.valuesByKey.clear();
                    MainActivity.valuesByKey =MainActivity.variableDb.getValuesMap();
                    Context context = DataInputFragment.context;
                    // Both adapters share the same map instance as MainActivity.valuesByKey.
                    DataTableAdapter.rows= MainActivity.valuesByKey;
                    Context adapterContext = DataInputFragment.context;
                    IdListAdapter.rows= MainActivity.valuesByKey;
                    return null;

                }
            };
            // Empty varargs; doInBackground ignores its arguments.
            refreshThread.execute(new String[]{});

        } catch (Exception err) {


        }
    }
}
