/*
 * Collects a login and a password, limits which login characters can be typed, and sends an
 * ApiLoginRequest. Both values stay in RalmerexApp.simpleCache until a LoginResponseEvent arrives,
 * which removes them whether or not it succeeds. A global layout listener measures the soft
 * keyboard height once and saves it through RalmerexApp.saveKeyboardHeight. Results reach this
 * screen through EventBus only while it is started; a successful response marks the WebSocket
 * authorized and replaces the task with RootActivity.
 */
package com.ralmerex.app.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiLoginRequest;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protos.generated.ErrorResponseProto;

public class EnterPasswordActivity extends BaseActivity {
    private final String TAG = EnterPasswordActivity.class.getSimpleName();
    /**
     * Height difference seen while the keyboard is closed; it is subtracted from the first large
     * difference so only the keyboard's share is saved.
     */
    private int topBarHeight = 0;
    /**
     * Stays 0 until the keyboard is first measured; after that every layout pass takes the else
     * branch and only updates topBarHeight.
     */
    private int keyboardHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_password);
        final View view = findViewById(R.id.parentView);
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Example: a root height of 1920 and a view height of 1800 give 120, stored as
            // topBarHeight; when the keyboard opens and the view shrinks to 1000, the difference
            // of 920 passes the 150 threshold, so keyboardHeight becomes 920 - 120 = 800 and is
            // saved.
            int heightDiff = view.getRootView().getHeight() - view.getHeight();
            if (heightDiff > 150 && keyboardHeight == 0) {
                keyboardHeight = heightDiff - topBarHeight;
                RalmerexApp.saveKeyboardHeight(keyboardHeight);
            } else {
                topBarHeight = heightDiff;
            }
        });

        EditText loginEt = (EditText) findViewById(R.id.loginEt);
        EditText passwordEt = (EditText) findViewById(R.id.passwordEt);
        LinearLayout loginBtn = (LinearLayout) findViewById(R.id.loginBtn);
        // Tests each inserted character on its own, so only letters, digits, '.' and '_' pass.
        // Returning an empty string drops the whole inserted chunk and shows a dialog, so pasting
        // "ab-c" inserts nothing; returning null keeps the input unchanged.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                String checkMe = String.valueOf(source.charAt(i));
                Pattern pattern = Pattern.compile("(?!.*(_|\\.){2})([._a-zA-Z0-9])*");
                Matcher matcher = pattern.matcher(checkMe);
                boolean valid = matcher.matches();
                if (!valid) {
                    DialogHelper.showDialog(EnterPasswordActivity.this, getString(R.string.error), getString(R.string.bad_user_login_input), "OK");
                    return "";
                }
            }
            return null;
        };
        loginEt.setFilters(new InputFilter[]{filter});
        loginBtn.setOnClickListener(v -> {
            if (Utils.isNullOrEmpty(loginEt.getText().toString())) {
                DialogHelper.showShortToast(getString(R.string.login_empty));
            } else if (Utils.isNullOrEmpty(passwordEt.getText().toString())) {
                DialogHelper.showShortToast(getString(R.string.password_empty));
            } else {
                final Object[] arguments = {loginEt.getText().toString(), passwordEt.getText().toString()};
                // These cached values are removed by onEvent(LoginResponseEvent) on both success
                // and failure.
                RalmerexApp.simpleCache.put("login", loginEt.getText().toString());
                RalmerexApp.simpleCache.put("password", passwordEt.getText().toString());
                new ApiLoginRequest().processRequest(arguments);
            }
        });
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

    public void onEvent(LoginErrorEvent event) {
        // Only INVALID_CREDENTIALS shows a dialog; every other error type is ignored on this
        // screen.
        if (event.getErrorType() == ErrorResponseProto.ErrorResponse.ErrorType.INVALID_CREDENTIALS) {
            DialogHelper.showDialog(EnterPasswordActivity.this, getString(R.string.login_error_title), getString(R.string.login_error_title), "OK");
        }
    }

    public void onEvent(RegistrationActivity.LoginRequestEvent event) {
        if (event.isSuccess()) {
            Log.d(TAG, "Login request sent");
        } else {
            Log.e(TAG, "Login request was not sent");
        }
    }

    public void onEvent(RegistrationActivity.LoginResponseEvent event) {
        if (event.isSuccess()) {
            Log.d(TAG, "Login response ok");
            RalmerexApp.simpleCache.remove("login");
            RalmerexApp.simpleCache.remove("password");
            // The shared WebSocket instance is marked authorized before the task is cleared and
            // RootActivity starts.
            WebSocket.getInstance().isAuthorized = true;
            Intent intent = new Intent(this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            // On failure the screen stays open with the entered text, while the cached login and
            // password are still removed.
            Log.e(TAG, "Login response was not ok");
            RalmerexApp.simpleCache.remove("login");
            RalmerexApp.simpleCache.remove("password");
        }
    }

    /**
     * Carries the error type from the server to onEvent(LoginErrorEvent).
     */
    public static class LoginErrorEvent {
        private ErrorResponseProto.ErrorResponse.ErrorType errorType;

        public LoginErrorEvent(ErrorResponseProto.ErrorResponse.ErrorType errorType) {
            this.errorType = errorType;
        }

        public ErrorResponseProto.ErrorResponse.ErrorType getErrorType() {
            return errorType;
        }
    }
}
