/*
 * Shows the help page of the settings, whose three rows (about us, how to use the app, terms) each
 * only pop a short toast naming the row.
 */
package com.ralmerex.app.ui.profile.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.R;
import com.ralmerex.app.util.DialogHelper;

public class HelpFragment extends Fragment {

    /**
     * No arguments are set, so the page is the same for every caller.
     */
    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_help, container, false);

        view.findViewById(R.id.aboutUsContainer).setOnClickListener(v -> {
            DialogHelper.showShortToast("ABOUT US");
        });

        view.findViewById(R.id.howToContainer).setOnClickListener(v -> {
            DialogHelper.showShortToast("HOW TO USE APP");
        });

        view.findViewById(R.id.termsContainer).setOnClickListener(v -> {
            DialogHelper.showShortToast("TERMS & CONDITIONS");
        });

        return view;
    }
}
