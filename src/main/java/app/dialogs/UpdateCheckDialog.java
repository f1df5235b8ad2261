package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.RalviTix.MinistatPro.Pro;
import com.RalviTix.MinistatPro.R;

import d8.a_2$a;

import i8.m0_2;

import java.util.ArrayList;

import app.dialog.WindowViewHelper;
import util.ToastHelper;

/**
 * Reads the "Pro" records and compares the first one's version code with the installed
 * versionCode. If the record is newer, the install panel is shown; otherwise a toast is shown and
 * the dialog closes.
 */
public class UpdateCheckDialog extends s0.a_2 {
	public Button installButton, closeButton;
	public LinearLayout progressLayout;
	public LinearLayout playStoreLayout;
	public TextView versionNameView, detailView;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_check_for_update, container, false);

		versionNameView = (TextView) WindowViewHelper.setBackgroundAndFindView(0, g0.getWindow(), view, R.id.versionname);
		
		progressLayout = view.findViewById(R.id.layout_progress);
		playStoreLayout = view.findViewById(R.id.layou_playstore);
		installButton = view.findViewById(R.id.btn_install);
        closeButton = view.findViewById(R.id.btn_close);
        detailView = view.findViewById(R.id.text_detail);

        TextView checkingView = view.findViewById(R.id.textChecking);

        // Final so the listener can fill it. It is cleared on every snapshot so repeated callbacks
        // do not pile up records.
        final ArrayList<Pro> proList = new ArrayList<Pro>();

        d8.l_2 query = d8.f_2.a().b().c("Pro");
        d8.n_2 listener = new d8.n_2() {
            @Override
            public void a(d8.b_2 error) {

            }
            @Override
            public void b(d8.a_2 snapshot) {
                if (snapshot != null) {
                try {
                    proList.clear();
                    // every child entry of the "Pro" node is read as a Pro record
                    a_2$a children = (a_2$a) snapshot.a();
                    while (children.val$e.hasNext()) {
                        q8.m_2 node = (q8.m_2) children.val$e.next();
                        d8.a_2 child = new d8.a_2(children.this$0.b.c(node.a.e_4), q8.i_2.z(node.b));
                        try {
                            // Entries that fail to map to Pro are skipped, so the list holds only
                            // parsed records.
                            Pro pro = m8.a_2.b(child.a.e.getValue(), Pro.class);


                            proList.add(pro);
                        } catch (Exception ee) {

                        }
                    }


                    // Only the first record is used. If the list is empty or getPvc is not an
                    // integer, the outer catch is reached and the progress state stays on screen.
                    int latestVersionAvailable = Integer.parseInt(proList.get(0).getPvc());
                    PackageInfo pinfo = c().getPackageManager().getPackageInfo(c().getPackageName(), 0);
                    int current  = pinfo.versionCode;
                    if (latestVersionAvailable>current) {
                        // The stored detail text uses "_n" to mark line breaks.
                        String detailString = proList.get(0).getDetail().replace("_n", "\n");
                        installButton.setVisibility(View.VISIBLE);
                        closeButton.setEnabled(true);
                        closeButton.setVisibility(View.VISIBLE);
                            versionNameView.setText("Version 4.2 Available!");

                        playStoreLayout.setVisibility(View.VISIBLE);
                        installButton.setEnabled(true);
                        detailView.setText(detailString);
                        progressLayout.setVisibility(View.GONE);
                    } else {
                        ToastHelper.showToast(i(), "The latest version has already been installed!");
                        k0(false, false);
                    }




                } catch (Exception e) {

                }
                }
            }
        };
        // Registers the listener on the query. Results arrive in b and errors in a.
        query.a(new m0_2(query.a, new d8.j_2(query, listener),
                query.b()));

		installButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This app's own package name, so the store page opens for the installed app.
				String url = c().getPackageName();
				try {
					// Thrown when no app can open the link. The dialog then stays open.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
				} catch (ActivityNotFoundException anfe) {
				}
			}
		});

		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				k0(false, false);
			}
		});

        // A second close control that dismisses the same way.
        view.findViewById(R.id.btn_close1).
                setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        k0(false, false);
                    }
                });
		
		return view;
	}
} // end class
