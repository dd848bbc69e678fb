/*
 * Drives the post viewer opened from a followed user's home feed: another user makes three posts
 * and comments on the newest, then the test checks how the pager orders them, their comment
 * counts, and the comments, gifts, profile and followers screens reached from the viewer. It uses
 * the shared PostsServerTest helpers, whose order matters: homeFollowing signs up and fills the
 * feed, follow picks up the started activity, and idle lets fragment transactions run. Screens
 * that replace each other inside the viewer's container are read through shown, and back presses
 * are checked to return to the previous fragment.
 */
package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.ui.comment.CommentActivityContainer;
import com.ralmerex.app.ui.friends.FriendsFragment;
import com.ralmerex.app.ui.gifts.GiftsFragment;
import com.ralmerex.app.ui.postimagepager.PostImageFragment;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.SubscriberExceptionEvent;

public class PostViewerTest extends PostsServerTest {

    /**
     * Idles the main looper first so pending fragment transactions have been committed; otherwise
     * the lookup could still return the fragment that was there before the click.
     */
    private static Fragment shown(PostImagePagerActivity viewer) {
        idle();
        return viewer.getSupportFragmentManager().findFragmentById(R.id.postImageContainer);
    }

    /** Subscriber exceptions, which EventBus otherwise only logs. */
    public static class Failures {
        /**
         * EventBus posts a SubscriberExceptionEvent when a subscriber throws, and this list keeps
         * those throwables so the test can assert on them.
         */
        final List<Throwable> failures = new ArrayList<>();

        /**
         * De.greenrobot EventBus finds subscriber methods by the onEvent name, so renaming this
         * method stops delivery.
         */
        public void onEvent(SubscriberExceptionEvent event) {
            failures.add(event.throwable);
        }
    }

    @Test
    public void viewerPagesThroughTheAuthorsPostsAndOpensCommentsGiftsProfileAndFriends() throws Exception {
        // Three posts, and only the third gets one comment, so the newest post has one comment and
        // the oldest has none.
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        bob.post("page one");
        bob.post("page two");
        comment(bob, bob.post("page three"), "on three");
        // The feed holds the three posts plus one extra row, because homeFollowing waits for posts
        // + 1 items.
        RecyclerView home = homeFollowing("alice", bob, 3);
        RootActivity root = (RootActivity) home.getContext();
        // The newest post is the first row.
        home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.feedTv).performClick();
        PostImagePagerActivity viewer = follow(root, PostImagePagerActivity.class);
        ViewPager pager = viewer.findViewById(R.id.pager);
        TextView comments = viewer.findViewById(R.id.commentsTv);
        // The adapter is set asynchronously, so the wait checks that it exists before it checks
        // for all three posts.
        waitUntil("the author's posts", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        idle();
        assertEquals("the opened post, newest first", 0, pager.getCurrentItem());
        assertTrue(comments.getText().toString().endsWith(" 1"));
        // Page 2 is the oldest post, "page one", which has no comments; passing false jumps there
        // without a smooth scroll.
        pager.setCurrentItem(2, false);
        idle();
        assertTrue(comments.getText().toString().endsWith(" 0"));

        // These containers react to raw touch events rather than click listeners, so touch sends a
        // down and an up.
        touch(viewer.findViewById(R.id.commentsContainerLl));
        idle();
        follow(viewer, CommentActivityContainer.class);

        touch(viewer.findViewById(R.id.giftsContainerLl));
        idle();
        assertTrue(shown(viewer) instanceof GiftsFragment);
        viewer.onBackPressed();
        assertTrue(shown(viewer) instanceof PostImageFragment);

        viewer.findViewById(R.id.avatarIv).performClick();
        assertTrue(shown(viewer) instanceof ProfileFragmentExternal);
        View followers = shown(viewer).getView().findViewById(R.id.followersTv);
        waitUntil("bob's follower count", () -> ((TextView) followers).getText().toString().endsWith("1"));
        // The watcher is registered only around the followers click, so it catches exceptions
        // thrown by subscribers that handle events from that click alone.
        Failures watcher = new Failures();
        EventBus.getDefault().register(watcher);
        followers.performClick();
        EventBus.getDefault().unregister(watcher);
        assertEquals("no screen failed on the event", new ArrayList<>(), watcher.failures);
        Fragment friends = shown(viewer);
        assertTrue(friends instanceof FriendsFragment);
        RecyclerView list = friends.getView().findViewById(R.id.recyclerView);
        layout(list);
        // Alice is Bob's only follower because homeFollowing made her follow him.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("alice", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.userNameTv)).getText().toString());
        viewer.onBackPressed();
        assertTrue(shown(viewer) instanceof ProfileFragmentExternal);
        bob.close();
    }
}
