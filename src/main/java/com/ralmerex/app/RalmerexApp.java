package com.ralmerex.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ralmerex.app.db.Migration;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.gcm.MessageReceivingService;
import com.ralmerex.app.util.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Application class. Sets up Realm, the image loaders and the process-wide state the screens
 * share through its static fields.
 */
public class RalmerexApp extends Application {

    /** Realm schema version; Migration upgrades older files to it. */
    private static final long SCHEMA_VERSION = 1;
    private static final String KEYBOARD_HEIGHT_KEY = "keyboard_height";

    /** Realm of the main thread, open for the whole process. */
    public static Realm mainInstance;
    public static Context globalContext;
    public static Handler applicationHandler;
    /** Own auth and profile, kept in memory once read or stored. */
    public static Cache cache;
    /** Hands objects between screens under string keys. */
    public static Map<String, Object> simpleCache = Collections.synchronizedMap(new HashMap<>());

    public static String deviceId;
    /** Push token; empty until the push service has registered. */
    public static String token;
    /** User id left by the old app version, empty once imported. */
    public static String oldUserId;

    public static DisplayImageOptions displayImageOptions;
    /** Same as displayImageOptions, but clears the view before loading into a recycled row. */
    public static DisplayImageOptions displayImageOptionsReset;

    public static int screenWidth;
    public static int screenHeight;
    public static int keyboardHeight;
    public static int redColor;
    public static int greyColor;

    public static boolean isSubscribed;
    /** Activities of the app in the foreground or started from it; 0 means the app is in the background. */
    public static int activityCount;

    @Override
    public void onCreate() {
        super.onCreate();
        globalContext = getApplicationContext();
        applicationHandler = new Handler(getMainLooper());

        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(this)
                .schemaVersion(SCHEMA_VERSION)
                .migration(new Migration())
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
        mainInstance = Realm.getDefaultInstance();
        cache = new Cache();

        Fresco.initialize(this);
        displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        displayImageOptionsReset = new DisplayImageOptions.Builder()
                .cloneFrom(displayImageOptions)
                .resetViewBeforeLoading(true)
                .build();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(displayImageOptions)
                .build());

        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        token = preferences.getString(getString(R.string.gcm), "");
        keyboardHeight = preferences.getInt(KEYBOARD_HEIGHT_KEY, Utils.dpToPx(250));
        oldUserId = getSharedPreferences("Ralmerex", 0).getString("USER_ID", "");

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        redColor = getResources().getColor(R.color.ralmerex_red);
        greyColor = getResources().getColor(R.color.ralmerex_grey);

        startService(new Intent(this, MessageReceivingService.class));
    }

    /**
     * Keeps the measured soft keyboard height for the smile panel, also for later launches.
     */
    public static void saveKeyboardHeight(int height) {
        keyboardHeight = height;
        PreferenceManager.getDefaultSharedPreferences(globalContext).edit().putInt(KEYBOARD_HEIGHT_KEY, height).apply();
    }

    /**
     * Own auth and profile. Until something is put, they are read from Realm on first use.
     */
    public static class Cache {
        private RalmerexAuth auth;
        private RalmerexProfile myProfile;

        public synchronized RalmerexAuth getAuth() {
            if (auth == null) {
                auth = RealmHelper.getAuth(mainInstance);
            }
            return auth;
        }

        public synchronized void putAuth(RalmerexAuth auth) {
            this.auth = auth;
        }

        public synchronized RalmerexProfile getMyProfile() {
            if (myProfile == null && getAuth() != null) {
                myProfile = RealmHelper.getProfile(mainInstance, auth.getUid());
            }
            return myProfile;
        }

        public synchronized void putMyProfile(RalmerexProfile profile) {
            this.myProfile = profile;
        }
    }
}
