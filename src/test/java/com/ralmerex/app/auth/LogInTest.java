/*
 * Drives logging in through the splash, login and password screens against the per-test server,
 * with accounts made by a second client that is closed first. restart empties the socket,
 * in-memory cache and activity count but keeps the local store and preferences, so the next splash
 * must log in from what is stored. That is by token, then by login and password once the token is
 * removed, and not at all when the token is refused. started drains the application's queue of
 * started screens until the wanted one appears.
 */
package com.ralmerex.app.auth;

import static com.ralmerex.app.auth.SignUpTest.dialogMessage;
import static com.ralmerex.app.auth.SignUpTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.ui.auth.EnterPasswordActivity;
import com.ralmerex.app.ui.auth.LoginActivity;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.Utils;


import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 3: log in through the password screen, its checks, and logging in again after a restart. */
public class LogInTest extends ServerTest {

    /**
     * As if the process ended: the socket closes for good and its object, the in-memory account
     * and the activity count go; the local store and the preferences stay.
     */
    static void restart() throws Exception {
        dropSocket();
        RalmerexApp.cache = new RalmerexApp.Cache();
        RalmerexApp.activityCount = 0;
    }

    /** Waits until the app starts the given screen, from any context, and returns its intent. */
    public static Intent started(Class<?> screen) {
        // A one-slot array lets the lambda hand the intent out, since it cannot assign a local. It
        // is filled by the time waitUntil returns, because waitUntil fails the test otherwise.
        Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName(), () -> {
            Intent next;
            // Each intent taken here is consumed, matching or not, so screens started before the
            // wanted one are gone for any later caller.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static EnterPasswordActivity openPasswordScreen() {
        // The login button, not the registration one, leads on to the password screen.
        LoginActivity login = follow(StartJobTest.splashAfterPause(), LoginActivity.class);
        login.findViewById(R.id.loginBtn).performClick();
        return follow(login, EnterPasswordActivity.class);
    }

    static void enter(EnterPasswordActivity screen, String login, String password) {
        ((EditText) screen.findViewById(R.id.loginEt)).setText(login);
        ((EditText) screen.findViewById(R.id.passwordEt)).setText(password);
        screen.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void logInStoresTheAccountAndOpensRoot() throws Exception {
        OtherUser walker = new OtherUser(server.getSocketUrl(), "walker");
        walker.close();
        EnterPasswordActivity screen = openPasswordScreen();
        // walker's account holds the password it signed up with, so the right pair must authorize
        // the socket and store both the account and its token.
        enter(screen, "walker", walker.account.getPassword());
        started(RootActivity.class);
        assertEquals("walker", storedAuth().getLogin());
        assertEquals(walker.uid(), storedAuth().getUid());
        assertEquals(walker.account.getNewToken(), Utils.readToken());
        assertEquals(true, WebSocket.getInstance().isAuthorized);
    }

    @Test
    public void everyCheckShowsItsMessage() throws Exception {
        OtherUser walker = new OtherUser(server.getSocketUrl(), "walker");
        walker.close();
        EnterPasswordActivity screen = openPasswordScreen();
        // Only one field is empty at a time and the other is filled, so each toast can only come
        // from that field's check.
        enter(screen, "", "secret");
        assertEquals(text(R.string.login_empty), ShadowToast.getTextOfLatestToast());
        enter(screen, "walker", "");
        assertEquals(text(R.string.password_empty), ShadowToast.getTextOfLatestToast());

        EditText login = screen.findViewById(R.id.loginEt);
        login.setText("walk");
        login.append("er!");
        // The appended "er!" is refused whole, not just its "!". The field keeps "walk" and the
        // bad-input dialog shows.
        assertEquals("walk", login.getText().toString());
        assertEquals(text(R.string.bad_user_login_input), dialogMessage());

        // Cleared so that the dialog awaited next is the one for the wrong password, not the
        // bad-input dialog still latest from above.
        ShadowDialog.reset();
        enter(screen, "walker", walker.account.getPassword() + "x");
        waitUntil("the error dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(text(R.string.login_error_title), dialogMessage());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(storedAuth());
        assertFalse(WebSocket.getInstance().isAuthorized);
    }

    @Test
    public void afterARestartTheTokenLogsInAndWithoutItTheLoginAndPassword() throws Exception {
        signUp("keeper");
        String token = Utils.readToken();
        restart();
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil("the login by token", () -> WebSocket.getInstance().isAuthorized);

        Utils.removeToken();
        restart();
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil("the login by login and password", () -> WebSocket.getInstance().isAuthorized);
        // The reply hands the token back.
        assertEquals(token, Utils.readToken());
    }

    @Test
    public void aRejectedTokenDropsTheAccountAndOpensLoginThoughAPasswordIsStored() throws Exception {
        signUp("keeper");
        Utils.saveToken("not-a-token");
        restart();
        Robolectric.buildActivity(SplashActivity.class).setup();
        started(LoginActivity.class);
        waitUntil("the dropped account", () -> storedAuth() == null);
        // The refused token is cleared to an empty string rather than left behind.
        assertEquals("", Utils.readToken());
        // The refused login neither authorizes the socket nor opens the root screen.
        waitUntil("the reply handled", () -> {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            // Finds the first LOGIN_RESPONSE log and needs a BaseResponseProcessor log at or after
            // it, so the handler has run before the checks. With no reply yet, indexOf(null) gives
            // -1 and the wait goes on.
            int reply = logs.indexOf(logs.stream().filter(l -> l.msg.startsWith("Got response, code = LOGIN_RESPONSE")).findFirst().orElse(null));
            return reply >= 0 && logs.subList(reply, logs.size()).stream().anyMatch(l -> l.tag.equals("BaseResponseProcessor"));
        });
        assertFalse(WebSocket.getInstance().isAuthorized);
        // started drained the queue up to the login screen, so any later start, such as the root,
        // would show up here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
