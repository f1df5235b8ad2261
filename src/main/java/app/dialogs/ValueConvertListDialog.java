/*
 * Lets the user give a replacement for each distinct value of the first selected variable and then
 * applies that mapping. A background task collects the variable's values, removes duplicates,
 * seeds the static valueMap with an empty string per value, and then binds a LevelEditAdapter over
 * the list and map. OK starts a second task that turns still-empty entries into "NA", converts the
 * stored values and updates the value-table row, then reloads both cursors, refreshes the data
 * screens and dismisses.
 */
package app.dialogs;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.adapters.LevelEditAdapter;
import app.datainput.DataInputFragment;
import app.datainput.DataTypeFragment;
import app.dialog.WindowViewHelper;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.HashMap;

import stats.NumberFormatter;

public class ValueConvertListDialog extends androidx.fragment.app.DialogFragment {
	public LevelEditAdapter adapter;
	public ArrayList<String> rawValues, uniqueValues;
	public LinearLayout progressLayout, convertProgressLayout;

	public static Button okButton, cancelButton;

	/**
	 * Static, so it is shared by the adapter, both tasks and every instance of the dialog; it is
	 * cleared on each load.
	 */
	public static HashMap<String, String> valueMap = new HashMap<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_value_to_convert_list, container, false);

		final ListView listView = (ListView) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.list);

		rawValues = new ArrayList<>();
		uniqueValues = new ArrayList<>();

		progressLayout = view.findViewById(R.id.layout_prog);		
		convertProgressLayout = view.findViewById(R.id.layout_prog2);		

		okButton = view.findViewById(R.id.btn_ok);
		cancelButton = view.findViewById(R.id.btn_cancel);

		

		// AsyncTask runs doInBackground off the main thread and onPreExecute and onPostExecute on
		// it, so the progress layout is shown before loading and hidden after.
		new AsyncTask<String, String, String>() {

			@Override
			public String doInBackground(String... arg0) {
				HashMap<String, String> itemList = MainActivity.variableDb.getVariableMap();
				MainActivity.variableDb.collectValues(itemList, rawValues, SelectVariableDialog.selectedVariables.get(0));
				// uniqueValues is replaced by the deduplicated list, and its entries become both
				// the list rows and the map keys.
				uniqueValues = NumberFormatter.removeDuplicates(rawValues);

				valueMap.clear();
				// Every value starts mapped to "", which the OK step later treats as "not filled
				// in".
				for (String value : uniqueValues) {
					valueMap.put(value, "");
				}

				return null;
			}

			@Override
			public void onPostExecute(String result) {

				super.onPostExecute(result);

				adapter = new LevelEditAdapter(getActivity(), uniqueValues, valueMap);

				listView.setAdapter(adapter);

				progressLayout.setVisibility(View.GONE);
			}

			@Override
			public void onPreExecute() {
				super.onPreExecute();
				progressLayout.setVisibility(View.VISIBLE);
			}
		}.execute();

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ValueConvertListDialog.this.dismiss();
			}
		});


		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Conversion runs off the main thread; the view updates wait for onPostExecute.
				new AsyncTask<String, String, String>() {

					@Override
					public String doInBackground(String... params) {
								// values left empty are stored as "NA"
								for (int i = 0; i < uniqueValues.size(); i++) {
									// A key missing from the map gives null, so equals throws and
									// that key is skipped without stopping the loop.
									try {
										String value = valueMap.get(uniqueValues.get(i));
										// For example, {"m": "", "f": "2"} becomes {"m": "NA",
										// "f": "2"}.
										if (value.equals("")) value = "NA";
										valueMap.put(uniqueValues.get(i), value);
									} catch (Exception e) {
									}

								}

						// The values are converted before the value-table row is updated, and both
						// use the first selected variable.
						MainActivity.variableDb.convertValues(SelectVariableDialog.selectedVariables.get(0), valueMap);
						MainActivity.valueDb.updateRow(SelectVariableDialog.selectedVariables.get(0),
								SelectVariableDialog.selectedVariables.get(0), "0", "1");

						return null;
					}

					@Override
					public void onPostExecute(String result) {
						super.onPostExecute(result);

						// Both cursors are re-queried after conversion so the data and type
						// screens show the new values.
						MainActivity.variableCursor = MainActivity.variableDb.getAllData();
						DataInputFragment.refreshData(getActivity());

						MainActivity.valueCursor = MainActivity.valueDb.selectAll();
						DataTypeFragment.dataTypeAdapter.swapCursor(MainActivity.valueCursor);

						dismiss();

					}

					@Override
					public void onPreExecute() {
						super.onPreExecute();

						// Disabling OK, the list and Cancel keeps the user from starting a second
						// conversion or leaving during this one.
						convertProgressLayout.setVisibility(View.VISIBLE);
						okButton.setEnabled(false);
						listView.setEnabled(false);
						cancelButton.setEnabled(false);

					}
				}.execute();
			}

		});


		return view;
	}
}
