package com.ralmerex.app.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.ui.auth.LoginActivity;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.Utils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 1: where the splash screen goes from what is stored. */
public class StartJobTest extends ServerTest {

    /** The app as a user of the old version left it: their id in the old preferences. */
    public static class OldUserApp extends RalmerexApp {
        @Override
        public void onCreate() {
            getSharedPreferences("Ralmerex", 0).edit().putString("USER_ID", "old42").commit();
            super.onCreate();
        }
    }

    /** Opens the splash once its socket is up, then lets its one-second pause run out. */
    static SplashActivity splashAfterPause() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SignUpTest.waitForSocket();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    /** The screen the splash opened. */
    static String next(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    @Config(application = OldUserApp.class)
    public void oldUserIsImportedAndOpensRoot() {
        SplashActivity splash = splashAfterPause();
        waitUntil("the imported account", () -> storedAuth() != null);
        assertEquals("userold42", storedAuth().getLogin());
        waitUntil("the root screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        follow(splash, RootActivity.class);
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("Ralmerex", Context.MODE_PRIVATE)
                .getString("USER_ID", null));
    }

    @Test
    public void splashNeedsATokenOrBothLoginAndPassword() {
        assertEquals(LoginActivity.class.getName(), next(splashAfterPause()));

        // The socket is up from here on, so nothing below logs in with what is stored.
        Utils.saveToken("some-token");
        assertEquals(RootActivity.class.getName(), next(splashAfterPause()));

        Utils.removeToken();
        RalmerexAuth auth = new RalmerexAuth();
        auth.setUid("u1");
        auth.setLogin("walker");
        RealmHelper.createAuth(auth);
        assertEquals(LoginActivity.class.getName(), next(splashAfterPause()));

        auth.setPassword("secret");
        RealmHelper.createAuth(auth);
        RalmerexApp.cache.putAuth(auth);
        assertEquals(RootActivity.class.getName(), next(splashAfterPause()));

        // A stored token that cannot be read opens the login screen instead of keeping the splash.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("token", 1).commit();
        assertEquals(LoginActivity.class.getName(), next(splashAfterPause()));
    }
}
