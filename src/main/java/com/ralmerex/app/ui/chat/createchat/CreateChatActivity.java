package com.ralmerex.app.ui.chat.createchat;

import android.os.Bundle;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.friends.FriendsFragment;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;

import de.greenrobot.event.EventBus;

/**
 * New chat screen: a toolbar with a back button over the list of people the user follows. The
 * list is a FriendsFragment over the user's own followings, read from the cache that RootActivity
 * keeps filled. A row's chat icon posts OpenChatEvent; FriendsFragment answers it by opening
 * ChatActivityContainer with "user_uid", and this screen closes. A row's name or avatar posts
 * OpenProfileEvent, and that profile is shown here over the list until back is pressed.
 */
public class CreateChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_chat);

        findViewById(R.id.createChatBackBtn).setOnClickListener(v -> onBackPressed());

        FriendsFragment friendsFragment = FriendsFragment.newInstance();
        friendsFragment.setUserData(RalmerexApp.cache.getMyProfile().getUid(), FriendsFragment.FriendsType.FOLLOWINGS);
        // replace rather than add, so a list restored after recreation (which has lost its user
        // data) is swapped for this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.createChatContainerFl, friendsFragment, null).commit();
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

    /**
     * The chat itself is opened by the FriendsFragment shown here; this screen only closes, so back
     * from the chat leads to where the new chat was started from.
     */
    public void onEvent(OpenChatEvent event) {
        finish();
    }

    public void onEvent(OpenProfileEvent event) {
        ProfileFragmentExternal profileFragment = ProfileFragmentExternal.newInstance(false);
        profileFragment.setProfileInfo(event.getUserId());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.createChatContainerFl, profileFragment, null)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Posted by a row to start a chat with its user.
     */
    public static class OpenChatEvent {
        private String userId;

        public OpenChatEvent(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Posted by a row to show its user's profile.
     */
    public static class OpenProfileEvent {
        private String userId;

        public OpenProfileEvent(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
