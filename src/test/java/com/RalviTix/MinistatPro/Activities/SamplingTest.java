/*
 * Tests the two sampling screens on one numeric variable of six values: with replacement, without
 * replacement, and a size of 0. The sample helper ticks Var1, types the size and presses the
 * button. It then waits until an activity start is recorded and returns the DataManagerActivity
 * that lists the drawn values.
 */
package com.RalviTix.MinistatPro.Activities;

import android.widget.EditText;

import com.RalviTix.MinistatPro.AppDriver;
import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sampling with and without replacement: the sample the data manager shows. */
@RunWith(RobolectricTestRunner.class)
public class SamplingTest {

    /**
     * Six values, with "4" on two rows, so a sample without replacement must show "4" twice.
     */
    static final String[] X = {"5", "2", "8", "4", "7", "4"};

    /** Picks Var1 on the sampling screen, asks for n values, and returns the data manager it opens. */
    private static DataManagerActivity sample(android.app.Activity in, String n, int buttonId) {
        AppDriver.pick(in.findViewById(R.id.list_swr), 0);
        ((EditText) in.findViewById(R.id.size)).setText(n);
        in.findViewById(buttonId).performClick();
        // Peeking leaves the recorded intent in place for AppDriver.next to take.
        AppDriver.waitFor(() -> shadowOf(in).peekNextStartedActivity() != null);
        return AppDriver.next(in, DataManagerActivity.class);
    }

    @Test
    public void withReplacementDrawsTheSizeAskedFromTheValues() {
        MainActivity main = AppDriver.withData(new int[]{1}, X);
        AppDriver.menu(main, R.id.swr);
        Sampling_with_replacement in = AppDriver.next(main, Sampling_with_replacement.class);
        // Ten draws from six values is allowed when sampling with replacement.
        DataManagerActivity out = sample(in, "10", R.id.btn_swr);
        assertEquals("Samples", AppDriver.text(out, R.id.text_heading));
        assertEquals(" n = 10", AppDriver.text(out, R.id.text_info));
        List<String> shown = AppDriver.rowTexts(out.findViewById(R.id.recycler_data), R.id.text_data);
        assertEquals(10, shown.size());
        // The draw is random, so the test checks only the count and that every value shown comes
        // from X.
        assertTrue(shown.toString(), Arrays.asList(X).containsAll(shown));
    }

    @Test
    public void withoutReplacementStopsAtThePopulationAndRepeatsNoRow() {
        MainActivity main = AppDriver.withData(new int[]{1}, X);
        AppDriver.menu(main, R.id.swor);
        Sampling_withOut_Replacement in = AppDriver.next(main, Sampling_withOut_Replacement.class);
        // Both sampling screens use the same button id.
        DataManagerActivity out = sample(in, "10", R.id.btn_swr);
        // 10 asked of 6 rows: all 6 rows once each, in some order
        assertEquals(" n = 6", AppDriver.text(out, R.id.text_info));
        List<String> shown = new ArrayList<>(AppDriver.rowTexts(out.findViewById(R.id.recycler_data), R.id.text_data));
        List<String> rows = new ArrayList<>(Arrays.asList(X));
        // Sorting both lists makes the comparison ignore the random order while still counting the
        // two "4"s.
        Collections.sort(shown);
        Collections.sort(rows);
        assertEquals(rows, shown);
    }

    @Test
    public void sizeZeroIsRefused() {
        MainActivity main = AppDriver.withData(new int[]{1}, X);
        AppDriver.menu(main, R.id.swr);
        Sampling_with_replacement in = AppDriver.next(main, Sampling_with_replacement.class);
        AppDriver.pick(in.findViewById(R.id.list_swr), 0);
        ((EditText) in.findViewById(R.id.size)).setText("0");
        in.findViewById(R.id.btn_swr).performClick();
        AppDriver.idle();
        // A size of 0 gives a toast and starts no activity.
        assertEquals("Enter size > 0.", AppDriver.lastToast());
        assertNull(shadowOf(in).getNextStartedActivity());
    }
}
