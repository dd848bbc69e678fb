/*
 * Checks that the market hub shows four cards and that each opens its own target. Cards 0 to 2
 * show the fragments tagged "nobbies", "vip" and "smiles", and card 3 shows the keys dialog
 * fragment. After each inner screen, a back press and a main-looper idle return to the market
 * before the next card is tapped.
 */
package com.ralmerex.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.market.GetNobbiesFragment;
import com.ralmerex.app.ui.market.VipSubscriptionFragment;
import com.ralmerex.app.ui.market.smiles.SmilesFragment;
import com.ralmerex.app.util.DialogHelper;

import org.junit.Test;

/** Job 26: the market hub opens the coins, VIP and smiles screens and the keys dialog. */
public class MarketTest extends MarketServerTest {

    @Test
    public void marketCardsOpenCoinsVipSmilesAndTheKeysDialog() {
        Fragment market = openMarket("shopper");
        assertEquals(4, ((android.view.ViewGroup) market.getView().findViewById(R.id.marketContainerLl)).getChildCount());

        tapCard(market, 0);
        assertTrue(shown("nobbies") instanceof GetNobbiesFragment);
        root.onBackPressed();
        // Idling lets the back-stack pop finish, so the next tap lands on the market again.
        shadowOf(Looper.getMainLooper()).idle();

        tapCard(market, 1);
        assertTrue(shown("vip") instanceof VipSubscriptionFragment);
        root.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        tapCard(market, 2);
        assertTrue(shown("smiles") instanceof SmilesFragment);
        root.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        tapCard(market, 3);
        shadowOf(Looper.getMainLooper()).idle();
        // The keys dialog fragment is registered under the empty tag, so that is the only tag that
        // finds it.
        Fragment keys = market.getFragmentManager().findFragmentByTag("");
        assertTrue(keys instanceof DialogHelper.GetKeysAlertDialogFragment);
        assertTrue(dialogText().contains(string(R.string.how_to_get_keys_title)));
    }
}
