/*
 * Drives coin purchases against the test server, both through the market's coins screen and
 * directly through ApiBuyCoinsRequest, which takes a product id and a store receipt token. The
 * server's receipt check decides which buys are credited. Refused buys are counted from the "TAG"
 * log lines that start with the request name followed by " error". Balances are checked in the
 * app's cached profile and in the profile stored in Realm, because the two are set at different
 * moments. A new account is expected to hold 100 coins.
 */
package com.ralmerex.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.request.ApiBuyCoinsRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Job 30: the coin offers, and buying coins against the store's receipt. */
public class CoinsTest extends MarketServerTest {

    @Test
    public void coinsScreenListsTheStoreOffersAndSaysThePurchaseServiceIsNotAvailable() {
        Fragment market = openMarket("coinbuyer");
        tapCard(market, 0);
        Fragment coins = shown("nobbies");
        assertTrue(dialogText().contains(string(R.string.purchase_service_not_av)));
        // The offer rows are filled in after the screen shows, so the test waits for all three
        // instead of reading them at once.
        waitUntil("the coin offers", () -> rows(coins).getChildCount() == 3);
        View first = rows(coins).getChildAt(0);
        assertEquals("100 coins", text(first, R.id.totalTv));
        assertEquals("$ 0.99", text(first, R.id.descTv));
        // With no store, a buy button starts nothing and the balance stays.
        first.findViewById(R.id.buyBtn).performClick();
        // 100 is the new account's starting balance, so no coins were added.
        assertEquals(100, RalmerexApp.cache.getMyProfile().getNobbies());
    }

    @Test
    public void theStoresOwnReceiptCheckAnswersUnpaidSoNoCoinsAreCredited() {
        openRoot("unpaid");
        // The arguments go in the order product id, then receipt token; with no receipt check set,
        // the server treats the receipt as unpaid.
        new ApiBuyCoinsRequest().processRequest(new Object[]{"ralmerex_product_coins_550", "receipt-1"});
        waitUntil("the refusal", () -> errors("BUY_COINS_REQUEST") == 1);
        // The refusal's log line ends with the server's reason code.
        assertTrue(ShadowLog.getLogsForTag("TAG").get(0).msg.endsWith("INVALID_CREDENTIALS"));
        assertEquals(100, RalmerexApp.cache.getMyProfile().getNobbies());
    }

    @Test
    public void aPaidReceiptCountsOnceAndTheReplySetsTheBalance() {
        openRoot("paid");
        // From here on, only tokens that begin with "paid" pass the receipt check.
        server.setReceiptCheck((product, token) -> token.startsWith("paid"));
        buy("ralmerex_product_coins_100", "paid-1");
        // The same token again is refused, and so is the "unpaid-2" buy below, which gives the two
        // refusals waited for.
        buy("ralmerex_product_coins_100", "paid-1");
        buy("ralmerex_product_coins_550", "unpaid-2");
        // The paid reply is handled on an io thread of its own, which sets the cached balance before it
        // stores it: the tests wait for the stored one.
        waitUntil("the two refusals and the paid reply", () -> errors("BUY_COINS_REQUEST") == 2 && storedProfileCoins() != 100);
        // 100 at the start plus 100 from the one credited buy of coins_100 gives 200.
        assertEquals(200, storedProfileCoins());
        assertEquals(200, RalmerexApp.cache.getMyProfile().getNobbies());
        buy("ralmerex_product_coins_1200", "paid-3");
        waitUntil("the new balance", () -> storedProfileCoins() != 200);
        // 200 plus the 1200 from coins_1200 gives 1400.
        assertEquals(1400, storedProfileCoins());
        assertEquals(1400, RalmerexApp.cache.getMyProfile().getNobbies());
    }

    private static void buy(String product, String token) {
        new ApiBuyCoinsRequest().processRequest(new Object[]{product, token});
    }

    /**
     * Counts log lines and not events, so each refusal must log exactly once; VipTest also uses
     * it.
     */
    static long errors(String request) {
        return ShadowLog.getLogsForTag("TAG").stream().filter(l -> l.msg.startsWith(request + " error")).count();
    }

    /**
     * Opens its own Realm instance and closes it in finally, so the instance is closed even when
     * the profile lookup throws.
     */
    private static int storedProfileCoins() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            return com.ralmerex.app.db.RealmHelper.getProfile(realm, storedAuth().getUid()).getNobbies();
        } finally {
            realm.close();
        }
    }
}
