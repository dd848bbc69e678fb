/*
 * Hosts the comment screen for one post together with a profile view and a friends list in a
 * single container, and switches between them by hiding and showing fragments.
 * currentCommentFragment records which one is visible and drives back navigation: profile goes
 * back to comments, and friends goes back to the profile. Switches are requested with
 * ShowCommentFragmentEvent on the default EventBus, which the activity receives only between
 * onStart and onStop, and onBackPressed calls the same handler directly. Opening a profile
 * replaces the profile fragment with a new instance for the requested user.
 */
package com.ralmerex.app.ui.comment;

import android.os.Bundle;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.friends.FriendsFragment;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;

import de.greenrobot.event.EventBus;

import static com.ralmerex.app.ui.comment.CommentActivityContainer.CurrentCommentFragment.COMMENT;
import static com.ralmerex.app.ui.comment.CommentActivityContainer.CurrentCommentFragment.FRIENDS;
import static com.ralmerex.app.ui.comment.CommentActivityContainer.CurrentCommentFragment.PROFILE;

public class CommentActivityContainer extends BaseActivity {

    /**
     * Intent extra key for the post id, which is handed to CommentFragment.newInstance.
     */
    public static final String POST_ID_EXTRA = "post_id";

    private CommentFragment commentFragment;
    /**
     * Replaced with a new instance on every switch to PROFILE, so it always points to the profile
     * fragment most recently added to the container.
     */
    private ProfileFragmentExternal profileFragmentExternal;
    private FriendsFragment friendsFragment;

    /**
     * Starts at COMMENT and changes only in onEvent; onBackPressed reads it to pick the previous
     * screen.
     */
    private CurrentCommentFragment currentCommentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        String postId = getIntent().getStringExtra(POST_ID_EXTRA);
        currentCommentFragment = COMMENT;
        friendsFragment = FriendsFragment.newInstance();
        profileFragmentExternal = ProfileFragmentExternal.newInstance();
        commentFragment = CommentFragment.newInstance(postId);
        // Each removal is queued as its own transaction and runs before the add below, because
        // pending transactions execute in commit order.
        if (savedInstanceState != null) {
            // Drop the restored fragments so only the fresh set below lives in the container.
            for (String tag : new String[]{"comment", "friends", "profileExternal"}) {
                if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag(tag)).commit();
                }
            }
        }
        // All three fragments are added in one transaction with friends and profile hidden, so the
        // comment fragment is what the user sees first.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.containerComment, commentFragment, "comment")
                .add(R.id.containerComment, friendsFragment, "friends")
                .add(R.id.containerComment, profileFragmentExternal, "profileExternal")
                .hide(friendsFragment)
                .hide(profileFragmentExternal)
        .commit();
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

    @Override
    public void onBackPressed () {
        // From PROFILE, back goes to COMMENT. From FRIENDS, it reopens the profile held by the
        // current profile fragment, so that fragment's ralmerexProfile must be set. From COMMENT, the
        // default back behaviour runs.
        if (currentCommentFragment == PROFILE) onEvent(new ShowCommentFragmentEvent(COMMENT));
        else if (currentCommentFragment == FRIENDS) onEvent(new ShowCommentFragmentEvent(PROFILE, profileFragmentExternal.ralmerexProfile.getUid()));
        else super.onBackPressed();
    }

    /**
     * userId is read for PROFILE and FRIENDS and friendsType only for FRIENDS; an event built
     * without them passes null. Any other target leaves the screen unchanged.
     */
    public void onEvent(ShowCommentFragmentEvent event) {
        if (event.getTargetCommentFragment() == PROFILE) {
            currentCommentFragment = PROFILE;
            // The old profile fragment is removed rather than hidden. A new one is created for the
            // event's user id and added unhidden in a second transaction, which makes it the
            // visible fragment.
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(commentFragment)
                    .hide(friendsFragment)
                    .remove(profileFragmentExternal)
            .commit();
            profileFragmentExternal = ProfileFragmentExternal.newInstance();
            profileFragmentExternal.setProfileInfo(event.getUserId());
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.containerComment, profileFragmentExternal, "profileExternal")
            .commit();
        } else if (event.getTargetCommentFragment() == COMMENT) {
            // The hide call acts on the current field value, which after a PROFILE switch is the
            // newest profile fragment.
            currentCommentFragment = COMMENT;
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(commentFragment)
                    .hide(friendsFragment)
                    .hide(profileFragmentExternal)
            .commit();
        } else if (event.getTargetCommentFragment() == FRIENDS) {
            currentCommentFragment = FRIENDS;
            // The friends fragment gets its user and list type and shows cached profiles before it
            // becomes visible.
            friendsFragment.setUserData(event.getUserId(), event.getFriendsType());
            friendsFragment.showProfilesFromCache();
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(commentFragment)
                    .show(friendsFragment)
                    .hide(profileFragmentExternal)
            .commit();
        }
    }

    /**
     * Constructors that omit userId or friendsType leave those fields null.
     */
    public static class ShowCommentFragmentEvent {
        private CurrentCommentFragment targetCommentFragment;
        private String userId;
        private FriendsFragment.FriendsType friendsType;

        public ShowCommentFragmentEvent(CurrentCommentFragment targetCommentFragment) {
            this.targetCommentFragment = targetCommentFragment;
        }

        public ShowCommentFragmentEvent(CurrentCommentFragment targetCommentFragment, String userId) {
            this.targetCommentFragment = targetCommentFragment;
            this.userId = userId;
        }

        public ShowCommentFragmentEvent(CurrentCommentFragment targetCommentFragment, String userId, FriendsFragment.FriendsType friendsType) {
            this.targetCommentFragment = targetCommentFragment;
            this.userId = userId;
            this.friendsType = friendsType;
        }

        public CurrentCommentFragment getTargetCommentFragment() {
            return targetCommentFragment;
        }

        public String getUserId() {
            return userId;
        }

        public FriendsFragment.FriendsType getFriendsType() {
            return friendsType;
        }
    }

    /**
     * Names the fragment shown in the container, and also serves as the target of a
     * ShowCommentFragmentEvent.
     */
    public enum CurrentCommentFragment {
        COMMENT, PROFILE, FRIENDS
    };
}
