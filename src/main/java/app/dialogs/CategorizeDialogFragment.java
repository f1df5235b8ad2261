/*
 * Lets the user enter rows of lower bound, upper bound and label, then recodes the first selected
 * variable into those labels. The rows list backs the adapter; add and remove change it in place
 * and keep at least one row. Save copies each complete row whose bounds parse as numbers into
 * validRows, then maps every stored value to the label of the first half-open range lower <= value
 * < upper, or "NA". The labels go into MainActivity.loadedKeys in value order, lastVariableName
 * records the source, and DataManagerActivity starts with the heading "Categorized".
 */
package app.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.RalviTix.MinistatPro.Activities.DataManagerActivity;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;

import app.adapters.CategorizeAdapter;
import androidx.fragment.app.DialogFragment;
import models.CategoryRange;
import logging.ErrorLogger;
import l.ToastHelper;

public class CategorizeDialogFragment extends DialogFragment {
    /**
     * Static, and set only after a save has mapped every value, to the name of the variable that
     * was recoded.
     */
    public static String lastVariableName = "";
    public ArrayList<CategoryRange> rows;
    public ListView listView;
    /**
     * A field initializer runs at construction, so CategorizeDialog.selectedVariables must already
     * hold a name when this fragment is created, or get(0) throws.
     */
    public String variableName = CategorizeDialog.selectedVariables.get(0);
    public Button addButton;
    public Button removeRowButton;
    public Button closeButton;
    public Button saveButton;
    public CategorizeAdapter categorizeAdapter;
    /**
     * Rebuilt from rows on each save; it holds only rows whose three fields are filled and whose
     * bounds parsed as numbers.
     */
    public ArrayList<CategoryRange> validRows;
    /**
     * Reset to false for each value and set once a range matches; when it stays false the value is
     * recorded as "NA".
     */
    public Boolean anyMatched = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_categorize, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.rows = new ArrayList<>();
        // The list starts with one blank row, and the remove handler never takes it below one.
        this.rows.add(new CategoryRange("", "", ""));
        this.validRows = new ArrayList<>();
        this.listView = dialogView.findViewById(R.id.list_cat);
        this.addButton = dialogView.findViewById(R.id.btn_add);
        this.removeRowButton = dialogView.findViewById(R.id.btn_remove_row);
        this.closeButton = dialogView.findViewById(R.id.btn_close);
        this.saveButton = dialogView.findViewById(R.id.btn_save);
        // The adapter gets this same rows list, so the add and remove handlers change it in place
        // and then only call notifyDataSetChanged.
        this.categorizeAdapter = new CategorizeAdapter(getActivity(), this.rows, this.variableName);
        this.listView.setAdapter(this.categorizeAdapter);
        this.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    CategorizeDialogFragment.this.rows.add(new CategoryRange("", "", ""));
                    CategorizeDialogFragment.this.categorizeAdapter.notifyDataSetChanged();
                } catch (Exception unused) {
                }
            }
        });
        this.removeRowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the last row is removed, and only while two or more remain, so at least one
                // row always stays.
                if (CategorizeDialogFragment.this.rows.size() > 1) {
                    CategorizeDialogFragment.this.rows.remove(CategorizeDialogFragment.this.rows.size() - 1);
                    CategorizeDialogFragment.this.categorizeAdapter.notifyDataSetChanged();
                }
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CategorizeDialogFragment.this.dismiss();
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Cleared first so rows kept by an earlier save do not carry over into this
                    // one.
                    CategorizeDialogFragment.this.validRows.clear();
                    for (int i = 0; i < CategorizeDialogFragment.this.rows.size(); i++) {
                        try {
                            CategoryRange categoryRange = CategorizeDialogFragment.this.rows.get(i);
                            String lower = categoryRange.lower;
                            String upper = categoryRange.upper;
                            String label = categoryRange.label;
                            // A row with any blank field is skipped without a message; only
                            // complete rows are checked further.
                            if (!lower.isEmpty() && !upper.isEmpty() && !label.isEmpty()) {
                                // Any casing of "na" is stored as "NA", the same marker used below
                                // for missing or unmatched values; for example "Na" becomes "NA".
                                if (label.equalsIgnoreCase("NA")) {
                                    label = "NA";
                                }
                                // The parsed results are thrown away: parsing only validates. A
                                // bound that is not a number throws, shows the toast and leaves
                                // that row out, while the remaining rows are still checked.
                                Double.parseDouble(lower);
                                Double.parseDouble(upper);
                                CategorizeDialogFragment.this.validRows.add(new CategoryRange(lower, upper, label));
                            }
                        } catch (Exception unused) {
                            ToastHelper.showInView(view, "Incorrect input(s).");
                        }
                    }
                    // With no valid row, nothing is recoded and no screen is opened.
                    if (CategorizeDialogFragment.this.validRows.size() > 0) {
                        // Cleared so that, when every value parses, it ends with one label per
                        // loaded value, in the same order as values.
                        MainActivity.loadedKeys.clear();
                        ArrayList<String> values = new ArrayList<>();
                        MainActivity.variableDb.loadColumn(values, CategorizeDialog.selectedVariables.get(0));
                        for (int valueIndex = 0; valueIndex < values.size(); valueIndex++) {
                            CategorizeDialogFragment.this.anyMatched = Boolean.valueOf(false);
                            // A stored "NA" in any casing maps straight to "NA" without checking
                            // the ranges.
                            if (!values.get(valueIndex).equalsIgnoreCase("NA")) {
                                // A value that is neither "NA" nor a number throws here, and the
                                // outer catch logs it, which ends the save before any screen
                                // opens.
                                Double value = Double.valueOf(Double.parseDouble(values.get(valueIndex)));
                                int rangeIndex = 0;
                                // First range with lower <= value < upper gives the category
                                while (true) {
                                    if (rangeIndex >= CategorizeDialogFragment.this.validRows.size()) {
                                        break;
                                    }
                                    CategoryRange validRange = CategorizeDialogFragment.this.validRows.get(rangeIndex);
                                    try {
                                        // The lower bound is inclusive and the upper bound
                                        // exclusive. With rows 0–10 "Low" and 10–20 "High", 10
                                        // gives "High", 9.99 gives "Low", and 20 gives "NA". Where
                                        // ranges overlap, the earlier row wins.
                                        if (Double.parseDouble(validRange.lower) <= value.doubleValue() && value.doubleValue() < Double.parseDouble(validRange.upper)) {
                                            MainActivity.loadedKeys.add(validRange.label);
                                            CategorizeDialogFragment.this.anyMatched = true;
                                            break;
                                        }
                                    } catch (Exception unused2) {
                                    }
                                    rangeIndex++;
                                }
                                if (!CategorizeDialogFragment.this.anyMatched.booleanValue()) {
                                    MainActivity.loadedKeys.add("NA");
                                }
                            } else {
                                MainActivity.loadedKeys.add("NA");
                            }
                        }
                        // Recorded only after every value has been mapped, just before the result
                        // screen starts.
                        CategorizeDialogFragment.lastVariableName = CategorizeDialog.selectedVariables.get(0);
                        Intent intent = new Intent(CategorizeDialogFragment.this.getActivity(), DataManagerActivity.class);
                        intent.putExtra("heading", "Categorized");
                        CategorizeDialogFragment.this.startActivity(intent);
                    }
                } catch (Exception e) {
                    ErrorLogger.log("", e, CategorizeDialogFragment.this.getActivity());
                }
            }
        });
        return dialogView;
    }
}
