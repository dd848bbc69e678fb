/*
 * Checks the home feed. Before following, the feed holds only the header. After following bob
 * through ApiFollowRequest and a pull-to-refresh, it shows bob's two posts newest first, with the
 * first comment preview and the comment count on the older one.
 */
package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiFollowRequest;
import com.ralmerex.app.ui.home.HomeFragment;
import com.ralmerex.app.ui.root.RootActivity;

import java.lang.reflect.Field;

import org.junit.Test;

import protos.generated.CodeProto.Code;
import protos.generated.CommentProto.Comment;
import protos.generated.MsgTypeProto.MsgType;
import protos.generated.PostCommentRequestProto.PostCommentRequest;
import protos.generated.RelationProto.Relation;

public class HomeFeedTest extends PostsServerTest {

    @Test
    public void homeFeedShowsFollowedPostsWithCommentsAndRefreshes() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        String first = bob.post("morning by the sea");
        bob.send(Code.POST_COMMENT_REQUEST, PostCommentRequest.newBuilder().setTempId("c1")
                .setComment(Comment.newBuilder().setPostId(first).setContent("lovely").setMsgType(MsgType.TEXT)).build());
        // Awaiting the response makes sure the comment is on the server before alice signs up and
        // fetches.
        bob.await(Code.POST_COMMENT_RESPONSE);

        RootActivity root = startRoot("alice");
        root.findViewById(R.id.homeLl).performClick();
        idle();
        HomeFragment home = fragment(root, "home");
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        assertEquals("only the header before following", 1, list.getAdapter().getItemCount());

        // Follows bob from the NONE relation; bob's notices response is awaited so the follow has
        // been handled before the refresh.
        new ApiFollowRequest().processRequest(bob.uid(), Relation.NONE);
        bob.await(Code.GET_NOTIFICATIONS_RESPONSE);
        SwipeRefreshLayout refresh = home.getView().findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is read from SwipeRefreshLayout's private mListener and called
        // directly, since no swipe gesture is simulated.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        bob.post("evening, newer");
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // 3 rows means the header plus the two posts.
        waitUntil("bob's posts in home", () -> list.getAdapter().getItemCount() == 3);
        idle();
        assertEquals("the list fetched from the server fades in", 1f, list.getAlpha(), 0f);
        // Laid out so the holders at positions 1 and 2 exist.
        layout(list);
        assertEquals("newest first", "evening, newer", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.feedTv)).getText().toString());
        android.view.View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("bobby", ((TextView) row.findViewById(R.id.userNameTv)).getText().toString());
        assertEquals("morning by the sea", ((TextView) row.findViewById(R.id.feedTv)).getText().toString());
        assertEquals("bobby: lovely", ((TextView) row.findViewById(R.id.commentLiteTv1)).getText().toString());
        assertEquals(root.getString(R.string.home_comments) + "1", ((TextView) row.findViewById(R.id.commentsTv)).getText().toString());
        bob.close();
    }
}
