/*
 * Builds the settings menu at runtime: seven copies of one card layout are inflated, each given a
 * label and an icon, and appended to the container in order. Three cards open further screens by
 * posting RootActivity.ShowInnerFragmentEvent on the default EventBus with a name and a fragment
 * class. The actual screen change is left to whoever subscribes to that event.
 */
package com.ralmerex.app.ui.profile.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.profile.settings.Wallpaper.WallpaperFragment;
import com.ralmerex.app.ui.root.RootActivity;

import de.greenrobot.event.EventBus;

public class ProfileSettingsFragment extends Fragment {

    public static ProfileSettingsFragment newInstance() {
        return new ProfileSettingsFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_profile_settings, container, false);

        LinearLayout containerLayout = (LinearLayout) view.findViewById(R.id.container);

        // Inflating with a null parent drops the layout parameters declared on the card's root, so
        // addView later gives each card the container's default parameters.
        View card0View = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, null);
        View card1View = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, null);
        View card2View = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, null);
        View card3View = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, null);
        View card4View = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, null);
        View card5View = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, null);
        View card6View = getActivity().getLayoutInflater().inflate(R.layout.item_settings_card, null);

        // Every card uses the same ids, so each lookup runs on its own card view to reach that
        // card's widgets.
        ImageView card0Iv = (ImageView) card0View.findViewById(R.id.cardIv);
        ImageView card0ArrowIv = (ImageView) card0View.findViewById(R.id.cardArrowIv);
        TextView card0Tv = (TextView) card0View.findViewById(R.id.cardTv);

        ImageView card1Iv = (ImageView) card1View.findViewById(R.id.cardIv);
        ImageView card1ArrowIv = (ImageView) card1View.findViewById(R.id.cardArrowIv);
        TextView card1Tv = (TextView) card1View.findViewById(R.id.cardTv);

        ImageView card2Iv = (ImageView) card2View.findViewById(R.id.cardIv);
        ImageView card2ArrowIv = (ImageView) card2View.findViewById(R.id.cardArrowIv);
        TextView card2Tv = (TextView) card2View.findViewById(R.id.cardTv);

        ImageView card3Iv = (ImageView) card3View.findViewById(R.id.cardIv);
        ImageView card3ArrowIv = (ImageView) card3View.findViewById(R.id.cardArrowIv);
        TextView card3Tv = (TextView) card3View.findViewById(R.id.cardTv);

        ImageView card4Iv = (ImageView) card4View.findViewById(R.id.cardIv);
        ImageView card4ArrowIv = (ImageView) card4View.findViewById(R.id.cardArrowIv);
        TextView card4Tv = (TextView) card4View.findViewById(R.id.cardTv);

        ImageView card5Iv = (ImageView) card5View.findViewById(R.id.cardIv);
        ImageView card5ArrowIv = (ImageView) card5View.findViewById(R.id.cardArrowIv);
        TextView card5Tv = (TextView) card5View.findViewById(R.id.cardTv);

        ImageView card6Iv = (ImageView) card6View.findViewById(R.id.cardIv);
        ImageView card6ArrowIv = (ImageView) card6View.findViewById(R.id.cardArrowIv);
        TextView card6Tv = (TextView) card6View.findViewById(R.id.cardTv);

        // Labels are fixed English strings rather than resources, and the card index ties each
        // label to its icon below and to its click handler.
        card0Tv.setText("ACCOUNT");
        card1Tv.setText("CHAT SETTINGS");
        card2Tv.setText("PERSONALIZATION");
        card3Tv.setText("SHARE APP");
        card4Tv.setText("HELP");
        card5Tv.setText("WRITE US");
        card6Tv.setText("LANGUAGE");

        // Icons are set as the view background, not as the image source.
        card0Iv.setBackground(getResources().getDrawable(R.drawable.settings_account));
        card1Iv.setBackground(getResources().getDrawable(R.drawable.settings_chat));
        card2Iv.setBackground(getResources().getDrawable(R.drawable.settings_personalization));
        card3Iv.setBackground(getResources().getDrawable(R.drawable.settings_share));
        card4Iv.setBackground(getResources().getDrawable(R.drawable.settings_help));
        card5Iv.setBackground(getResources().getDrawable(R.drawable.settings_write_us));
        card6Iv.setBackground(getResources().getDrawable(R.drawable.settings_language));

        // Cards appear in index order 0 to 6, so moving a card means changing the order of these
        // calls.
        containerLayout.addView(card0View);
        containerLayout.addView(card1View);
        containerLayout.addView(card2View);
        containerLayout.addView(card3View);
        containerLayout.addView(card4View);
        containerLayout.addView(card5View);
        containerLayout.addView(card6View);

        // Chat settings, share app, write us and language have no screen in the code.
        card0View.setOnClickListener(v -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("account", AccountFragment.class)));
        // Personalization opens WallpaperFragment under the name wallpaper.
        card2View.setOnClickListener(v -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("wallpaper", WallpaperFragment.class)));
        // Help opens HelpFragment, whose rows only show toasts.
        card4View.setOnClickListener(v -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("help", HelpFragment.class)));

        return view;
    }
}
