/*
 * Loads the categorical variables of the current data set, lists the levels of one chosen variable
 * with their observed counts, and lets the user type an expected value for each level before
 * analysis. A background task fills varNames and the first variable's rows. Choosing another
 * variable in varSpinner reruns the counting for that variable. The rows list is shared with
 * SolleRexRowAdapter, whose watchers write typed expected values back into it, so the analyze
 * button reads them from the same list. When the sums check out, counts and expected values go
 * into static lists and Output_GoodnessOf_fit_test is started.
 */
package app.sollerex.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.adapters.VarNameAdapter;
import utils.CursorUtils;
import l.ToastHelper;
import com.RalviTix.MinistatPro.GoodnesOffit.Output_GoodnessOf_fit_test;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;
import stats.NumberFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SolleRexFragment extends Fragment  {

    public Spinner expectedSpinner, varSpinner;
    public VarNameAdapter varAdapter;
    public TextView expectedLabel, levelsLabel;
    public Button analyzeButton;
    public ListView resultList;
    public LinearLayout resultLayout, progressLayout;
    public ArrayList<String> varNames;
    public HashMap<String, String> dataMap;
    /**
     * Sum of the observed counts of the rows now shown. It is built while counting and reset to 0
     * by the selection task. It is compared with the sum of expected values when expectedSpinner
     * is at position 0.
     */
    public int totalCount = 0;
    /**
     * Static, so these hold the labels from the most recently created view; each view creation
     * sets them to subscripted HTML text.
     */
    public static TextView hypothesisNullView, hypothesisAltView;

    /**
     * Reads inverted: analyze sets it to false before checking, and true means an empty or
     * unparseable expected value was found and already reported by a toast.
     */
    public static boolean inputValid = true;

    public ArrayList<SolleRexRow> rows;
    public SolleRexRowAdapter rowAdapter;
    /**
     * Filled by this fragment and by SummaryFragment just before Output_GoodnessOf_fit_test is
     * started; being static, they do not depend on which fragment instance filled them.
     */
    public static ArrayList<Integer> observedCounts;
    public static ArrayList<Double> expectedValues;


    /**
     * Parses each row's expected text in row order, so index i lines up with toIntegerList's index
     * i. Empty or non-numeric text throws NumberFormatException, so callers run it only after
     * every value has parsed.
     */
    public static ArrayList<Double> toDoubleList(ArrayList<SolleRexRow> solleRexRows) {

        ArrayList<Double> list = new ArrayList<>();
        for (int i = 0; i < solleRexRows.size(); i++) {
            list.add(Double.parseDouble(solleRexRows.get(i).expected));
        }

        return list;
    }

    /**
     * Parses each row's count text as an int in row order; text such as "3.0" or "" throws
     * NumberFormatException, so counts must be whole-number strings.
     */
    public static ArrayList<Integer> toIntegerList(ArrayList<SolleRexRow> solleRexRows) {

        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < solleRexRows.size(); i++) {
            list.add(Integer.valueOf(solleRexRows.get(i).count));
        }

        return list;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_from_row_data, container, false);

        expectedSpinner = (Spinner) v.findViewById(R.id.spinner_expected);
        varSpinner = (Spinner) v.findViewById(R.id.spinner_var_name);
        resultList = (ListView) v.findViewById(R.id.recyclerView_gfit);
        expectedLabel = (TextView) v.findViewById(R.id.text_expected);
        levelsLabel = (TextView) v.findViewById(R.id.text_levels);
        analyzeButton = (Button) v.findViewById(R.id.btn_anal);

        progressLayout = (LinearLayout) v.findViewById(R.id.layout_prog);
        resultLayout = (LinearLayout) v.findViewById(R.id.layout_result);

        hypothesisNullView = (TextView) v.findViewById(R.id.text_ho);
        hypothesisAltView = (TextView) v.findViewById(R.id.text_ha);

        // Html.fromHtml turns the sub tags into subscript spans, so the label shows H with a
        // lowered 0 or A.
        hypothesisNullView.setText(Html.fromHtml("H<sub>0</sub> : Data are consistent with the specified distribution"));
        hypothesisAltView.setText(Html.fromHtml("H<sub>A</sub> : Data are not consistent with the specified distribution"));

        varNames = new ArrayList<>();
        rows = new ArrayList<>();

        // onPreExecute shows the progress layout, doInBackground queries the databases on a worker
        // thread, and onPostExecute attaches the adapters back on the main thread.
        AsyncTask at = new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                resultLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
            }


            @Override
            protected String doInBackground(String... params) {

                // Kept in the field because the selection task reuses it. That task can only run
                // after onPostExecute has given varSpinner its adapter, which happens after this
                // assignment.
                dataMap = MainActivity.variableDb.getVariableMap();

                Cursor c = MainActivity.valueDb.selectAll();
                while (c.moveToNext()) {

                    // condition to filter categorical variable, discard numeric one.
                    if (CursorUtils.columnEquals(c, "IsNumeric", "0")) {
                        String name = c.getString(c.getColumnIndex("VarNAME"));

                        // Names that variableDb reports as excluded for this dataMap are skipped
                        // even when categorical.
                        if (!MainActivity.variableDb.isExcluded(dataMap, name)) {

                            varNames.add(name);

                        }
                    }
                }

                // Only the first variable's levels are counted here; the others are counted when
                // picked in varSpinner.
                if (varNames.size() > 0) {

                    ArrayList<String> array = new ArrayList<>();

                    MainActivity.variableDb.collectValues(dataMap, array, varNames.get(0));

                    ArrayList<String> distinct = NumberFormatter.removeDuplicates(array);

                    for (int i = 0; i < distinct.size(); i++) {

                        // Counts equal strings in the full value list. For values "a","b","a" with
                        // distinct entries "a","b", this gives rows ("a","2","") and ("b","1",""),
                        // totalCount 3 and empty expected text.
                        int count = Collections.frequency(array, distinct.get(i));
                        rows.add(new SolleRexRow(distinct.get(i), count + "", ""));

                        totalCount += count;

                    }
                }
                 return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Once the fragment is detached, requireActivity would throw
                // IllegalStateException, so a late result is dropped.
                if (!isAdded()) {
                    return;
                }
                // With no usable variable nothing is attached, and the progress layout stays shown
                // while the results stay hidden.
                if (varNames.size() > 0) {

                    varAdapter = new VarNameAdapter(requireActivity(), varNames, 1);

                    varSpinner.setAdapter(varAdapter);

                    levelsLabel.setText(varNames.get(0));

                    rowAdapter = new SolleRexRowAdapter(getActivity(), rows);

                    resultList.setAdapter(rowAdapter);

                    resultLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);

                }

            }
        };
        at.execute(new String[0]);

        varSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                AsyncTask at = new AsyncTask<String, String, String>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        progressLayout.setVisibility(View.VISIBLE);
                        resultLayout.setVisibility(View.GONE);

                        // Runs on the main thread before doInBackground, so rows is emptied before
                        // the worker adds the new levels; position indexes varNames in the
                        // spinner's order.
                        levelsLabel.setText(varNames.get(position));
                        rows.clear();
                    }

                    @Override
                    protected String doInBackground(String... params) {

                        // Reset because totalCount accumulates in the loop below and would
                        // otherwise keep the previous variable's total.
                        totalCount = 0;
                        if (varNames.size() > 0) {

                            ArrayList<String> array = new ArrayList<>();

                            MainActivity.variableDb.collectValues(dataMap, array, varNames.get(position));

                            ArrayList<String> distinct = NumberFormatter.removeDuplicates(array);

                            for (int i = 0; i < distinct.size(); i++) {

                                int count = Collections.frequency(array, distinct.get(i));
                                rows.add(new SolleRexRow(distinct.get(i), count + "", ""));

                                totalCount += count;

                            }
                        }

                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        super.onPostExecute(s);
                        if (!isAdded()) {
                            return;
                        }

                        progressLayout.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);

                        // A fresh adapter over the refilled rows redraws the list; expected values
                        // typed for the previous variable were cleared with the rows.
                        rowAdapter = new SolleRexRowAdapter(getActivity(), rows);

                        resultList.setAdapter(rowAdapter);

                    }
                };

                at.execute(new String[0]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        expectedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Only the label follows the spinner; analyze chooses its check from
                // getSelectedItemPosition.
                expectedLabel.setText(expectedSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        analyzeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cleared at the start of each click so an error from an earlier click does not
                // block this one.
                inputValid = false;

                double sumExpecteProp = 0;

                String value = "";

                // Stops at the first empty or unparseable value, leaving a partial sum; the flag
                // then keeps both branches below from starting the analysis.
                for (int i = 0; i < rows.size(); i++) {

                    try {
                            value = rows.get(i).expected;
                            if (!value.isEmpty()) {
                                sumExpecteProp +=Double.parseDouble(value);
                            }else {
                                inputValid = true;
                                ToastHelper.show(MainActivity.appContext.getApplicationContext(), "Enter expected value " +
                                        "corresponding to : 'Observed Count = " + rows.get(i).count + "'");
                                break;
                            }

                    } catch (Exception e) {
                        inputValid = true;
                        ToastHelper.show(MainActivity.appContext.getApplicationContext(), "Invalid Expected value : '" + value + "'");
                        break;
                    }

                }

                // Position 0 means expected counts, whose sum must equal totalCount; any other
                // position means proportions, whose sum must be 1.
                if (expectedSpinner.getSelectedItemPosition() == 0) {

                    // The float cast lets sums that differ only by double rounding match, for
                    // example 5.6 + 2.8 + 1.6 (9.999999999999998) and 10; 10.7 does not.
                    if (!inputValid && totalCount == (float) sumExpecteProp) {

                        // Both lists come from rows in the same order, so observedCounts.get(i)
                        // and expectedValues.get(i) belong to the same level.
                        observedCounts = toIntegerList(rows);
                        expectedValues = toDoubleList(rows);

                        Intent go = new Intent(getActivity(), Output_GoodnessOf_fit_test.class);
                        // The extra records which check passed: true for expected counts, false
                        // for proportions.
                        go.putExtra("count", true);
                        startActivity(go);

                    } else {
                        // an invalid entry has already been reported
                        if (inputValid)
                        return;

                        else
                        ToastHelper.show(getActivity(), "Sums of observed count must be equal to sums of expected value!");
                    }
                }else {

                    // The float cast absorbs double rounding: a sum of 0.9999999999999999 becomes
                    // 1.0f and passes, while 0.99 does not.
                    if (!inputValid && ((float)sumExpecteProp) == 1) {
                        observedCounts = toIntegerList(rows);
                        expectedValues = toDoubleList(rows);

                        Intent go = new Intent(getActivity(), Output_GoodnessOf_fit_test.class);
                        go.putExtra("count", false);
                        startActivity(go);
                    } else {
                        // an invalid entry has already been reported
                        if (inputValid)
                        return;
                        else
                        ToastHelper.show(getActivity(), "Sum of Expected Proportions must be 1.");
                    }
                }
            }
        });


        return v;
    }


}
