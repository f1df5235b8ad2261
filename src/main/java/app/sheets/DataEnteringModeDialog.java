/*
 * Stores the data entering mode. The sheet opens with the radio button for the stored
 * "saveDataEnteringMode" value checked. Save writes the checked button back through MainActivity's
 * shared preferences editor and closes the sheet. Close leaves the preference as it was.
 */
package app.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that picks how the data sheet's Add button works and stores the choice in the
 * "saveDataEnteringMode" preference ("rigid", the default, or "flexible") that DataInputFragment
 * reads.
 */
public class DataEnteringModeDialog extends BottomSheetDialogFragment {
    public Button saveButton, closeButton;
    public RadioButton rigidRadio, flexibleRadio;

    public DataEnteringModeDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_data_entering_mode, container, false);

        // These lookups must come before the preference check below, which checks one of these
        // buttons; any stored value other than "rigid" opens with the flexible button checked.
        rigidRadio = v.findViewById(R.id.rd_mode_rigid);
        flexibleRadio = v.findViewById(R.id.rd_mode_flexible);
        saveButton = v.findViewById(R.id.btn_save);
        closeButton = v.findViewById(R.id.btn_close);

        // the stored mode is checked when the sheet opens
        if (MainActivity.preferences.getString("saveDataEnteringMode", "rigid").equals("rigid"))
            rigidRadio.setChecked(true);
        else
            flexibleRadio.setChecked(true);

        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only two values are ever written: "rigid" when that button is checked,
                // "flexible" otherwise.
                MainActivity.preferencesEditor.putString("saveDataEnteringMode",
                        rigidRadio.isChecked() ? "rigid" : "flexible");
                // commit writes synchronously, so the new mode is stored before the sheet is
                // dismissed.
                MainActivity.preferencesEditor.commit();
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Nothing is written, so a radio change made in the sheet is discarded.
                dismiss();
            }
        });

        return v;
    }
}
