/*
 * Controls what a toolbar shows. Its modes are a plain title, a back button with a title, the
 * user's own profile name with key counts, another user's profile name, a create-chat action, or
 * nothing. The constructor looks up the child views once and wires the title and the back button
 * to one callback, and the create-chat area to opening CreateChatActivity. Each show method sets
 * only the views it touches, and any view it leaves alone keeps its last visibility and text, so
 * the result depends on which methods were called before. Profile values are read from
 * RalmerexApp.cache.getMyProfile().
 */
package com.ralmerex.app.ui.root;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.ui.chat.createchat.CreateChatActivity;
import com.ralmerex.app.util.Utils;

public class RootToolBar {

    /**
     * All of these are looked up once from the given toolbar. If an id is missing from its layout,
     * the first setVisibility or setText call on that view throws NullPointerException.
     */
    private ImageView backBtn;
    private LinearLayout profileNameContainerLl;
    private TextView profileNameTv;
    private TextView userNameTv;
    private TextView goldenKeysTv;
    private TextView silverKeysTv;
    private TextView titleTv;
    private View createChatContainer;

    /**
     * The activity is used only to start the create-chat screen, and the callback receives both
     * title taps and back taps.
     */
    public RootToolBar(Activity activity, Toolbar toolbar, onBackBtnPress onBackBtnPress) {
        backBtn = (ImageView) toolbar.findViewById(R.id.backBtn);
        profileNameContainerLl = (LinearLayout) toolbar.findViewById(R.id.profileNameContainerLl);
        profileNameTv = (TextView) toolbar.findViewById(R.id.profileNameTv);
        userNameTv = (TextView) toolbar.findViewById(R.id.userNameTv);
        goldenKeysTv = (TextView) toolbar.findViewById(R.id.goldenKeysTv);
        silverKeysTv = (TextView) toolbar.findViewById(R.id.silverKeysTv);
        titleTv = (TextView) toolbar.findViewById(R.id.titleTv);
        createChatContainer = toolbar.findViewById(R.id.createChatContainer);

        // Tapping the title has the same effect as the back button.
        titleTv.setOnClickListener(v -> onBackBtnPress.onEvent());
        backBtn.setOnClickListener(v -> onBackBtnPress.onEvent());

        createChatContainer.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CreateChatActivity.class);
            activity.startActivity(intent);
        });
    }

    /**
     * Hides the back button, the login and the create-chat action. A null or empty title also
     * hides the title view, while a real title is shown. Both branches hide the profile container.
     * userNameTv and the key views are not touched.
     */
    public void showFragmentName(String title) {
        backBtn.setVisibility(View.GONE);
        profileNameTv.setVisibility(View.GONE);

        if (Utils.isNullOrEmpty(title)) {
            profileNameContainerLl.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            createChatContainer.setVisibility(View.GONE);
        } else {
            createChatContainer.setVisibility(View.GONE);
            profileNameContainerLl.setVisibility(View.GONE);
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }


    }

    /**
     * Same as showFragmentName except that the back button is made visible. For example,
     * showBackBtn("") leaves only the back button shown among the views this method sets.
     */
    public void showBackBtn(String title) {
        backBtn.setVisibility(View.VISIBLE);
        profileNameTv.setVisibility(View.GONE);

        if (Utils.isNullOrEmpty(title)) {
            profileNameContainerLl.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            createChatContainer.setVisibility(View.GONE);
        } else {
            createChatContainer.setVisibility(View.GONE);
            profileNameContainerLl.setVisibility(View.GONE);
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }


    }

    /**
     * Rewrites only the two key counts as decimal text from the cached profile. Visibility is
     * unchanged, and the cached profile must be non-null.
     */
    public void refreshKeys() {
        goldenKeysTv.setText(String.valueOf(RalmerexApp.cache.getMyProfile().getGold_keys()));
        silverKeysTv.setText(String.valueOf(RalmerexApp.cache.getMyProfile().getSilver_keys()));
    }

    /**
     * hideAll runs first to clear the back button, title and create-chat action from any earlier
     * mode. The login is set as given, while the name passes through Utils.nullToEmpty. The key
     * views keep whatever counts were last set.
     */
    public void showExternalProfileName(String login, String name) {
        hideAll();

        profileNameContainerLl.setVisibility(View.VISIBLE);
        profileNameTv.setVisibility(View.VISIBLE);
        userNameTv.setVisibility(View.VISIBLE);

        profileNameTv.setText(login);
        userNameTv.setText(Utils.nullToEmpty(name));
    }

    /**
     * Fills the login, name and both key counts from the cached profile, then shows the profile
     * container and hides the back button, title and create-chat action. userNameTv's visibility
     * is not set here, so it keeps its last state.
     */
    public void showProfileName() {
        profileNameTv.setVisibility(View.VISIBLE);
        profileNameTv.setText(RalmerexApp.cache.getMyProfile().getLogin());
        userNameTv.setText(RalmerexApp.cache.getMyProfile().getName());
        goldenKeysTv.setText(String.valueOf(RalmerexApp.cache.getMyProfile().getGold_keys()));
        silverKeysTv.setText(String.valueOf(RalmerexApp.cache.getMyProfile().getSilver_keys()));

        backBtn.setVisibility(View.GONE);
        profileNameContainerLl.setVisibility(View.VISIBLE);
        titleTv.setVisibility(View.GONE);

        createChatContainer.setVisibility(View.GONE);
    }

    /**
     * Covers only these four views. profileNameTv, userNameTv and the key views keep their
     * visibility, which is why the show methods set them explicitly.
     */
    public void hideAll() {
        backBtn.setVisibility(View.GONE);
        profileNameContainerLl.setVisibility(View.GONE);
        titleTv.setVisibility(View.GONE);
        createChatContainer.setVisibility(View.GONE);
    }

    /**
     * Leaves only the create-chat action visible among the four views hideAll controls.
     */
    public void showCreateChat() {
        createChatContainer.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.GONE);
        profileNameContainerLl.setVisibility(View.GONE);
        titleTv.setVisibility(View.GONE);
    }

    /**
     * Callback fired by both the back button and the title.
     */
    public interface onBackBtnPress {
        void onEvent();
    }
}
