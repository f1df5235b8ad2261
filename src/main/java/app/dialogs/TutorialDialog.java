/*
 * Shows an animated tutorial dialog whose buttons open a video in the YouTube app or a browser,
 * copy a video link, or close the dialog. The video ids come from the static fields firstTabTitle
 * and secondTabTitle on TutorialListActivity and are turned into an app URI or a web watch
 * address. Closing plays a zoom-out animation and dismisses only after a delay.
 */
package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.RalviTix.MinistatPro.Activities.TutorialListActivity;
import com.RalviTix.MinistatPro.R;

import androidx.fragment.app.DialogFragment;

public class TutorialDialog extends DialogFragment {
    /**
     * Tries the vnd.youtube app scheme first and falls back to the web watch address when no
     * activity can handle it. The url parameter is appended as-is, so an id abc gives
     * vnd.youtube:abc, then the watch page with v=abc.
     */
    public static void openYoutubeVideo(TutorialDialog tutorialDialog, String url) {
        final String yt_id = url;
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("vnd.youtube:" + yt_id));
         final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + yt_id));

        try {
            tutorialDialog.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            tutorialDialog.startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.RalviTix.MinistatPro.R.layout.dialog_tut, container, false);
        // The transparent window background leaves only the layout's own shape visible, and the
        // zoom_in animation plays as the view appears.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.RalviTix.MinistatPro.R.anim.zoom_in);
        view.startAnimation(animation);

        // set listeners
        view.findViewById(R.id.btn_tut_amharic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens while the id is null; otherwise the second field feeds this
                // button and the first field feeds the English button below.
                if(TutorialListActivity.secondTabTitle != null)
                    openYoutubeVideo(TutorialDialog.this, TutorialListActivity.secondTabTitle);
            }
        });
        view.findViewById(R.id.btn_tut_english).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TutorialListActivity.firstTabTitle != null)
                    openYoutubeVideo(TutorialDialog.this, TutorialListActivity.firstTabTitle);
            }
        });
        view.findViewById(com.RalviTix.MinistatPro.R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out);
                view.startAnimation(animation);

                // The dismiss runs 50 × 10 = 500 ms after the click, which gives the zoom_out
                // animation time to play before the window goes away.
                final int delay = 10; // 10 milliseconds
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        dismiss();
                    }
                }, 50 * delay);

            }
        });
        view.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // The copied address always uses firstTabTitle; if it is null, string
                // concatenation makes the text end in "null".
                String url = TutorialDialog.this.getYoutubeUrl(TutorialListActivity.firstTabTitle);
                String url_title = TutorialListActivity.firstTabTitle;
                // Any failure, such as a null context, is swallowed, and the toast shows only
                // after the clip has been set.
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(url_title, url);
                    clipboardManager.setPrimaryClip(clipData);

                    Toast.makeText(context.getApplicationContext(), "Link has been copied!", Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {}
            }
        });
        return view;
    }

    private String getYoutubeUrl(String url) {
        return "http://www.youtube.com/watch?v=" + url;
    }
}
