/*
 * Reloads the variable database off the UI thread with an AsyncTask, then publishes the result on
 * the UI thread. The new map goes into MainActivity.valuesByKey and both adapters' rows, both
 * adapters are notified, and pendingRefresh is cleared.
 */
package update;

import android.os.AsyncTask;

import com.RalviTix.MinistatPro.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.DataTableAdapter;
import app.adapters.IdListAdapter;
import app.datainput.DataInputFragment;

public class RefreshRunnable implements Runnable {
    @Override
    public void run() {


        try {
            AsyncTask<String, String, String> refreshThread = new AsyncTask<String, String, String>() {
                // Written in doInBackground and read in onPostExecute. AsyncTask runs the second
                // after the first completes.
                private HashMap<Integer, ArrayList<String>> loadedValues;

                @Override
                public void onPreExecute() {

                    super.onPreExecute();

                }

                @Override
                public void onPostExecute(String s) {

                    super.onPostExecute(s);
                    // The old map is emptied before the swap. The static fields point to it until
                    // the next three lines reassign them to the new map.
                    MainActivity.valuesByKey.clear();
                    MainActivity.valuesByKey = loadedValues;
                    DataTableAdapter.rows= MainActivity.valuesByKey;
                    IdListAdapter.rows= MainActivity.valuesByKey;
                    // Both adapters are notified only after their rows point to the new map.
                    DataInputFragment.dataRowAdapter.notifyDataSetChanged();
                    DataInputFragment.idsAdapter.notifyDataSetChanged();
                    MainActivity.pendingRefresh=false;


                }

                @Override
                public String doInBackground(String... loadcase) {
                    // Runs on a background thread and assigns the static cursor there, before the
                    // map is read.
                    MainActivity.variableCursor = MainActivity.variableDb.getAllData();
                    loadedValues = MainActivity.variableDb.getValuesMap();
                    return null;

                }
            };
            // The task takes no arguments. If starting it throws, the exception is caught and
            // ignored.
            refreshThread.execute(new String[]{});

        } catch (Exception err) {


        }
    }
}
