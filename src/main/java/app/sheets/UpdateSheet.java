/*
 * Shows an update notice in a dialog. The detail text is taken from MainActivity.lastKey, the
 * install button opens this app's store page through a view intent, and the close button dismisses
 * the dialog.
 */
package app.sheets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.WindowViewHelper;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

public class UpdateSheet extends androidx.fragment.app.DialogFragment {
    public Button installButton, closeButton;
    public TextView versiontext, detailText;
    public LinearLayout layou_playstore;

    public UpdateSheet() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_update, container, false);
        // The helper gets the dialog's window along with the view and returns the version text
        // view, cast here.
        versiontext = (TextView) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), v, R.id.versionname);
        layou_playstore = v.findViewById(R.id.layou_playstore);
        installButton = (Button) v.findViewById(R.id.btn_install);
        closeButton = (Button) v.findViewById(R.id.btn_close);
        detailText = v.findViewById(R.id.text_detail);

        // Each part is made visible and enabled explicitly, whatever state the layout declares.
        installButton.setVisibility(View.VISIBLE);
        closeButton.setEnabled(true);
        closeButton.setVisibility(View.VISIBLE);
        versiontext.setVisibility(View.VISIBLE);
        versiontext.setText("Version 4.2 Available!");
        layou_playstore.setVisibility(View.VISIBLE);
        installButton.setEnabled(true);
        // The detail text is whatever lastKey holds when the view is built; later changes to it
        // are not shown.
        String sss = MainActivity.lastKey;

        detailText.setText(sss);


        installButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The store page is addressed by this app's own package name.
                final String appPackageName = requireActivity().getPackageName();
                try {
                    // If no installed app can open the page, the exception is caught and the click
                    // does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }

}
