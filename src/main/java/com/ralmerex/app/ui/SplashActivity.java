/*
 * Shows the splash layout, starts the WebSocket connection and records the screen size, then after
 * a one-second delay picks the next screen. If a legacy user id is present it sends a profile
 * import request and waits for ExistingUserProfileResponseEvent; otherwise a saved token or cached
 * credentials open RootActivity, and their absence opens LoginActivity. EventBus delivers the
 * onEvent handlers only between onStart and onStop, so a response posted while the splash is
 * stopped is not handled here.
 */
package com.ralmerex.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiExistingUserProfileRequest;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.auth.LoginActivity;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

public class SplashActivity extends BaseActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        WebSocket.getInstance().connect();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The pixel size goes into static fields on RalmerexApp rather than this activity, which
        // is finished as soon as the next screen opens.
        RalmerexApp.screenHeight = displaymetrics.heightPixels;
        RalmerexApp.screenWidth = displaymetrics.widthPixels;

        // The Handler is created on the main thread inside onCreate, so the delayed block runs on
        // that thread about 1000 ms later, where starting activities is allowed.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            try {
                if (!Utils.isNullOrEmpty(RalmerexApp.oldUserId)) { // import from old version to new
                    // This branch opens no screen itself; the next screen is chosen later in
                    // onEvent(ExistingUserProfileResponseEvent).
                    new ApiExistingUserProfileRequest().processRequest(new Object[]{RalmerexApp.oldUserId});
                } else {
                    RalmerexAuth ralmerexAuth = RalmerexApp.cache.getAuth();
                    String token = Utils.readToken();
                    // Because && binds tighter than ||, a non-empty token alone opens
                    // RootActivity; without one, a cached auth with both a non-empty login and a
                    // non-empty password is required.
                    if (ralmerexAuth != null && !Utils.isNullOrEmpty(ralmerexAuth.getLogin()) &&
                            !Utils.isNullOrEmpty(ralmerexAuth.getPassword()) || !Utils.isNullOrEmpty(token)) {
                        showRootScreen();
                    } else {
                        showLoginScreen();
                    }
                }
            } catch (Exception e) {
                // On any exception, such as stored credentials that cannot be read, the login screen
                // opens instead of leaving the splash up.
                e.printStackTrace();
                Log.e(TAG, "cache.getAuth Exception, " + e.getCause());
                showLoginScreen();
            }
        }, 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void showRootScreen() {
        Intent intent = new Intent(this, RootActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the activities already in the task before
        // RootActivity starts, so Back cannot return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void showLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Answers the import request sent from the delayed block. On success the USER_ID preference is
     * overwritten and RootActivity starts without the task-clearing flags, so finish removes only
     * the splash; on failure the login screen opens.
     */
    public void onEvent(ExistingUserProfileResponseEvent event) {
        if (event.isSuccess()) {
            SharedPreferences oldRalmerexSharedPreferences = getSharedPreferences("Ralmerex", 0);
            oldRalmerexSharedPreferences.edit().putString("USER_ID", "").apply();
            Intent intent = new Intent(this, RootActivity.class);
            startActivity(intent);
            finish();
        } else {
            showLoginScreen();
        }
    }

    public void onEvent(RegistrationActivity.LoginRequestEvent event) {
        if (event.isSuccess()) {
            Log.d(TAG, "Login request sent");
        } else {
            DialogHelper.showShortToast("Login request was not sent");
            Log.e(TAG, "Login request was not sent");
        }
    }

    /**
     * A failed response only shows a toast and leaves the splash on screen; a successful one opens
     * the root screen.
     */
    public void onEvent(RegistrationActivity.LoginResponseEvent event) {
        if (event.isSuccess()) {
            Log.d(TAG, "Login response ok");
            showRootScreen();
        } else {
            DialogHelper.showShortToast("Login response was not ok");
            Log.e(TAG, "Login response was not ok");
        }
    }

    public static class ExistingUserProfileResponseEvent {
        private boolean success;

        public ExistingUserProfileResponseEvent(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

}
