/*
 * Shows the loading layout as a dialog with a transparent window background and no buttons or
 * listeners of its own, so it stays up until code that holds it dismisses it.
 */
package app.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.RalviTix.MinistatPro.R;

import androidx.fragment.app.DialogFragment;

public class ClearDataDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.loading_dialog, container, false);
        // Only the layout itself is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialogView;
    }
}
