/*
 * Shows a closing dialog with choices to stay, end the process, rate the app, or share its store
 * link. Both the rate button and any change of the rating bar open the store details page for this
 * app's package through openPlayStore. Share builds the same URL and passes it to
 * MainActivity.copyDownloadLink.
 */
package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import app.dialog.WindowViewHelper;
import androidx.fragment.app.DialogFragment;
import text.TextBuilder;

public class FeedbackDialog extends DialogFragment {
    /**
     * Static and takes the fragment, so listeners call it with FeedbackDialog.this. The
     * ACTION_VIEW intent lets whatever installed app handles the URL open it; when there is none,
     * the exception is caught and the tap does nothing.
     */
    public static void openPlayStore(FeedbackDialog feedbackDialog, String packageName) {
        try {
            feedbackDialog.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // no app can open the store link
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View dialogView = inflater.inflate(R.layout.dialog_close_app, container, false);
        WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), dialogView, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackDialog.this.dismiss();
            }
        });
        dialogView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // System.exit(0) ends the whole process right away, not just this dialog or its
                // activity.
                System.exit(0);
            }
        });
        Button button = dialogView.findViewById(R.id.btn_rate);
        // OR keeps the existing flags and underlines the label.
        button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackDialog.openPlayStore(FeedbackDialog.this, FeedbackDialog.this.getContext().getPackageName());
            }
        });
        ((RatingBar) dialogView.findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Any rating change opens the store page; neither the rating value nor fromUser is
                // read.
                FeedbackDialog.openPlayStore(FeedbackDialog.this, FeedbackDialog.this.getContext().getPackageName());
            }
        });
        dialogView.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is built the same way openPlayStore builds it, and the last string is
                // passed to copyDownloadLink unchanged.
                MainActivity.copyDownloadLink(FeedbackDialog.this.getActivity(), TextBuilder.of("https://play.google.com/store/apps/details?id=").append(FeedbackDialog.this.getActivity().getPackageName()).toString(), "MinistatProLink");
            }
        });
        return dialogView;
    }
}
