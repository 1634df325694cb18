package com.lanmedex.hanjadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The favourites tab's purchase button (job 12) and the purchase marker read at start-up. */
public class PurchaseTest extends AppTestBase {
    /** What Emulator.decodeString gives for the app's key string: the stand-in returns its input. */
    static final String MARKER = "acf141964c35d06d242da14fa8f2409bdb803698d4f2409ea8f4449ed5f03299dffc31eadaf333efddf041ebd98133ecdbf73a98dbf6449adcf44396ddf33b99aff5";

    @After
    public void unpaidAgain() {
        BillingClient.OWNED.clear();
    }

    /** Whether a banner stand-in shows in one of the main screen's two banner slots. */
    static boolean showsAds(MainActivity main) {
        return MainScreenTest.showsText(main.findViewById(R.id.ads), "광고")
                || MainScreenTest.showsText(main.findViewById(R.id.adView), "광고");
    }

    /** Presses the purchase button on the favourites tab; the message of the dialog that answers. */
    static String buy(MainActivity main) {
        ShadowAlertDialog.reset();
        FavoritesTest.tab(main, R.id.navigation_favor).findViewById(R.id.purchase_btn).performClick();
        AlertDialog dialog = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void unpaidPurchaseFailsAndAdsStay() {
        MainActivity main = startApp();
        assertEquals(main.getString(R.string.dialog_purchase_desc1), buy(main));
        assertFalse(Emulator.getPurchased());
        assertTrue(showsAds(main));
        assertFalse(MARKER.equals(prefs().getString("purchase", "")));
    }

    @Test
    public void paidPurchaseStoresTheMarkerAndAdsGo() {
        MainActivity main = startApp();
        assertTrue(showsAds(main));
        BillingClient.OWNED.add("com.lanmedex.hanjadic.useitem");
        assertEquals(main.getString(R.string.dialog_purchase_desc), buy(main));
        assertEquals(MARKER, prefs().getString("purchase", ""));
        assertFalse(showsAds(main));

        // the store is not asked again: the stored marker keeps the next start-up free of ads
        BillingClient.OWNED.clear();
        MainActivity again = startApp();
        waitFor(() -> true);
        assertTrue(Emulator.getPurchased());
        assertFalse(showsAds(again));
    }

    @Test
    public void aWrongStoredMarkerStartsUnpaid() {
        prefs().edit().putString("purchase", MARKER.substring(1)).commit();
        MainActivity unpaid = startApp();
        waitFor(() -> true);
        assertFalse(Emulator.getPurchased());
        assertTrue(showsAds(unpaid));
    }
}
