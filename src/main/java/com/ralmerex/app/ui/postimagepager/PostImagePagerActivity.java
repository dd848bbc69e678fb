/*
 * Swaps one of four screens into a single container: the post image, the gifts list, an external
 * profile or a friends list. Other screens switch it by posting a ShowImagePagerFragmentEvent on
 * the default EventBus, and a SendGiftEvent brings the post image back. An enum tracks the current
 * screen; it drives back navigation and is saved, with the last shown profile id, across
 * recreation.
 */
package com.ralmerex.app.ui.postimagepager;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.friends.FriendsFragment;
import com.ralmerex.app.ui.gifts.GiftsFragment;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

public class PostImagePagerActivity extends BaseActivity {

    /**
     * Intent extras read once in onCreate and passed to PostImageFragment.newInstance, user id
     * first, then post id.
     */
    public static final String EXTRA_POST_ID = "postid";
    public static final String EXTRA_USER_ID = "userid";

    private static final String STATE_CURRENT_FRAGMENT = "currentFragment";
    private static final String STATE_USER_ID = "currentUserId";

    private FragmentManager fragmentManager;
    private PostImageCurrentFragment postImageCurrentFragment; // tracking currentFragment
    /**
     * Profile id last passed to showProfile; a back press from the friends list reopens this
     * profile, so it is kept in the instance state.
     */
    private String userId;

    /**
     * Built on every onCreate and reused by each later switch, so returning to the post image or
     * the gifts list does not create a new fragment.
     */
    private PostImageFragment postImageFragment;
    private GiftsFragment giftsFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_image_pager);

        postImageCurrentFragment = PostImageCurrentFragment.POST_IMAGE;

        postImageFragment = PostImageFragment.newInstance(getIntent().getStringExtra(EXTRA_USER_ID),
                getIntent().getStringExtra(EXTRA_POST_ID));
        giftsFragment = GiftsFragment.newInstance();

        fragmentManager = getSupportFragmentManager();
        // Only a fresh start adds the post image; after recreation the fragment manager restores
        // the fragment that was in the container, and only the enum and the profile id are read
        // back.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.postImageContainer, postImageFragment, null).commit();
        } else {
            postImageCurrentFragment = (PostImageCurrentFragment) savedInstanceState.getSerializable(STATE_CURRENT_FRAGMENT);
            userId = savedInstanceState.getString(STATE_USER_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_CURRENT_FRAGMENT, postImageCurrentFragment);
        outState.putString(STATE_USER_ID, userId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering before super.onStop means events posted while
        // the activity is stopped are not handled by it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Back presses and POST_IMAGE events pass null for both ids, so only a SendGiftEvent carrying
     * a non-empty gift id and post id refreshes the bottom bar.
     */
    private void showPostImage(String giftId, String postId) {
        postImageCurrentFragment = PostImageCurrentFragment.POST_IMAGE;
        // Replacements are not added to the back stack, so onBackPressed handles moving between
        // these screens itself.
        fragmentManager.beginTransaction().replace(R.id.postImageContainer, postImageFragment).commit();

        if (!Utils.isNullOrEmpty(giftId) && !Utils.isNullOrEmpty(postId)) {
            postImageFragment.refreshBottomBar();
        }
    }

    public void onEvent(GiftsFragment.SendGiftEvent sendGiftEvent) {
        showPostImage(sendGiftEvent.getGiftId(), sendGiftEvent.getPostId());
    }


    /**
     * Back goes one step up: gifts and profile return to the post image, friends returns to the
     * profile last shown, and only the post image falls through to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (postImageCurrentFragment == PostImageCurrentFragment.GIFTS) {
            showPostImage(null, null);
        } else if (postImageCurrentFragment == PostImageCurrentFragment.FRIENDS) {
            showProfile(userId);
        } else if (postImageCurrentFragment == PostImageCurrentFragment.PROFILE) {
            showPostImage(null, null);
        } else {
            super.onBackPressed();
        }
    }

    private void showProfile(String userId) {
        this.userId = userId;

        postImageCurrentFragment = PostImageCurrentFragment.PROFILE;
        ProfileFragmentExternal profileFragment = ProfileFragmentExternal.newInstance(false);
        profileFragment.setProfileInfo(userId);
        fragmentManager.beginTransaction().replace(R.id.postImageContainer, profileFragment, "profileExternal").commit();
    }


    private void showGifts(String postId) {
        postImageCurrentFragment = PostImageCurrentFragment.GIFTS;
        // A sticky post keeps this event in the bus after delivery, so a sticky registration made
        // after the replace transaction runs still receives the post id.
        EventBus.getDefault().postSticky(new GiftsFragment.SetPostIdEvent(postId));
        fragmentManager.beginTransaction().replace(R.id.postImageContainer, giftsFragment).commit();
    }

    private void showFriends(String userId, FriendsFragment.FriendsType type) {
        postImageCurrentFragment = PostImageCurrentFragment.FRIENDS;

        FriendsFragment friendsFragment = FriendsFragment.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.postImageContainer, friendsFragment, null).commit();

        // commit() only schedules the transaction: the data is set before the fragment is
        // attached, and its onCreateView shows the cached profiles.
        friendsFragment.setUserData(userId, type);
    }

    /**
     * A null target is ignored; any target other than the first three, that is FRIENDS, goes to
     * showFriends with the user id and friends type.
     */
    public void onEvent(ShowImagePagerFragmentEvent imagePagerFragmentEvent) {
        if (imagePagerFragmentEvent.currentFragment != null) {
            if (imagePagerFragmentEvent.currentFragment == PostImageCurrentFragment.POST_IMAGE) {
                showPostImage(null, null);
            } else if (imagePagerFragmentEvent.currentFragment == PostImageCurrentFragment.GIFTS) {
                showGifts(imagePagerFragmentEvent.postId);
            } else if (imagePagerFragmentEvent.currentFragment == PostImageCurrentFragment.PROFILE) {
                showProfile(imagePagerFragmentEvent.profileId);
            } else {
                showFriends(imagePagerFragmentEvent.userId, imagePagerFragmentEvent.friendsType);
            }
        }
    }

    public enum PostImageCurrentFragment {
        POST_IMAGE,
        GIFTS,
        PROFILE,
        FRIENDS
    }

    /**
     * Each constructor fills only the fields its target screen reads and leaves the rest null. The
     * (target, postId) and (profileId, target) overloads differ only by argument order. The
     * no-argument constructor leaves the target null, which the activity ignores.
     */
    public static class ShowImagePagerFragmentEvent {

        private PostImageCurrentFragment currentFragment;
        private String postId;
        private String profileId;
        private String userId;
        private FriendsFragment.FriendsType friendsType;

        public ShowImagePagerFragmentEvent() {
        }

        public ShowImagePagerFragmentEvent(PostImageCurrentFragment currentFragment, String postId) {
            this.currentFragment = currentFragment;
            this.postId = postId;
        }

        public ShowImagePagerFragmentEvent(String profileId, PostImageCurrentFragment currentFragment) {
            this.currentFragment = currentFragment;
            this.profileId = profileId;
        }

        public ShowImagePagerFragmentEvent(PostImageCurrentFragment currentFragment, String userId, FriendsFragment.FriendsType type) {
            this.currentFragment = currentFragment;
            this.userId = userId;
            this.friendsType = type;
        }
    }
}
