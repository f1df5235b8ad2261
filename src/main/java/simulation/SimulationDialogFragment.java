package simulation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.RalviTix.MinistatPro.Activities.DataManagerActivity;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.ArrayList;
import java.util.Random;

import app.dialog.WindowViewHelper;
import l.ToastHelper;
import n3.DialogHelper;

/**
 * Dialog shared by the simulation menu items: it reads a sample size and up to two distribution
 * parameters, draws that many values and opens the data manager with them, as the sampling
 * screens do. Each subclass names its parameters, checks their range and draws one value.
 */
public abstract class SimulationDialogFragment extends DialogFragment {

    /**
     * These are assigned in onCreateView, so they are null until the view exists.
     */
    public Button closeButton, simulateButton;
    public EditText sizeEdit, firstEdit, secondEdit;

    /** Title shown at the top of the dialog, e.g. "Normal distribution". */
    public abstract String title();

    /** Labels of the parameter boxes; a null second label hides the second box. */
    public abstract String firstLabel();

    public abstract String secondLabel();

    /**
     * Checks the parameters; returns the message to show when one is out of range, or null when
     * they can be used.
     */
    public abstract String check(double first, double second);

    /** Draws one value as the text stored in the data table. */
    public abstract String draw(Random random, double first, double second);

    /**
     * Only usable while shown as a dialog, because getDialog() is dereferenced straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_simulation, container, false);

        closeButton = (Button) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.btn_close);
        simulateButton = view.findViewById(R.id.btn_simulate);
        sizeEdit = view.findViewById(R.id.text_sim_size);
        firstEdit = view.findViewById(R.id.text_sim_first);
        secondEdit = view.findViewById(R.id.text_sim_second);

        ((TextView) view.findViewById(R.id.text_sim_title)).setText(title());
        ((TextView) view.findViewById(R.id.text_sim_first_label)).setText(firstLabel());
        // When there is no second label, the box is hidden, the click handler skips it, and check
        // and draw receive second = 0.
        if (secondLabel() == null) {
            view.findViewById(R.id.layout_sim_second).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.text_sim_second_label)).setText(secondLabel());
        }

        DialogHelper.prepareDialogView(getContext(), view);

        simulateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a box holding only spaces count as empty.
                String sizeText = sizeEdit.getText().toString().trim();
                String firstText = firstEdit.getText().toString().trim();
                String secondText = secondEdit.getText().toString().trim();
                // The second box is required only when it is labelled.
                if (sizeText.isEmpty() || firstText.isEmpty() || (secondLabel() != null && secondText.isEmpty())) {
                    ToastHelper.show(getContext(), "Please fill all the boxes.");
                    return;
                }
                int n;
                double first, second = 0;
                // Any parse failure gets the same message; the size must be a whole int, so "10.0"
                // or a value past Integer.MAX_VALUE is refused.
                try {
                    n = Integer.parseInt(sizeText);
                    first = Double.parseDouble(firstText);
                    if (secondLabel() != null)
                        second = Double.parseDouble(secondText);
                } catch (Exception e) {
                    ToastHelper.show(getContext(), "Incorrect input(s).");
                    return;
                }
                // A size of zero or less is refused before the subclass sees the parameters.
                if (n <= 0) {
                    ToastHelper.show(getContext(), "Enter size > 0.");
                    return;
                }
                // A null message means the parameters are accepted.
                String message = check(first, second);
                if (message != null) {
                    ToastHelper.show(getContext(), message);
                    return;
                }

                // One Random serves the whole sample, seeded anew on each click, so every press
                // gives a fresh sample of exactly n values.
                ArrayList<String> values = new ArrayList<>();
                Random random = new Random();
                for (int i = 0; i < n; i++)
                    values.add(draw(random, first, second));
                // The values travel in this static field; the intent carries only the count and
                // the heading.
                MainActivity.loadedKeys = values;

                Intent intent = new Intent(getActivity(), DataManagerActivity.class);
                // For example, 50 values give " n = 50", with the leading space.
                intent.putExtra("info", " n = " + MainActivity.loadedKeys.size());
                intent.putExtra("heading", title());
                startActivity(intent);
                // Dismissing after starting the activity keeps the dialog from staying open behind
                // the data manager.
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.closeDialog(getContext(), view, getDialog());
            }
        });

        return view;
    }
}
