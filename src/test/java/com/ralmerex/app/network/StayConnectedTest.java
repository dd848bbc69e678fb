/*
 * Tests how the app's WebSocket stays logged in. After a drop, requests made while logged out wait
 * in unsentRequests and go out once the socket reconnects and logs in again. Only some request
 * kinds are queued, and a second GET_CHATS request is not added while one is queued. A login from
 * a second connection with the same account sends the app to LoginActivity with the logout extra
 * and dialog. Chat-list loads are observed through a greenrobot EventBus subscriber.
 */
package com.ralmerex.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.api.request.ApiGetChatsRequest;
import com.ralmerex.app.api.request.ApiSubscribeChatRequest;
import com.ralmerex.app.api.request.ApiUserSearchRequest;
import com.ralmerex.app.auth.LogInTest;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.ui.auth.LoginActivity;
import com.ralmerex.app.ui.chatlist.ChatListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;
import protos.generated.CodeProto.Code;
import protos.generated.LoginRequestProto.LoginRequest;

/** Job 4: the ping loop reconnects and logs in again, replaying queued requests; another device logs the user out. */
public class StayConnectedTest extends ServerTest {

    /** Keeps the chat lists the app reports loaded. */
    public static class ChatLists {
        /**
         * One entry per chat-list load event, holding that event's result flag.
         */
        public final List<Boolean> loaded = new ArrayList<>();

        /**
         * greenrobot EventBus finds this handler by its onEvent name when the object is
         * registered.
         */
        public void onEvent(ChatListFragment.LoadChatsListEvent event) {
            loaded.add(event.isResult());
        }
    }

    /** waitUntil with room for one 15-second ping period. */
    static void waitLong(String what, BooleanSupplier condition) {
        // Each AssertionError from waitUntil's own timeout is swallowed and the wait is restarted,
        // until 25 seconds have passed since the call.
        long end = System.currentTimeMillis() + 25000;
        while (System.currentTimeMillis() < end) {
            try {
                waitUntil(what, condition);
                return;
            } catch (AssertionError timedOut) {
                // go on until the longer limit
            }
        }
        fail("Timed out waiting for " + what);
    }

    @Test
    public void aDroppedSocketReconnectsLogsInAndSendsWhatWasQueued() {
        signUp("steady");
        WebSocket socket = WebSocket.getInstance();
        ChatLists chats = new ChatLists();
        // Registered before the drop, so the reload after the new login cannot be missed.
        EventBus.getDefault().register(chats);

        socket.disconnect();
        // The socket is down and no longer counts as logged in.
        waitUntil("the drop", () -> !socket.isConnected() && !socket.isAuthorized);
        new ApiGetChatsRequest().processRequest(null);
        // The request is queued instead of being sent.
        waitUntil("the queued request", () -> socket.unsentRequests.size() == 1);
        // Nothing was loaded while logged out.
        assertTrue(chats.loaded.isEmpty());

        waitLong("the new login", () -> socket.isAuthorized);
        waitUntil("the chat list", () -> !chats.loaded.isEmpty());
        // The first load after the new login succeeded.
        assertEquals(true, chats.loaded.get(0));
        assertTrue(socket.unsentRequests.isEmpty());
    }

    @Test
    public void requestsWaitForTheLoginAndOnlyListedOnesAreKeptOnce() {
        signUp("steady");
        WebSocket socket = WebSocket.getInstance();
        // A registration reply is no login: the socket is up but not authorized yet.
        assertFalse(socket.isAuthorized);
        // Even on an open socket, the request is queued until a login happens.
        new ApiGetChatsRequest().processRequest(null);
        waitUntil("the first queued request", () -> socket.unsentRequests.size() == 1);
        // This second GET_CHATS request is not added again, both subscribe requests are kept even
        // though they share a code, and the user search is not kept, which leaves three.
        new ApiGetChatsRequest().processRequest(null);
        new ApiSubscribeChatRequest().processRequest(new Object[]{"c1", 1});
        new ApiSubscribeChatRequest().processRequest(new Object[]{"c2", 1});
        new ApiUserSearchRequest().processRequest(new Object[]{"x"});
        waitUntil("the queue", () -> socket.unsentRequests.size() == 3);
        List<Code> codes = new ArrayList<>();
        socket.unsentRequests.forEach(r -> codes.add(r.ralmerexRunnable.getCode()));
        // Each request is queued from its own worker thread, so the order is not fixed.
        codes.sort(null);
        // After sorting, the order of the codes is fixed, so the list can be compared.
        assertEquals(List.of(Code.GET_CHATS_REQUEST, Code.SUBSCRIBE_CHAT_REQUEST, Code.SUBSCRIBE_CHAT_REQUEST), codes);

        // Not authorized, nothing is sent and the queue is kept.
        socket.sendUnsentRequests();
        // All three requests are still queued.
        assertEquals(3, socket.unsentRequests.size());
    }

    @Test
    public void anotherDeviceLoggingInSendsTheUserToLoginWithTheLogoutDialog() throws Exception {
        signUp("twice");
        RalmerexAuth auth = storedAuth();
        OtherUser device = new OtherUser(server.getSocketUrl(), "device2");
        // A second connection logs in with the same account's login and password.
        device.send(Code.LOGIN_REQUEST, LoginRequest.newBuilder().setLogin(auth.getLogin()).setPassword(auth.getPassword()).build());
        device.await(Code.LOGIN_RESPONSE);

        // The intent the app used to start LoginActivity.
        Intent logout = LogInTest.started(LoginActivity.class);
        assertEquals("logout", logout.getStringExtra(LoginActivity.LOGOUT_EXTRA_PARAM));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, logout).setup().get();
        assertEquals("Logged from another device",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // The extra is removed once handled, so a later look at the intent no longer finds it.
        assertFalse(login.getIntent().hasExtra(LoginActivity.LOGOUT_EXTRA_PARAM));
        device.close();
    }
}
