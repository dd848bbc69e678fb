/*
 * Shows the terms and conditions layout and nothing more; the registration screen opens it when
 * the terms text is tapped.
 */
package com.ralmerex.app.ui.auth;

import android.os.Bundle;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.BaseActivity;

public class TermsAndCondsActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conds);
    }
}
