/*
 * Checks where the app's launch leads, using ServerTest's per-test server. With nothing stored,
 * the splash starts the login screen. After a sign-up it starts the root instead, whose five
 * tagged tabs must be attached with a view and one of them visible, and each must be present once
 * after the activity is recreated.
 */
package com.ralmerex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.ui.auth.LoginActivity;
import com.ralmerex.app.ui.root.RootActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends ServerTest {
    @Test
    public void splashOpensLoginWhenNothingIsStored() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second on the main looper's clock runs whatever the splash posts within that time,
        // so its start of the next screen is queued before follow looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        follow(splash, LoginActivity.class);
    }

    @Test
    public void splashOpensRootWithItsFiveTabsWhenAnAccountIsStored() {
        signUp("starter");
        RootActivity root = rootFromSplash();
        shadowOf(Looper.getMainLooper()).idle();
        for (String tag : new String[]{"home", "top", "chatlist", "profile", "info"}) {
            Fragment tab = root.getSupportFragmentManager().findFragmentByTag(tag);
            assertTrue(tag + " attached", tab != null && tab.isAdded() && tab.getView() != null);
        }
        // The count runs over every fragment the manager holds, not just the five tags, so exactly
        // one fragment of all of them may be visible.
        assertEquals(1, root.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
    }

    @Test
    public void aRecreatedRootHoldsEachTabOnce() {
        signUp("turner");
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        // As on a turn of the screen: the tabs come back from the saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (String tag : new String[]{"home", "top", "chatlist", "profile", "info"})
            assertEquals(tag, 1, controller.get().getSupportFragmentManager().getFragments().stream()
                    .filter(tab -> tag.equals(tab.getTag())).count());
    }
}
