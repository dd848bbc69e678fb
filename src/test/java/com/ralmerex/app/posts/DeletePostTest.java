/*
 * Deletes the user's own text post from the profile grid by a long press and a confirm, then
 * checks from a second user's connection that the server's profile feed for this user is empty.
 */
package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;

import protos.generated.CodeProto.Code;
import protos.generated.FeedTypeProto.FeedType;
import protos.generated.GetFeed2RequestProto.GetFeed2Request;
import protos.generated.GetFeed2ResponseProto.GetFeed2Response;

public class DeletePostTest extends PostsServerTest {

    @Test
    public void longPressOnOwnPostInTheProfileGridDeletesIt() throws Exception {
        RootActivity root = startRoot("alice");
        writeTextPost(root, "short lived");
        String me = RalmerexApp.cache.getMyProfile().getUid();
        // Waits until the server has taken the post, shown by its stored uid no longer equalling
        // its temp id.
        waitUntil("the delivered post", () -> {
            RalmerexPost p = RealmHelper.getProfilePosts(me).getRalmerexPosts().get(0);
            return !p.getPostUid().equals(p.getTempId());
        });

        root.findViewById(R.id.profileLl).performClick();
        idle();
        GridView grid = ((Fragment) fragment(root, "profile")).getView().findViewById(R.id.gridView);
        // With one post the grid holds 4 entries, and the post sits at position 3; after the
        // delete, 3 remain.
        waitUntil("the profile grid", () -> grid.getAdapter().getCount() == 4);
        // The long-click listener is called directly with a null view, position 3 and id 3.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 3, 3);
        clickInDialog(root.getString(R.string.yes));
        waitUntil("the grid without the post", () -> grid.getAdapter().getCount() == 3);

        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        bob.send(Code.GET_FEED_REQUEST, GetFeed2Request.newBuilder().setUserId(me).setFeedType(FeedType.FEED_PROFILE).build());
        assertEquals(0, GetFeed2Response.parseFrom(bob.await(Code.GET_FEED_RESPONSE).getMessageData()).getPostsCount());
        bob.close();
    }
}
