/*
 * Builds the about dialog. It inflates the layout, makes the dialog window background transparent,
 * gives four social icons a shake animation and wires each icon to a method that opens a web
 * address with an ACTION_VIEW intent. The close button hands the activity, the root view and the
 * dialog to DialogHelper. DialogHelper.prepareDialogView runs on the finished view just before it
 * is returned.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.RalviTix.MinistatPro.R;

import androidx.fragment.app.DialogFragment;
import n3.DialogHelper;

public class AboutUsDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about_us, container, false);
        // This relies on getDialog() being set, as it is when the fragment is shown as a dialog.
        // The helper paints the window with color 0, a fully transparent ColorDrawable, before it
        // looks up the first icon.
        ImageView youtube = (ImageView) WindowViewHelper.setBackgroundAndFindView(0, getDialog().getWindow(), view, R.id.image_ytb);
        ImageView telegram = (ImageView) view.findViewById(R.id.image_tg);
        ImageView facebook = (ImageView) view.findViewById(R.id.image_fb);
        ImageView whatsapp = (ImageView) view.findViewById(R.id.image_whatsapp);

        // Each icon gets its own Animation instance from loadAnimation. setAnimation only attaches
        // the animation, so it plays when the view is next drawn.
        youtube.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
        telegram.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
        facebook.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
        whatsapp.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));

        View closeButton = view.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is left to DialogHelper rather than calling dismiss() here.
                // getActivity() is read at click time, while the fragment is attached.
                DialogHelper.closeDialog(getActivity(), view, getDialog());
            }
        });

        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsDialogFragment.this.openYoutubeChannel();
            }
        });

        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsDialogFragment.this.openTelegramGroup();
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsDialogFragment.this.openWhatsappGroup();
            }
        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsDialogFragment.this.openFacebookGroup();
            }
        });

        // This runs only after every listener is set, so the helper sees the fully wired view.
        DialogHelper.prepareDialogView(getActivity(), view);
        return view;
    }

    /**
     * The channel address is tried first. ActivityNotFoundException, which is thrown when no app
     * handles the intent, starts the second intent. Only that exception is caught here.
     */
    private void openYoutubeChannel() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/channel/ExampleChannel"));
        Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/channel/ExampleChannel"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            startActivity(fallbackIntent);
        }
    }

    /**
     * Any exception from the first start triggers one more start with a second intent. A failure
     * of that second start is swallowed, so the tap then does nothing.
     */
    private void openTelegramGroup() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/ExampleGroup")));
        } catch (Exception ex) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/ExampleGroup")));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The first intent is limited to one package by setPackage, so only that app may handle it. If
     * starting it throws, for example because the package is not installed, a plain view intent on
     * an https invite address is started instead, and a second failure is swallowed.
     */
    private void openWhatsappGroup() {
        try {
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
            whatsappIntent.setData(Uri.parse("G03P3qIgApL0jcOvwoEFCV"));
            whatsappIntent.setPackage("com.whatsapp");
            startActivity(whatsappIntent);
        } catch (Exception ex) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.whatsapp.com/ExampleInvite")));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * There is a single attempt and no fallback. Any exception is swallowed, so if nothing can
     * open the page the tap is silently ignored.
     */
    private void openFacebookGroup() {
        try {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/ExamplePage/?ref=Footer"));
            startActivity(facebookIntent);
        } catch (Exception ignored) {
        }
    }
}
