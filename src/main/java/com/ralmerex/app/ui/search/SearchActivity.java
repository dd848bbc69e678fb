/*
 * Activity whose onCreate does nothing beyond the BaseActivity setup and sets no layout of its
 * own.
 */
package com.ralmerex.app.ui.search;

import android.os.Bundle;

import com.ralmerex.app.ui.BaseActivity;

public class SearchActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
