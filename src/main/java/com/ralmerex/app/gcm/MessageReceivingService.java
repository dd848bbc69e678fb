/*
 * Registers the device with Google Cloud Messaging and shows incoming pushes as system
 * notifications. When the service is created with no registration id saved in default shared
 * preferences, register() fetches one on a background thread. The id is stored in
 * RalmerexApp.token and in preferences. The static showPush builds a notification from a push
 * bundle. It is called by ExternalReceiver and relies on RalmerexApp.globalContext being set.
 */
package com.ralmerex.app.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.util.Utils;

public class MessageReceivingService extends Service {

    private static final String TAG = MessageReceivingService.class.getSimpleName();
    /**
     * A fixed id means each new push replaces the notification already shown instead of adding
     * another one.
     */
    public static final int NOTIFICATION_ID = 999;

    private GoogleCloudMessaging gcm;
    private SharedPreferences savedValues;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it only does work when it is
        // started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        gcm = GoogleCloudMessaging.getInstance(getBaseContext());
        savedValues = PreferenceManager.getDefaultSharedPreferences(this);
        // Registration runs whenever no GCM id is saved yet.
        if (Utils.isNullOrEmpty(savedValues.getString(getString(R.string.gcm), ""))) {
            register();
            // The flag is cleared as soon as register() is started, not when it succeeds; a later
            // onCreate registers again while no GCM id has been saved.
            SharedPreferences.Editor editor = savedValues.edit();
            editor.putBoolean(getString(R.string.first_launch), false);
            editor.apply();
        }
    }

    /**
     * The bundle must not be null, since its "default" string is read directly. The text is taken
     * only from that key, and the title is always the fixed app name.
     */
    protected static void showPush(Bundle bundle) {
        NotificationManager mNotificationManager =
                (NotificationManager) RalmerexApp.globalContext.getSystemService(Context.NOTIFICATION_SERVICE);

        String title = "Ralmerex";
        String text = bundle.getString("default");
        // Pushes with empty text, or with text containing the ANOTHER_DEVICE_LOGINED marker,
        // produce no notification.
        if (Utils.isNullOrEmpty(text) || text.contains("ANOTHER_DEVICE_LOGINED"))
            return;

        // Tapping the notification opens SplashActivity. Request code 0 with no flags means a
        // matching PendingIntent from an earlier push is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(RalmerexApp.globalContext, 0,
                new Intent(RalmerexApp.globalContext, SplashActivity.class), 0);
        // The vibrate pattern alternates wait and buzz durations of 1000 ms, starting with a 1 s
        // wait. The light blinks red, 3 s on and 3 s off.
        Notification notify = new Notification.Builder(RalmerexApp.globalContext)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.drawable.small_icon)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000).build();

        mNotificationManager.notify(NOTIFICATION_ID, notify);
    }

    @SuppressWarnings("unchecked")
    private void register() {
        // gcm.register blocks on the network, so it runs in doInBackground and not on the thread
        // that called onCreate.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    String registrationId = gcm.register(getString(R.string.project_number));
                    Log.d("registrationId", registrationId);
                    // The token is kept both in RalmerexApp.token and in preferences under the gcm
                    // key.
                    RalmerexApp.token = registrationId;

                    // saving registration Id into preference
                    if (savedValues != null) {
                        SharedPreferences.Editor editor = savedValues.edit();
                        editor.putString(getString(R.string.gcm), registrationId);
                        editor.apply();
                    }

                } catch (Exception e) {
                    // Failures are logged and swallowed, so no id is saved and RalmerexApp.token
                    // keeps its earlier value.
                    Log.e("Registration Error", e.getMessage());
                }
                // The returned value is the same in every case, and execute's result is not used.
                return true;
            }
        }.execute(null, null, null);
    }
}
