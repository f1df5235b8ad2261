package app.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.RalviTix.MinistatPro.R;

import androidx.fragment.app.DialogFragment;

/**
 * Inflates loading_dialog and wires no controls.
 */
public class ClearDataDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.loading_dialog, viewGroup, false);
        // Color 0 is transparent, so only the layout itself is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return inflate;
    }
}
