/*
 * Tests page 0's two tabs. The first is the e-book list, whose chapters stay locked unless
 * BillingClient reports a purchase for that chapter's file; the second is the video list, built
 * from "Videos" records in DataStore. Purchases and store records are set before AppDriver.launch,
 * so a test that changes them launches again. The helpers chapter and tap read a child row and
 * click it at its flat position, as a user would. After each test the store and the purchases are
 * reset.
 */
package app.screens;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.RalviTix.MinistatPro.Activities.PdfViewerFullscreenActivity;
import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.dialogs.TutorialDialog;
import billing.BillingClient;
import billing.Purchase;
import database.DataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The two tabs of page 0: the e-book list with its viewer, and the how-to videos. */
@RunWith(RobolectricTestRunner.class)
public class LearningTabsTest {

    @After
    public void emptyTheStoreAndThePurchases() {
        // Clears the store records and then the test purchases, so every test starts with nothing
        // bought and no videos.
        DataStore.getInstance().setValue("", null);
        BillingClient.setPurchasesForTest();
    }

    @Test
    public void lockedChapterDoesNotOpenAndAnUnlockedOneShowsInTheViewer() {
        MainActivity main = AppDriver.launch();
        ExpandableListView books = AppDriver.dialog(main, PdfListFragment.class).findViewById(R.id.myExpandableList);
        ExpandableListAdapter adapter = books.getExpandableListAdapter();
        // Seven topic groups; group 1 is "Probability theory" and has seven chapters.
        assertEquals(7, adapter.getGroupCount());
        View topic = adapter.getGroupView(1, false, null, books);
        assertEquals("  Probability theory", ((TextView) topic.findViewById(R.id.listTitle)).getText().toString());
        assertEquals(7, adapter.getChildrenCount(1));
        // Child 0 of group 1 has no purchase, so its lock icon shows, and tapping it starts
        // nothing and shows a toast.
        View chapter = chapter(books, 1, 0);
        assertEquals("  CHAPTER 1: Introduction ", ((TextView) chapter.findViewById(R.id.expandedListItem)).getText().toString());
        assertEquals(View.VISIBLE, chapter.findViewById(R.id.image_lock).getVisibility());
        tap(books, 1, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("This chapter is locked.", AppDriver.lastToast());

        // A purchase of the chapter (the test's own call) unlocks it from the next start.
        BillingClient.setPurchasesForTest(new Purchase("prob_chapter_1.pdf", "token"));
        main = AppDriver.launch();
        books = AppDriver.dialog(main, PdfListFragment.class).findViewById(R.id.myExpandableList);
        // The purchase covers one file only, so chapter 1 loses its lock while chapter 2 keeps it.
        assertEquals(View.GONE, chapter(books, 1, 0).findViewById(R.id.image_lock).getVisibility());
        assertEquals(View.VISIBLE, chapter(books, 1, 1).findViewById(R.id.image_lock).getVisibility());
        tap(books, 1, 0);
        // The viewer loads the PDF after it opens, so the test waits for the page counter to
        // become visible.
        PdfViewerFullscreenActivity viewer = AppDriver.next(main, PdfViewerFullscreenActivity.class);
        AppDriver.waitFor(() -> viewer.findViewById(R.id.text_page).getVisibility() == View.VISIBLE);
        // The title is the bare chapter name, without the "CHAPTER 1:" prefix and padding shown in
        // the list.
        assertEquals("Introduction", viewer.getTitle().toString());
        // prob_chapter_1.pdf holds one page object (/Type /Page, page tree /Count 1)
        assertEquals("1 / 1", AppDriver.text(viewer, R.id.text_page));
    }

    @Test
    public void videosFromTheStoreAreListedAndATapOpensThatVideo() {
        // Two video records under keys "0" and "1", each built by video with both language ids and
        // a display name.
        Map<String, Object> videos = new HashMap<>();
        videos.put("0", video("am-1", "en-1", "Entering data"));
        videos.put("1", video("am-2", "en-2", "Summary measures"));
        DataStore.getInstance().setValue("Videos", videos);
        MainActivity main = AppDriver.launch();
        View page = AppDriver.dialog(main, VideoListFragment.class);
        // layout_result becomes visible once the records are loaded.
        AppDriver.waitFor(() -> page.findViewById(R.id.layout_result).getVisibility() == View.VISIBLE);
        ExpandableListView list = page.findViewById(R.id.myExpandableListVideo);
        // Both records are children of group 0, and the record stored under "1" appears as child
        // 1.
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        View row = chapter(list, 0, 1);
        assertEquals("  Summary measures", ((TextView) row.findViewById(R.id.expandedListItem)).getText().toString());

        // Tapping a video opens TutorialDialog. Its English and Amharic buttons each start a
        // vnd.youtube: intent carrying the matching id, here en-2 and am-2.
        tap(list, 0, 1);
        View dialog = AppDriver.dialog(main, TutorialDialog.class);
        dialog.findViewById(R.id.btn_tut_english).performClick();
        Intent watch = shadowOf(main).getNextStartedActivity();
        assertNotNull(watch);
        assertEquals("vnd.youtube:en-2", watch.getDataString());
        dialog.findViewById(R.id.btn_tut_amharic).performClick();
        assertEquals("vnd.youtube:am-2", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Builds one store record with the keys the video list reads: amharicID, englishID and name.
     */
    private static Map<String, Object> video(String amharicID, String englishID, String name) {
        Map<String, Object> v = new HashMap<>();
        v.put("amharicID", amharicID);
        v.put("englishID", englishID);
        v.put("name", name);
        return v;
    }

    /** The row the list shows for a child. */
    private static View chapter(ExpandableListView list, int group, int child) {
        // Passing a null convertView builds a new row view each time, so the text and lock state
        // checked are read fresh from the adapter.
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    /** Opens the group and taps the child, as a user does. */
    private static void tap(ExpandableListView list, int group, int child) {
        // The group is expanded first, because children of a collapsed group have no flat list
        // position to click.
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // The flat position selects the row, and the child index is passed as the item id; this
        // runs the same click listener a touch would.
        list.performItemClick(chapter(list, group, child), flat, child);
        AppDriver.idle();
    }
}
