/*
 * Lets the user enter a table by hand: each group row has an observed count and an expected value,
 * and rows can be added or removed down to two. Analyze checks every observed count first, then
 * every expected value, and shows one toast for the first problem. If both pass, the sums are
 * compared in the mode chosen in expectedSpinner. The parsed lists are then stored in
 * SolleRexFragment's static fields, and Output_GoodnessOf_fit_test is started with the same count
 * extra SolleRexFragment uses.
 */
package app.sollerex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import l.ToastHelper;
import com.RalviTix.MinistatPro.GoodnesOffit.Output_GoodnessOf_fit_test;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

public class SummaryFragment extends Fragment {

    public Spinner expectedSpinner;
    public TextView expectedLabel;
    public Button analyzeButton, removeRowButton, addRowButton;
    public ListView rowsList;

    /**
     * These static fields are separate from SolleRexFragment's; each fragment sets its own two
     * labels.
     */
    public static TextView hypothesisNullView, hypothesisAltView;
    /**
     * As in SolleRexFragment, true means an error was found and reported.
     */
    public static boolean expectedValid = true, observedValid = true;

    public ArrayList<SolleRexRow> rows;
    public SolleRexSummaryRowAdapter rowAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_use_summary, container, false);

        expectedSpinner = (Spinner) v.findViewById(R.id.spinner_expected);
        rowsList = (ListView) v.findViewById(R.id.recyclerView_gfit);
        expectedLabel = (TextView) v.findViewById(R.id.text_expected);
        TextView levelsLabel = (TextView) v.findViewById(R.id.text_levels);
        analyzeButton = (Button) v.findViewById(R.id.btn_anal);
        removeRowButton = (Button) v.findViewById(R.id.btn_remove_row);
        addRowButton = (Button) v.findViewById(R.id.btn_add_row);

        hypothesisNullView = (TextView) v.findViewById(R.id.text_ho);
        hypothesisAltView = (TextView) v.findViewById(R.id.text_ha);

        hypothesisNullView.setText(Html.fromHtml("H<sub>0</sub> : Data are consistent with the specified distribution"));
        hypothesisAltView.setText(Html.fromHtml("H<sub>A</sub> : Data are not consistent with the specified distribution"));

        rows = new ArrayList<>();

        // Two empty groups to start; the remove button never goes below two rows.
        rows.add(new SolleRexRow("Group 1", "", ""));
        rows.add(new SolleRexRow("Group 2", "", ""));

        // The adapter gets this same list, so its watchers write typed values into rows.
        rowAdapter = new SolleRexSummaryRowAdapter(getActivity(), rows);
        rowsList.setAdapter(rowAdapter);

        expectedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                expectedLabel.setText(expectedSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        addRowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position = rows.size();
                // Named from the list size, so with three rows the new one is "Group 4"; after a
                // removal, adding again reuses that name.
                rows.add(new SolleRexRow("Group " + (position + 1), "", ""));
                rowAdapter.notifyDataSetChanged();
                // Scrolls to the last position so the new row comes into view.
                rowsList.smoothScrollToPosition(rowsList.getCount() - 1);
            }
        });

        removeRowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = rows.size();

                // Only the last row is removed, and only when more than two exist: with three
                // rows, index 2 goes and two remain.
                if (position > 2) {
                    rows.remove(position-1);
                    rowAdapter.notifyDataSetChanged();
                }
            }
        });

        analyzeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both flags are cleared on each click; true means a problem was found and
                // reported.
                expectedValid = false;
                observedValid = false;

                double sumExpectedProp = 0;
                double sumObservedCount = 0;

                String value = "";
                String obs = "";

                // Checks counts in row order and stops at the first empty or unparseable one;
                // Double.parseDouble accepts text such as "4.0" here.
                for (int i = 0; i < rows.size(); i++) {

                    try {
                        obs = rows.get(i).count;
                        if (!obs.isEmpty()) {
                            sumObservedCount += Double.parseDouble(obs);
                        }else {
                            observedValid = true;
                            ToastHelper.show(MainActivity.appContext.getApplicationContext(), "Enter  Observed Count" +
                                    " for " + rows.get(i).level);
                            break;
                        }

                    } catch (Exception e) {
                        observedValid = true;
                        ToastHelper.show(MainActivity.appContext.getApplicationContext(), "Invalid Observed Count : '" + obs + "'");
                        break;
                    }

                }

                // Expected values are checked only when all counts passed, so one click shows at
                // most one toast.
                if (!observedValid) {

                    for (int i = 0; i < rows.size(); i++) {

                        try {
                            value = rows.get(i).expected;
                            if (!value.isEmpty()) {
                                sumExpectedProp += Double.parseDouble(value);
                            }else {
                                expectedValid = true;
                                ToastHelper.show(MainActivity.appContext.getApplicationContext(), "Enter expected value " +
                                        "corresponding for " + rows.get(i).level);
                                break;
                            }

                        } catch (Exception e) {
                            expectedValid = true;
                            ToastHelper.show(MainActivity.appContext.getApplicationContext(), "Invalid Expected value : '" + value + "'");
                            break;
                        }

                    }

                    if (!expectedValid) {

                        // Position 0 means expected counts, whose total must equal the observed
                        // total; any other position means proportions that must add up to 1.
                        if (expectedSpinner.getSelectedItemPosition() == 0) {

                            // The float cast lets sums that differ only by double rounding
                            // pass as equal, for example 30 and 30.0.
                            if (((float) sumObservedCount) == ((float) sumExpectedProp)) {

                                // Counts go through Integer.valueOf here, so they must be
                                // whole-number text.
                                SolleRexFragment.observedCounts = SolleRexFragment.toIntegerList(rows);

                                SolleRexFragment.expectedValues = SolleRexFragment.toDoubleList(rows);

                                Intent go = new Intent(getActivity(), Output_GoodnessOf_fit_test.class);
                                go.putExtra("count", true);
                                startActivity(go);

                            } else {
                                ToastHelper.show(getActivity(), "Observed sums and Expected sums must be equal.");
                            }
                        }else {

                            // Cast to float so a sum like 0.9999999999999999 counts as 1, while
                            // 0.99 does not.
                            if (((float)sumExpectedProp) == 1) {

                                SolleRexFragment.observedCounts = SolleRexFragment.toIntegerList(rows);

                                SolleRexFragment.expectedValues = SolleRexFragment.toDoubleList(rows);


                                Intent go = new Intent(getActivity(), Output_GoodnessOf_fit_test.class);
                                go.putExtra("count", false);
                                startActivity(go);
                            } else {
                                ToastHelper.show(getActivity(), "Sums of expected proportions must be equal to 1.");
                            }
                        }
                    }
                }
            }
        });

        return v;
    }

}
