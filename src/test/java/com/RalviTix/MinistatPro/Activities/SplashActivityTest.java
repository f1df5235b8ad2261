/*
 * Tests SplashActivity's start-up. It starts MainActivity and finishes itself, and for each
 * purchase that BillingClient reports it writes an unlock flag into the "Mypref" preferences.
 * Purchases are set before the activity is built and cleared after each test.
 */
package com.RalviTix.MinistatPro.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.RalviTix.MinistatPro.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import billing.BillingClient;
import billing.Purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void clearPurchases() {
        BillingClient.setPurchasesForTest();
    }

    private static SharedPreferences prefs() {
        // The private "Mypref" preferences are where the splash writes its unlock flags.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Mypref", Context.MODE_PRIVATE);
    }

    @Test
    public void normalStartOpensMainActivityAndUnlocksNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs the splash's posted work, including the start of
        // MainActivity and the handling of purchases.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With no purchases, nothing at all is written to the preferences.
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void purchasedChapterIsUnlocked() {
        BillingClient.setPurchasesForTest(new Purchase("prob_chapter_1.pdf", "token"));
        Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The flag key is the product id followed by "unlock", and only the purchased chapter gets
        // true.
        assertTrue(prefs().getBoolean("prob_chapter_1.pdfunlock", false));
        assertFalse(prefs().getBoolean("prob_chapter_2.pdfunlock", false));
    }
}
