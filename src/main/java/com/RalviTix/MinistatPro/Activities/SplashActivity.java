package com.RalviTix.MinistatPro.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.RalviTix.MinistatPro.MainActivity;
import com.RalviTix.MinistatPro.R;

import java.util.List;

import app.splash.SplashStates;
import billing.BillingClient;
import billing.Purchase;
import billing.PurchaseListener;
import billing.PurchaseResult;

/**
 * The launcher. It asks the billing client which products were bought, records the e-book
 * chapters a purchase unlocks, and then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Hears that the start-up work is done; the splash screen then moves on.
     */
    public interface ResponseListener {
        void onResult(SplashStates state, Object response);
    }

    public BillingClient billingClient;
    public boolean mainOpened = false;

    /**
     * Every result leads to openMain, whatever its state; the response object is not read.
     */
    public final ResponseListener responseListener = new ResponseListener() {
        @Override
        public void onResult(SplashStates state, Object response) {
            openMain();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        billingClient = new BillingClient(getApplicationContext());
        // The listener is given this activity as owner and forwards the billing answer to
        // onPurchasesUpdated, which then moves the splash screen on.
        billingClient.queryPurchases(new PurchaseListener(this) {
            @Override
            public void onPurchasesUpdated(PurchaseResult result, List<Purchase> purchases) {
                ((SplashActivity) owner).onPurchasesUpdated(result, purchases);
            }
        });
    }

    /**
     * The billing answer. For each purchased product the e-book chapter of the same file name is
     * unlocked in the "Mypref" preferences (the "&lt;file&gt;unlock" keys PdfListFragment reads);
     * nothing else writes those keys. Then the splash screen moves on.
     */
    public void onPurchasesUpdated(PurchaseResult result, List<Purchase> purchases) {
        // On a failed query or a null list no keys are written, and keys set on an earlier start
        // stay true, since nothing here sets them false. The screen moves on either way.
        if (result != null && result.getResponseCode() == PurchaseResult.OK && purchases != null) {
            SharedPreferences.Editor editor = getSharedPreferences("Mypref", 0).edit();
            for (Purchase purchase : purchases) {
                editor.putBoolean(purchase.getProductId() + "unlock", true);
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next screen already reads the new keys.
            editor.apply();
        }
        responseListener.onResult(SplashStates.DEFAULT_STATE, null);
    }

    /**
     * Opens the main screen once and closes the splash screen.
     */
    public void openMain() {
        // mainOpened stops a second MainActivity if the answer comes more than once; isFinishing
        // skips the start once the splash is closing.
        if (mainOpened || isFinishing()) {
            return;
        }
        mainOpened = true;
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
