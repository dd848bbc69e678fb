/*
 * Entry screen offering login or registration; each button opens its own activity on top of this
 * one without finishing it, so Back returns here.
 */
package com.ralmerex.app.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

public class LoginActivity extends BaseActivity {
    public static final String LOGOUT_EXTRA_PARAM = "logout";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // A non-empty logout extra shows the logged-from-another-device dialog; removing the extra
        // afterwards keeps later reads of getIntent in this activity from seeing it again.
        if (!Utils.isNullOrEmpty(getIntent().getStringExtra(LOGOUT_EXTRA_PARAM))) {
            getIntent().removeExtra(LOGOUT_EXTRA_PARAM);
            DialogHelper.showDialog(LoginActivity.this, "Logout", "Logged from another device", "OK");
        }
        View loginBtn = findViewById(R.id.loginBtn);
        View registrationBtn = findViewById(R.id.registrationBtn);
        loginBtn.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, EnterPasswordActivity.class);
            startActivity(intent);
        });

        registrationBtn.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
            startActivity(intent);
        });
    }
}
