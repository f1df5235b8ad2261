package n3;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.RalviTix.MinistatPro.R;

/**
 * Opens and closes the app's dialogs with the zoom animations, as TutorialDialog does by hand.
 */
public class DialogHelper {

    /**
     * Plays the zoom-in animation on the dialog's root view.
     */
    public static void prepareDialogView(Context context, View view) {
        // The animation is loaded anew on each call and starts on the view at once.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        view.startAnimation(animation);
    }

    /**
     * Plays the zoom-out animation, then dismisses the dialog 500 ms later, when the animation is
     * over.
     */
    public static void closeDialog(Context context, View view, final Dialog dialog) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        view.startAnimation(animation);
        // new Handler() uses the calling thread's looper. The 500 ms delay is meant to cover
        // zoom_out, so if that animation's length changes, this delay must change with it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        }, 500);
    }
}
