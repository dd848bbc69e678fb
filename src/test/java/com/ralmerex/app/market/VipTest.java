/*
 * Tests the VIP offers against the test server: the screen's three plan rows and the free day
 * bought from them, then direct ApiBuyVipRequest calls with a product id and a receipt token. The
 * free day is given only once, a paid plan is credited only when the server's receipt check
 * passes, and a paid week extends the stored expiry from where it stood. Refusals are counted with
 * CoinsTest.errors.
 */
package com.ralmerex.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.request.ApiBuyVipRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;

import org.junit.Test;

/** Job 29: the VIP offers, the free day, and paid plans against the store's receipt. */
public class VipTest extends MarketServerTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void vipScreenListsThePlansAndTheFreeDayMakesTheAccountVip() {
        Fragment market = openMarket("vipfan");
        tapCard(market, 1);
        Fragment vip = shown("vip");
        assertTrue(dialogText().contains(string(R.string.purchase_service_not_av)));
        // Row 0 is the free day; rows 1 and 2 are the paid plans.
        waitUntil("the VIP plans", () -> rows(vip).getChildCount() == 3);
        View free = rows(vip).getChildAt(0);
        assertEquals(string(R.string.free_common), text(free, R.id.totalTv));
        assertEquals(string(R.string.hours24), text(free, R.id.descTv));
        assertEquals(View.VISIBLE, free.findViewById(R.id.badgeIv).getVisibility());
        assertEquals("$ 2.99", text(rows(vip).getChildAt(1), R.id.descTv));
        // A discount with no picture of its own (30) shows none.
        assertEquals(View.GONE, rows(vip).getChildAt(2).findViewById(R.id.discountIv).getVisibility());

        long before = System.currentTimeMillis();
        free.findViewById(R.id.buyBtn).performClick();
        waitUntil("the VIP", () -> RalmerexApp.cache.getMyProfile().getVip() == 1);
        RalmerexUserSubscriptions subs = RealmHelper.getUserSubscriptions(storedAuth().getUid());
        assertTrue(subs.isVipSubscriptionActive());
        // Taken against the time before the tap, so the expiry is at least one full day after that
        // moment.
        assertTrue(subs.getVipSubscriptionExpireDate() >= before + DAY);
        waitUntil("the became-VIP dialog", () -> dialogText() != null && dialogText().contains(string(R.string.became_vip)));
        // Waits for the plan list to show three rows again after the purchase.
        waitUntil("the plans again", () -> rows(vip).getChildCount() == 3);
    }

    @Test
    public void theFreeDayIsGivenOnceAndAPaidPlanNeedsAPaidReceiptAndAddsToTheTimeLeft() {
        openRoot("vipagain");
        String uid = storedAuth().getUid();
        // The free day is bought with an empty receipt token.
        buy("ralmerex_product_vip_0", "");
        waitUntil("the free day", () -> RalmerexApp.cache.getMyProfile().getVip() == 1);
        long freeUntil = RealmHelper.getUserSubscriptions(uid).getVipSubscriptionExpireDate();

        // A second free day is refused, and the paid week is refused because no receipt check
        // accepts it yet; that makes the two refusals.
        buy("ralmerex_product_vip_0", "");
        buy("ralmerex_product_vip_7", "receipt-1");
        waitUntil("the two refusals", () -> CoinsTest.errors("BUY_VIP_REQUEST") == 2);
        assertEquals(freeUntil, RealmHelper.getUserSubscriptions(uid).getVipSubscriptionExpireDate());

        // From here on, every receipt passes.
        server.setReceiptCheck((product, token) -> true);
        buy("ralmerex_product_vip_7", "receipt-2");
        waitUntil("the week", () -> RealmHelper.getUserSubscriptions(uid).getVipSubscriptionExpireDate() != freeUntil);
        // The week is added to the time left: freeUntil plus 7 × 86,400,000 ms, not seven days
        // from now.
        assertEquals(freeUntil + 7 * DAY, RealmHelper.getUserSubscriptions(uid).getVipSubscriptionExpireDate());
    }

    private static void buy(String product, String token) {
        new ApiBuyVipRequest().processRequest(new Object[]{product, token});
    }
}
