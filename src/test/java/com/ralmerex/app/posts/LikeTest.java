/*
 * Likes another user's post from two places, the home row and the post viewer. Each test checks
 * that the author gets a LIKE notice, that the count label ends in 1, and, for the stored post,
 * its like count of 1 (and, from the home row, that it is marked liked).
 */
package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;

import protos.generated.CodeProto.Code;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;

public class LikeTest extends PostsServerTest {

    /**
     * Blocks until the user's next notifications response and reports whether its first notice is
     * a LIKE; the parse's checked exception is rethrown unchecked, so the helper needs no throws
     * clause.
     */
    private static boolean isLike(OtherUser user) {
        GetNotificationsResponse n;
        try {
            n = GetNotificationsResponse.parseFrom(user.await(Code.GET_NOTIFICATIONS_RESPONSE).getMessageData());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return n.getNotifications(0).getType() == NotificationType.LIKE;
    }

    @Test
    public void likeFromTheHomeRowCountsOnceAndTellsTheAuthor() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        String postId = bob.post("like me");
        RecyclerView list = homeFollowing("alice", bob, 1);
        // Position 1 is bob's post, with the header at 0; the label view is captured before the
        // click and read again after idling and layout.
        TextView likes = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.likesTv);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.likesContainerLl).performClick();
        assertTrue("the author's LIKE notice", isLike(bob));
        idle();
        layout(list);
        assertEquals(list.getContext().getString(R.string.home_likes) + "1", likes.getText().toString());
        assertEquals(1, RealmHelper.getPost(postId).getLikeCount());
        assertTrue(RealmHelper.getPost(postId).isLiked());
        bob.close();
    }

    @Test
    public void likeFromThePostViewer() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        String postId = bob.post("like me there");
        RecyclerView list = homeFollowing("alice", bob, 1);
        RootActivity root = (RootActivity) list.getContext();
        // Clicking the post text starts PostImagePagerActivity, which follow builds from the
        // root's started intent.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.feedTv).performClick();
        PostImagePagerActivity viewer = follow(root, PostImagePagerActivity.class);
        android.view.View likesBox = viewer.findViewById(R.id.likesContainerLl);
        // The like box is only touched once the viewer has made its bottom bar visible.
        waitUntil("the viewer's bottom bar", () -> likesBox.getVisibility() == android.view.View.VISIBLE);

        touch(likesBox);
        assertTrue("the author's LIKE notice", isLike(bob));
        TextView likes = viewer.findViewById(R.id.likesTv);
        // The viewer's label ends with the count, so a single like reads as ending in " 1".
        waitUntil("the count", () -> likes.getText().toString().endsWith(" 1"));
        idle();
        assertEquals(1, RealmHelper.getPost(postId).getLikeCount());
        bob.close();
    }
}
