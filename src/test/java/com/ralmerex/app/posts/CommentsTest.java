/*
 * Exercises the comment screen opened from a followed user's post on the home list. It covers
 * listing existing comments, sending one that reaches the post's author as a notice and is stored
 * with a server id, seeing another user's comment arrive while the screen is open, and deleting
 * one's own comment by swipe. openComments navigates there, list reaches the inner RecyclerView,
 * and write sends through the screen's input.
 */
package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;
import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.ui.comment.CommentActivityContainer;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;

import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;

public class CommentsTest extends PostsServerTest {

    /** Opens the comments of the other user's only post from its home row. */
    private CommentActivityContainer openComments(OtherUser bob) throws Exception {
        // Row 1 is the post, row 0 being the home list's header; the list's context is the
        // RootActivity that the comment screen is started from.
        RecyclerView home = homeFollowing("alice", bob, 1);
        home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.commentsContainerLl).performClick();
        idle();
        CommentActivityContainer comments = follow((RootActivity) home.getContext(), CommentActivityContainer.class);
        leaveRoot();
        return comments;
    }

    private static RecyclerView list(CommentActivityContainer comments) {
        // The comments live in UltimateRecyclerView's inner mRecyclerView; laying it out first
        // lets findViewHolderForAdapterPosition return holders for the visible rows.
        RecyclerView list = ((UltimateRecyclerView) comments.findViewById(R.id.recyclerView)).mRecyclerView;
        layout(list);
        return list;
    }

    private static String text(RecyclerView list, int position) {
        // The position must have a laid-out holder, which is why callers get the list through
        // list().
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textTv)).getText().toString();
    }

    private static void write(CommentActivityContainer comments, String text) {
        ((EditText) comments.findViewById(R.id.messageEt)).setText(text);
        // The send icon goes through the touch helper rather than performClick, and the main
        // looper is then idled so the send has been handled.
        touch(comments.findViewById(R.id.sendIv));
        idle();
    }

    /**
     * Counts: bob's one comment, then alice's, then carol's give 3 rows, with carol's last at
     * position 2.
     */
    @Test
    public void commentsListWriteAndWatchWhileOpen() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        String postId = bob.post("talk to me");
        comment(bob, postId, "first!");
        CommentActivityContainer comments = openComments(bob);
        waitUntil("the comments", () -> list(comments).getAdapter().getItemCount() == 1);
        assertEquals("first!", text(list(comments), 0));

        write(comments, "hello bob");
        assertEquals(NotificationType.COMMENT, notice(bob));
        // A comment counts as delivered once its stored copy with this text has a non-empty new
        // comment id.
        waitUntil("the delivered comment", () -> RealmHelper.getComments(postId).stream()
                .anyMatch(c -> "hello bob".equals(c.getText()) && c.getNewCommentId() != null && !c.getNewCommentId().isEmpty()));

        OtherUser carol = new OtherUser(server.getSocketUrl(), "carol");
        comment(carol, postId, "me too");
        waitUntil("carol's comment while open", () -> list(comments).getAdapter().getItemCount() == 3);
        assertEquals("me too", text(list(comments), 2));

        comments.onBackPressed();
        assertTrue(comments.isFinishing());
        bob.close();
        carol.close();
    }

    /**
     * Only the user's own comment can be swiped: position 0 is bob's and has swipe off, and
     * position 1 is alice's oops and has it on.
     */
    @Test
    public void ownCommentIsDeletedBySwipeOthersCannotBeSwiped() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        String postId = bob.post("talk to me");
        comment(bob, postId, "bob's own");
        CommentActivityContainer comments = openComments(bob);
        waitUntil("the comments", () -> list(comments).getAdapter().getItemCount() == 1);
        write(comments, "oops");
        waitUntil("the delivered comment", () -> RealmHelper.getComments(postId).stream()
                .anyMatch(c -> "oops".equals(c.getText()) && c.getNewCommentId() != null && !c.getNewCommentId().isEmpty()));
        // Waits for bob's notice about the comment before the list is checked.
        notice(bob);
        idle();

        RecyclerView list = list(comments);
        assertFalse(((SwipeLayout) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview_swipe)).isSwipeEnabled());
        View mine = list.findViewHolderForAdapterPosition(1).itemView;
        SwipeLayout swipe = mine.findViewById(R.id.recyclerview_swipe);
        assertTrue(swipe.isSwipeEnabled());
        // The swipe is opened without animation so deleteTv can be clicked, then closed. The row
        // count falls back to 1 and the stored copy goes as well.
        swipe.open(false);
        mine.findViewById(R.id.deleteTv).performClick();
        swipe.close(false);
        waitUntil("the deleted row", () -> list(comments).getAdapter().getItemCount() == 1);
        waitUntil("the stored comment deleted", () -> RealmHelper.getComments(postId).stream().noneMatch(c -> "oops".equals(c.getText())));
        bob.close();
    }
}
