package com.ralmerex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralmerex.app.api.request.ApiRegistrationRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.ui.root.RootActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.java_websocket.client.WebSocketClient;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;
import io.realm.Realm;
import com.ralmerex.app.ui.profile.ProfileFragment;
import protos.generated.CodeProto.Code;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse;
import protos.generated.UserStatusNotificationProto.UserStatusNotification;
import stubserver.StubServer;

/**
 * Runs the app in Robolectric against a fresh server stand-in for each test, and leaves no socket,
 * event bus or activity count behind for the next test in the same sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;
    /** The users whose friend lists the app has stored, once per reply it handled. */
    protected final FriendLists friendLists = new FriendLists();

    /** Hears the event the app posts once it has stored a friend list reply. */
    public static class FriendLists {
        final java.util.List<String> handled = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

        public void onEvent(ProfileFragment.LoadFriendsEvent event) {
            handled.add(event.getUserId());
        }
    }

    @Before
    public void startServer() throws Exception {
        EventBus.getDefault().register(friendLists);
        server = StubServer.start(0, 0);
        System.setProperty("ralmerex.socket.url", server.getSocketUrl());
        System.setProperty("ralmerex.s3.endpoint", server.getFileStoreUrl());
        System.setProperty("ralmerex.smiles.url", server.getSmilesUrl());
        // util.Amazon reads the endpoint once into its static S3 client, which outlives a test in the sandbox.
        Field s3 = com.ralmerex.app.util.Amazon.class.getDeclaredField("s3Client");
        s3.setAccessible(true);
        ((com.amazonaws.services.s3.AmazonS3Client) s3.get(null)).setEndpoint(server.getFileStoreUrl());
    }

    @After
    public void stopServer() throws Exception {
        dropSocket();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        RalmerexApp.activityCount = 0;
        server.stop();
    }

    /** Closes the app's socket for good and drops the object, so the next start makes a new one. */
    public static void dropSocket() throws Exception {
        Field instance = WebSocket.class.getDeclaredField("ourInstance");
        instance.setAccessible(true);
        WebSocket socket = (WebSocket) instance.get(null);
        if (socket != null) {
            Field client = WebSocket.class.getDeclaredField("webSocketClient");
            client.setAccessible(true);
            // Waits for the close, whose onClose clears connecting, before the flag is set.
            if (client.get(socket) != null)
                ((WebSocketClient) client.get(socket)).closeBlocking();
            // Its ping loop goes on: keep it from connecting again.
            Field connecting = WebSocket.class.getDeclaredField("connecting");
            connecting.setAccessible(true);
            connecting.set(socket, true);
            instance.set(null, null);
        }
    }

    /** Runs the main looper, and lets its clock go on, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                fail("Timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Waits until the app has stored every friend list of its own that the server has sent it
     * (RootActivity asks on start, ProfileFragment again after the login). Each reply is handled
     * on an io thread of its own and replaces the whole stored list, so a reply still in hand
     * would undo a FOLLOW notice handled before it.
     */
    public void waitForOwnFriendLists() {
        String me = storedAuth().getUid();
        waitUntil("the app's own friend lists", () -> {
            int sent = server.ownFriendListsSent(me);
            return sent > 0 && java.util.Collections.frequency(friendLists.handled, me) >= sent;
        });
    }

    /**
     * Starts the activity of the given class that the given one started, as the system would. The
     * started list is shared by all activities, so an earlier screen's start (the splash's own start
     * of the root) may come first: those are passed over.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !expected.getName().equals(next.getComponent().getClassName())))
            next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no " + expected.getSimpleName() + " started from " + from.getClass().getSimpleName(), next);
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Runs the main looper until the root holds the screen under the tag, with its view. */
    public static android.support.v4.app.Fragment shown(RootActivity root, String tag) {
        waitUntil("the " + tag + " screen", () -> root.getSupportFragmentManager().findFragmentByTag(tag) != null
                && root.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return root.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A PNG of one colour and the given size in the app's cache folder. */
    public static java.io.File picture(String name, int width, int height) throws Exception {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap(width, height).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static android.graphics.Bitmap bitmap(int width, int height) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        return bitmap;
    }

    /** The size of what the file store serves under the key. */
    protected int fetch(String key) throws Exception {
        try (java.io.InputStream in = new java.net.URL(server.getFileStoreUrl() + key).openStream()) {
            return in.readAllBytes().length;
        }
    }

    public static RalmerexAuth storedAuth() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return RealmHelper.getAuth(realm);
        } finally {
            realm.close();
        }
    }

    /** Drops the app's socket and waits until its chat partner hears that the app went offline. */
    public static void goOffline(OtherUser partner) {
        WebSocket.getInstance().disconnect();
        partner.await(Code.GET_NOTIFICATIONS_RESPONSE, envelope -> {
            try {
                GetNotificationsResponse.Notification n = GetNotificationsResponse.parseFrom(envelope.getMessageData()).getNotifications(0);
                return n.getType() == GetNotificationsResponse.NotificationType.USER_STATUS
                        && !UserStatusNotification.parseFrom(n.getContent()).getUserStatus().getOnline();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Starts the app again from the splash screen, with the stored account, into the root. */
    public static RootActivity rootFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return follow(splash, RootActivity.class);
    }

    /** Signs up, starts the app again from the splash screen and waits for its login at the root. */
    public static RootActivity signedIn(String name) {
        signUp(name);
        RootActivity root = rootFromSplash();
        waitUntil("the login", () -> WebSocket.getInstance().isAuthorized);
        return root;
    }

    /**
     * Opens the splash screen, which connects the socket, and signs up the given name through the
     * app's own registration request. Returns the splash screen, whose next activity is the login.
     */
    public static SplashActivity signUp(String name) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the socket", () -> WebSocket.getInstance().isConnected());
        new ApiRegistrationRequest().processRequest(new Object[]{name, "+15550100", ""});
        waitUntil("the stored account", () -> storedAuth() != null);
        return splash;
    }
}
