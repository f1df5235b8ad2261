package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.dialogs.UpdateCheckDialog;
import l.ToastHelper;
import network.NetworkChecker;

/**
 * Starts the update check: with a connection it shows UpdateCheckDialog on the given fragment
 * manager, otherwise it asks for one. The intent is not read, so it may be null.
 */
public class UpdateReceiver extends BroadcastReceiver {
    public final FragmentManager fragmentManager;

    public UpdateReceiver(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkChecker.isConnected(context)) {
            DialogFragment dialog = new UpdateCheckDialog();
            // setCancelable comes after show, which only commits a fragment transaction, so the
            // dialog built later still cannot be dismissed by Back or an outside touch.
            dialog.show(fragmentManager, "");
            dialog.setCancelable(false);
        } else {
            // No dialog is shown without a connection; the check runs again on each broadcast.
            ToastHelper.show(context, "No internet connection.");
        }
    }
}
