/*
 * Covers the smile subscription bought with coins: the two plans, what buying the week plan stores
 * and unlocks, the refusal when the balance is too low, and the rule that a paid pack needs a
 * smile or VIP subscription whose expiry lies in the future. Subscription state is read through
 * RealmHelper and written straight into Realm. tapPaidPack reopens the smiles screen on every
 * call, so each tap sees the state stored just before it. Downloaded pack files are checked under
 * the app's files directory at "smiles/<category>".
 */
package com.ralmerex.app.market;

import static com.ralmerex.app.market.SmilesTest.packs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.request.ApiLoginRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** Job 28: the smile subscription for coins, what it opens, and the not-enough-coins dialog. */
public class SmileSubscriptionTest extends MarketServerTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void aSmileSubscriptionBoughtWithCoinsOpensThePaidPacks() {
        Fragment market = openMarket("subscriber");
        tapCard(market, 2);
        Fragment smiles = shown("smiles");
        smiles.getView().findViewById(R.id.subscribeBtn).performClick();
        Fragment plans = shown("smile_subscription");
        // Row 0 is the week plan and row 1 is the month plan.
        waitUntil("the plans", () -> rows(plans).getChildCount() == 2);
        View week = rows(plans).getChildAt(0);
        assertEquals("Smiles for a week", text(week, R.id.totalTv));
        assertEquals("30 " + string(R.string.coins), text(week, R.id.descTv));

        // Taken before the tap, so an expiry counted from the moment of purchase is at least
        // before plus seven days.
        long before = System.currentTimeMillis();
        week.findViewById(R.id.buyBtn).performClick();
        String uid = storedAuth().getUid();
        waitUntil("the subscription", () -> RealmHelper.getUserSubscriptions(uid).isSmileSubscriptionActive());
        assertTrue(RealmHelper.getUserSubscriptions(uid).getSmileSubscriptionExpireDate() >= before + 7 * DAY);
        waitUntil("the purchase dialog", () -> dialogText() != null && dialogText().contains(string(R.string.smile_purchase_ok)));
        // The plan list stays at two rows after the purchase.
        assertEquals(2, rows(plans).getChildCount());

        // Back to the market and into the smiles again: a paid pack now downloads.
        root.onBackPressed();
        // The first press leaves the plans and the second leaves the smiles screen, which brings
        // back the market.
        root.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tapCard(market, 2);
        Fragment again = shown("smiles");
        // Row 1 of the three pack rows is the paid "cats" pack.
        waitUntil("the packs", () -> packs(again).getChildCount() == 3);
        View cats = packs(again).getChildAt(1);
        cats.findViewById(R.id.downloadBtn).performClick();
        // The button label turns to "uninstall" once the pack is installed.
        waitUntil("the paid pack", () -> text(cats, R.id.downloadTv).equals(string(R.string.uninstall)));
        assertTrue(new File(RalmerexApp.globalContext.getFilesDir(), "smiles/cats/purr.png").isFile());
    }

    @Test
    public void aPlanCostingMoreThanTheBalanceShowsTheNotEnoughCoinsDialogAndSendsNothing() {
        Fragment market = openMarket("spender");
        String uid = storedAuth().getUid();
        tapCard(market, 2);
        shown("smiles").getView().findViewById(R.id.subscribeBtn).performClick();
        Fragment plans = shown("smile_subscription");
        waitUntil("the plans", () -> rows(plans).getChildCount() == 2);
        // The whole balance (100) buys the month.
        rows(plans).getChildAt(1).findViewById(R.id.buyBtn).performClick();
        // Buying the month takes the account's whole balance of 100 coins.
        waitUntil("the month", () -> RealmHelper.getUserSubscriptions(uid).isSmileSubscriptionActive());
        long until = RealmHelper.getUserSubscriptions(uid).getSmileSubscriptionExpireDate();
        // A new login brings the balance the server holds.
        new ApiLoginRequest().processRequest(new Object[]{storedAuth().getLogin(), storedAuth().getPassword()});
        // The cached balance is only refreshed by the login reply, so the test waits for it to
        // reach 0 before tapping again.
        waitUntil("the new balance", () -> RalmerexApp.cache.getMyProfile().getNobbies() == 0);

        // The week plan costs 30 coins, which is more than the balance of 0.
        rows(plans).getChildAt(0).findViewById(R.id.buyBtn).performClick();
        waitUntil("the dialog", () -> dialogText() != null && dialogText().contains(string(R.string.purchase_subscription_not_en_money)));
        // Gives the main looper one second of simulated time, so a purchase, had one been sent,
        // would already show in the stored expiry.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(until, RealmHelper.getUserSubscriptions(uid).getSmileSubscriptionExpireDate());
    }

    @Test
    public void paidPacksNeedASmileOrVipSubscriptionThatHasNotExpired() {
        openRoot("expiry");
        String uid = storedAuth().getUid();
        long now = System.currentTimeMillis();
        // Both subscriptions marked active, but both ran out.
        store(uid, true, now - 1000, true, now - 1000);
        // The active flags alone do not unlock a paid pack; with both expiry dates in the past,
        // the "subscribe first" toast appears.
        assertEquals(string(R.string.subscribe_first), tapPaidPack());
        // Only VIP is active, with an expiry one day ahead, and that is enough to unlock the pack.
        store(uid, false, 0, true, now + DAY);
        // Null means no toast was shown since the reset in tapPaidPack.
        assertEquals(null, tapPaidPack());
        waitUntil("the paid pack", () -> new File(RalmerexApp.globalContext.getFilesDir(), "smiles/cats/purr.png").isFile());
    }

    /** Opens the smiles screen afresh and taps the first paid pack; returns the toast shown, if any. */
    private String tapPaidPack() {
        // The reset makes the returned toast come from this tap only.
        ShadowToast.reset();
        Fragment market = root.getSupportFragmentManager().findFragmentByTag("market");
        // On the first call the market has not been opened, so it is opened from the home tab; on
        // later calls the smiles screen is on top, and one back press returns to the market.
        if (market == null) {
            root.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.marketContainerLl).performClick();
            market = shown("market");
        } else {
            root.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        tapCard(market, 2);
        Fragment smiles = shown("smiles");
        waitUntil("the packs", () -> packs(smiles).getChildCount() == 3);
        packs(smiles).getChildAt(1).findViewById(R.id.downloadBtn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Writes one subscription row for the user with copyToRealmOrUpdate, which replaces the row
     * stored under the same primary key.
     */
    private static void store(String uid, boolean smile, long smileUntil, boolean vip, long vipUntil) {
        RalmerexUserSubscriptions s = new RalmerexUserSubscriptions();
        s.setUserId(uid);
        s.setSmileSubscriptionActive(smile);
        s.setSmileSubscriptionExpireDate(smileUntil);
        s.setVipSubscriptionActive(vip);
        s.setVipSubscriptionExpireDate(vipUntil);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(s));
        realm.close();
    }
}
