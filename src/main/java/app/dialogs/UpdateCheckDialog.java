/*
 * Shows a dialog that checks once whether a newer build of the app exists and offers a store link
 * if so. onCreateView binds the view fields first, then registers a one-shot read of the "Pro"
 * node whose listener fills those same fields, so the fields must be bound before the request is
 * added. The listener maps every child to a Pro record, compares the first record's version code
 * with the installed versionCode, and either reveals the update controls or shows a toast and
 * dismisses. The install button opens the store page for this package, and two separate close
 * views dismiss the dialog.
 */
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

import database.CatalogClient;
import database.QueryError;
import database.QueryTask;
import database.ResultCallback;
import database.ResultListener;
import database.Snapshot;
import java.util.Iterator;

import mapper.ValueMapper;
import query.QueryRequest;

import java.util.ArrayList;

import app.dialog.WindowViewHelper;
import l.ToastHelper;

public class UpdateCheckDialog extends androidx.fragment.app.DialogFragment {
	public Button installButton, closeButton;
	public LinearLayout progressLayout;
	public LinearLayout playStoreLayout;
	public TextView versionNameView, detailView;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_check_for_update, container, false);

		versionNameView = (TextView) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.versionname);
		
		progressLayout = view.findViewById(R.id.layout_progress);
		playStoreLayout = view.findViewById(R.id.layou_playstore);
		installButton = view.findViewById(R.id.btn_install);
        closeButton = view.findViewById(R.id.btn_close);
        detailView = view.findViewById(R.id.text_detail);

        TextView checkingView = view.findViewById(R.id.textChecking);

        // Final so the anonymous listener can fill it; it lives only for this view and is rebuilt
        // on each result.
        final ArrayList<Pro> proList = new ArrayList<Pro>();

        QueryTask query = CatalogClient.getInstance().getReference().child("Pro");
        ResultListener listener = new ResultListener() {
            @Override
            public void handleError(QueryError error) {

            }
            @Override
            public void handleResult(Snapshot snapshot) {
                // A null snapshot changes nothing, so the progress layout stays visible until the
                // user closes the dialog.
                if (snapshot != null) {
                try {
                    // Cleared first so that a repeated callback does not stack records from an
                    // earlier read.
                    proList.clear();
                    // every child entry of the "Pro" node is read as a Pro record
                    Iterator<Snapshot> children = snapshot.getChildren().iterator();
                    while (children.hasNext()) {
                        Snapshot child = children.next();
                        // Per-child try: a child that fails to convert is left out and the rest
                        // are still read.
                        try {
                            Pro pro = ValueMapper.convert(child.indexedNode.node.getValue(), Pro.class);


                            proList.add(pro);
                        } catch (Exception ee) {

                        }
                    }


                    // Only the first record is used, and its version code is stored as text. An
                    // empty list or non-numeric text throws here, the outer catch absorbs it, and
                    // the dialog stays as it was.
                    int latestVersionAvailable = Integer.parseInt(proList.get(0).getPvc());
                    // Flags 0 are enough because only versionCode is needed.
                    PackageInfo pinfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
                    int current  = pinfo.versionCode;
                    // For example, a remote code of 42 against an installed 41 shows the update
                    // controls, while 41 against 41 or 42 takes the toast-and-dismiss branch.
                    if (latestVersionAvailable>current) {
                        // The stored detail marks line breaks with the two characters "_n", so
                        // "Faster_nFixes" is shown on two lines.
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
                        ToastHelper.show(getActivity(), "The latest version has already been installed!");
                        dismiss();
                    }




                } catch (Exception e) {

                }
                }
            }
        };
        // Registers the listener on the query for one read. The result arrives in handleResult and errors in handleError.
        query.addRequest(new QueryRequest(query.repo, new ResultCallback(query, listener),
                query.getSpec()));

		installButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The package name doubles as the id parameter of the store URL.
				String url = requireActivity().getPackageName();
				try {
					// If no app can handle the VIEW intent, the exception is caught and the tap
					// does nothing.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
				} catch (ActivityNotFoundException anfe) {
				}
			}
		});

		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

        // A second close view, btn_close1, also dismisses the dialog and is wired separately from
        // closeButton.
        view.findViewById(R.id.btn_close1).
                setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
		
		return view;
	}
} // end class
