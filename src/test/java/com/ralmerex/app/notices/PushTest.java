/*
 * Checks the push path. The application starts MessageReceivingService at launch, and that service
 * registers for a push token and stores it in the default preferences. A push broadcast then posts
 * a notification under MessageReceivingService.NOTIFICATION_ID that opens SplashActivity. push
 * builds and delivers the broadcast, and startPushService runs the started service, which
 * Robolectric does not do by itself.
 */
package com.ralmerex.app.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.gcm.MessageReceivingService;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 25: registration with the push service on first launch, and pushes while the app is closed. */
public class PushTest extends ServerTest {
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    void push(String text) {
        // A broadcast shaped like a received push, addressed by category to the app's package. The
        // text goes in the default extra only when one is given, so null sends a push with no
        // text.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.ralmerex.app")
                .putExtra("from", "000000000000");
        if (text != null)
            push.putExtra("default", text);
        app.sendBroadcast(push);
        // Idling the main looper runs the receiver before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the service the application started, as the system would. */
    void startPushService() {
        // Consumes the service intent the application recorded at start; fails if the next started
        // service is a different one.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MessageReceivingService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MessageReceivingService.class, started).create();
    }

    @Test
    public void firstLaunchRegistersThenAPushWhileClosedShowsNotification999OpeningSplash() {
        startPushService();
        // The token must first be non-empty and then equal the value stored in the default
        // preferences under the R.string.gcm key.
        waitUntil("the push token", () -> !Utils.isNullOrEmpty(RalmerexApp.token));
        waitUntil("the stored token", () -> RalmerexApp.token.equals(
                PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(R.string.gcm), "")));

        push("fan liked your post");
        Notification shown = shadowOf(notifications).getNotification(MessageReceivingService.NOTIFICATION_ID);
        assertEquals("fan liked your post", shadowOf(shown).getContentText().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    /**
     * Three pushes must show nothing: one without text, one with the ANOTHER_DEVICE_LOGINED text,
     * and a normal one sent while SplashActivity is set up. Checking the id once after all three
     * covers each of them.
     */
    @Test
    public void noNotificationWithAnActivityOpenForAnotherDeviceLoginOrWithoutText() {
        push(null);
        push("ANOTHER_DEVICE_LOGINED");
        Robolectric.buildActivity(SplashActivity.class).setup();
        push("fan liked your post");
        assertNull(shadowOf(notifications).getNotification(MessageReceivingService.NOTIFICATION_ID));
    }
}
