/*
 * Tests the update check, the about and privacy dialogs and the Back-button feedback dialog, each
 * by launching MainActivity through AppDriver under Robolectric. The update flow is fed by a "Pro"
 * record that proRecord writes into DataStore before the launch. That record drives two things:
 * the UpdateSheet shown at start-up and the UpdateCheckDialog opened from the update menu item.
 * The after-method runs when each test ends, so a record written in one test never reaches another
 * test's launch.
 */
package app.dialogs;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.dialog.AboutUsDialogFragment;
import app.sheets.UpdateSheet;
import database.DataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Check for update (menu and start-up), about, privacy policy and the feedback dialog on Back. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndUpdateTest {

    @After
    public void emptyTheStore() {
        // Runs after every test, so store records written during a test do not carry over into the
        // next test's launch.
        DataStore.getInstance().setValue("", null);
    }

    /**
     * Stores one update record under "Pro", keyed "0", holding the detail text and the version
     * code pvc. The asserts show each "_n" in the detail is displayed as a line break, so "Faster
     * charts_nNew tests" reads "Faster charts\nNew tests".
     */
    private static void proRecord(String pvc) {
        Map<String, Object> record = new HashMap<>();
        record.put("detail", "Faster charts_nNew tests");
        record.put("pvc", pvc);
        Map<String, Object> pro = new HashMap<>();
        pro.put("0", record);
        DataStore.getInstance().setValue("Pro", pro);
    }

    @Test
    public void newerVersionShowsTheUpdateSheetAndTheCheckOffersInstall() {
        proRecord("2"); // the manifest's versionCode is 1
        MainActivity main = AppDriver.launch();
        // The sheet appears on launch with no menu tap, because the stored pvc of 2 is above the
        // installed code.
        View sheet = AppDriver.dialog(main, UpdateSheet.class);
        assertEquals("Faster charts\nNew tests", text(sheet, R.id.text_detail));

        AppDriver.menu(main, R.id.update);
        View check = AppDriver.dialog(main, UpdateCheckDialog.class);
        // The check result arrives later, so the test polls until the store section shows; only
        // then is the progress layout expected to be gone.
        AppDriver.waitFor(() -> check.findViewById(R.id.layou_playstore).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, check.findViewById(R.id.layout_progress).getVisibility());
        assertEquals(View.VISIBLE, check.findViewById(R.id.btn_install).getVisibility());
        assertEquals("Faster charts\nNew tests", text(check, R.id.text_detail));
        // Install starts an activity whose data is the store listing URL for this application id.
        check.findViewById(R.id.btn_install).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.RalviTix.MinistatPro", store.getDataString());
    }

    @Test
    public void currentOrNoVersionShowsNoUpdate() {
        MainActivity main = AppDriver.launch();
        assertNull(AppDriver.shown(main, UpdateSheet.class));
        AppDriver.menu(main, R.id.update);
        View check = AppDriver.dialog(main, UpdateCheckDialog.class);
        // Pending work is run first, so a progress layout that is still visible means the check
        // found nothing, not that it has not run yet.
        AppDriver.idle();
        // no record: the check keeps waiting and offers nothing to install
        assertEquals(View.VISIBLE, check.findViewById(R.id.layout_progress).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.btn_install).getVisibility());
        check.findViewById(R.id.btn_close1).performClick();
        AppDriver.idle();

        // A pvc equal to the installed code gives no start-up sheet, and the menu check answers
        // with a toast instead of a dialog.
        proRecord("1");
        main = AppDriver.launch();
        assertNull(AppDriver.shown(main, UpdateSheet.class));
        AppDriver.menu(main, R.id.update);
        AppDriver.waitFor(() -> "The latest version has already been installed!".equals(AppDriver.lastToast()));
        assertNull(AppDriver.shown(main, UpdateCheckDialog.class));
    }

    @Test
    public void aboutLinksOutAndPrivacyPolicyShows() {
        MainActivity main = AppDriver.launch();
        AppDriver.menu(main, R.id.info);
        View about = AppDriver.dialog(main, AboutUsDialogFragment.class);
        // The video icon starts an ACTION_VIEW intent on the channel URL.
        about.findViewById(R.id.image_ytb).performClick();
        Intent channel = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals("https://youtube.com/channel/ExampleChannel", channel.getDataString());
        // Idling lets the dismissal complete before the test checks that the fragment is gone.
        about.findViewById(R.id.btn_close).performClick();
        AppDriver.idle();
        assertNull(AppDriver.shown(main, AboutUsDialogFragment.class));

        AppDriver.menu(main, R.id.privacy);
        View privacy = AppDriver.dialog(main, PrivacyPolicyDialog.class);
        java.util.ArrayList<View> heading = new java.util.ArrayList<>();
        // Exactly one view carries the heading text, which shows the policy dialog is the one
        // displayed.
        privacy.findViewsWithText(heading, "Privacy policy", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, heading.size());
    }

    @Test
    public void backShowsFeedbackWhoseShareCopiesTheLink() {
        MainActivity main = AppDriver.launch();
        // Back on the main screen does not finish the activity; it opens the feedback dialog
        // instead, as the isFinishing check confirms.
        main.onBackPressed();
        AppDriver.idle();
        assertFalse(main.isFinishing());
        View feedback = AppDriver.dialog(main, FeedbackDialog.class);
        // Share puts the invitation text and store link on the clipboard and confirms it with a
        // toast.
        feedback.findViewById(R.id.btn_share).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Try this data analyzer android application, here is the download link  \n"
                        + "https://play.google.com/store/apps/details?id=com.RalviTix.MinistatPro",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link has been copied!", AppDriver.lastToast());
        // Cancel only closes the dialog, and the activity keeps running.
        feedback.findViewById(R.id.btn_cancel).performClick();
        AppDriver.idle();
        assertNull(AppDriver.shown(main, FeedbackDialog.class));
        assertFalse(main.isFinishing());
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
