/*
 * Drives the notice flow end to end against the test server. A second connected user follows,
 * likes, comments, gives gifts and opens chats, and the tests check the badge counts on
 * RootActivity, the counts and rows on InfoFragment's cards, where those rows lead, and the stored
 * relation. startRoot must run first in each test, since it fills root, myUid and other, which
 * post, openCard, assertOpensPost and relationWith all read. follow and like pair each send with
 * an await, so the server has handled one step before the next; closeOther releases the other
 * user's connection after each test.
 */
package com.ralmerex.app.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.info.InfoFragment;
import com.ralmerex.app.ui.post.PostTextActivity;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;


import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import io.realm.Realm;

import protos.generated.CodeProto.Code;
import protos.generated.CommentProto.Comment;
import protos.generated.CreateChatRequestProto.CreateChatRequest;
import protos.generated.FeedTypeProto.FeedType;
import protos.generated.FollowRequestProto.FollowRequest;
import protos.generated.GetFeed2RequestProto.GetFeed2Request;
import protos.generated.GetFeed2ResponseProto.GetFeed2Response;
import protos.generated.GiveGiftRequestProto.GiveGiftRequest;
import protos.generated.LikePostRequestProto.LikePostRequest;
import protos.generated.MsgTypeProto.MsgType;
import protos.generated.PostCommentRequestProto.PostCommentRequest;
import protos.generated.RelationProto.Relation;

/** Job 24: notices pushed by the server land in the store, the badges and InfoFragment's lists. */
public class NoticesTest extends ServerTest {
    /**
     * The three fields below are filled by startRoot and read by every helper; other stays null
     * when a test fails before startRoot reaches it, which is why closeOther checks it.
     */
    RootActivity root;
    OtherUser other;
    String myUid;

    @After
    public void closeOther() {
        if (other != null)
            other.close();
    }

    /** Signs up, opens RootActivity from the splash, and has the other user online. */
    void startRoot(String otherName) throws Exception {
        // Order matters: the uid is read from the stored auth that signUp leaves behind, and the
        // other user connects only after the root has loaded its own friend lists.
        signUp("owner");
        myUid = storedAuth().getUid();
        root = rootFromSplash();
        waitForOwnFriendLists();
        other = new OtherUser(server.getSocketUrl(), otherName);
    }

    /** Writes a text post through PostTextActivity; returns its server uid. */
    String post(String text) {
        // Builds and fully sets up the compose screen, then shares the typed text; the post
        // reaches the server asynchronously, so its uid is learned by polling.
        PostTextActivity screen = Robolectric.buildActivity(PostTextActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.textPreviewEt)).setText(text);
        screen.findViewById(R.id.shareBtn).performClick();
        // A one-element array lets the polling lambda hand the uid back, since a lambda can only
        // capture effectively final locals.
        String[] uid = new String[1];
        waitUntil("the post on the server", () -> {
            // Each poll has the other user fetch this user's profile feed and keep the first
            // post's uid; an empty feed leaves the slot null and the wait goes round again. Every
            // test here writes a single post, so the first entry is that post.
            other.send(Code.GET_FEED_REQUEST, GetFeed2Request.newBuilder().setUserId(myUid).setFeedType(FeedType.FEED_PROFILE).build());
            try {
                GetFeed2Response feed = GetFeed2Response.parseFrom(other.await(Code.GET_FEED_RESPONSE).getMessageData());
                if (feed.getPostsCount() > 0)
                    uid[0] = feed.getPosts(0).getUid();
            } catch (Exception e) {
                // parseFrom throws a checked exception that the lambda cannot declare, so it is
                // rethrown unchecked and fails the wait.
                throw new RuntimeException(e);
            }
            return uid[0] != null;
        });
        return uid[0];
    }

    /**
     * Shared by the assertions on list rows; the id must name a TextView inside view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Touches the card at the index of InfoFragment and returns the first row of the list it opens. */
    View openCard(int index, String title) {
        // Needs InfoFragment already added under the tag info with its view created; the cards are
        // the children of its containerLl in order, and the tests use 0 for Likes, 1 for
        // Followers, 2 for Comments and 3 for Gifts.
        InfoFragment info = (InfoFragment) root.getSupportFragmentManager().findFragmentByTag("info");
        ViewGroup cards = info.getView().findViewById(R.id.containerLl);
        View card = cards.getChildAt(index).findViewById(R.id.parentContainer);
        // A DOWN and then an UP at (1, 1), 50 ms apart, make a full tap on the card's
        // parentContainer instead of a performClick, so a handler on the card that reacts to
        // touches fires.
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        RecyclerView[] list = new RecyclerView[1];
        // The opened list is found by a fragment tag equal to the title; the wait lasts until that
        // fragment has a view whose recyclerView has at least one row, so the returned row 0 is
        // never null.
        waitUntil("the " + title + " list", () -> {
            Fragment content = root.getSupportFragmentManager().findFragmentByTag(title);
            list[0] = content == null || content.getView() == null ? null : content.getView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0].getChildAt(0);
    }

    void assertOpensPost(View view, String postUid) {
        // Clicking the preview must start PostImagePagerActivity with the post uid in the postid
        // extra; getNextStartedActivity consumes the intent, so each call checks a fresh start.
        view.performClick();
        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(PostImagePagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(postUid, next.getStringExtra("postid"));
    }

    /**
     * The other user sends five requests without awaiting them. Four (follow, like, comment, gift)
     * count on the info badge and the chat creation counts on the chat badge, hence 4 and 1.
     */
    @Test
    public void noticesRaiseBadgesAndFillTheInfoListsThatOpenPostsAndProfiles() throws Exception {
        startRoot("fan");
        String postUid = post("hello notices");

        other.send(Code.FOLLOW_REQUEST, FollowRequest.newBuilder().setFollowUid(myUid).build());
        other.send(Code.LIKE_POST_REQUEST, LikePostRequest.newBuilder().setPostId(postUid).build());
        other.send(Code.POST_COMMENT_REQUEST, PostCommentRequest.newBuilder().setTempId("t1").setComment(Comment.newBuilder()
                .setPostId(postUid).setContent("nice one").setMsgType(MsgType.TEXT)).build());
        other.send(Code.GIVE_GIFT_REQUEST, GiveGiftRequest.newBuilder().setPostId(postUid).setGiftId("heart").build());
        other.send(Code.CREATE_CHAT_REQUEST, CreateChatRequest.newBuilder().addParticipants(myUid).build());

        TextView infoBadge = root.findViewById(R.id.infoBadge);
        TextView chatBadge = root.findViewById(R.id.chatBadge);
        waitUntil("both badges", () -> "4".equals(infoBadge.getText().toString()) && "1".equals(chatBadge.getText().toString()));
        assertEquals(View.VISIBLE, infoBadge.getVisibility());

        root.findViewById(R.id.infoLl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InfoFragment info = (InfoFragment) root.getSupportFragmentManager().findFragmentByTag("info");
        assertTrue(info.isVisible());
        // The per-kind counts on the cards: one like and one gift from the requests above.
        assertEquals("Likes: 1", info.likesCardTv.getText().toString());
        assertEquals("Gifts: 1", info.giftsCardTv.getText().toString());

        View like = openCard(0, "Likes");
        assertEquals("fan", text(like, R.id.userLoginTv));
        assertEquals("hello notices", text(like, R.id.postViewTv));
        assertOpensPost(like.findViewById(R.id.postViewTv), postUid);
        // Opening the list reads its notices: the info badge drops by one.
        assertEquals("3", infoBadge.getText().toString());
        root.onBackPressed();

        View comment = openCard(2, "Comments");
        assertTrue(text(comment, R.id.commentTv).endsWith("nice one"));
        assertOpensPost(comment.findViewById(R.id.postViewTv), postUid);
        root.onBackPressed();

        View gift = openCard(3, "Gifts");
        assertEquals("fan", text(gift, R.id.userNameTv));
        assertOpensPost(gift.findViewById(R.id.postTv), postUid);
        root.onBackPressed();

        // Clicking the follower's avatar opens their profile in a fragment tagged profileExternal.
        View follower = openCard(1, "Followers");
        assertEquals("fan", text(follower, R.id.userLoginTv));
        follower.findViewById(R.id.avatarIv).performClick();
        waitUntil("the follower's profile", () -> root.getSupportFragmentManager().findFragmentByTag("profileExternal") != null);
        assertNotNull(((ProfileFragmentExternal) root.getSupportFragmentManager().findFragmentByTag("profileExternal")));
    }

    /**
     * Sends a follow or an unfollow for uid and blocks until the matching response, so the server
     * has handled it before the caller goes on.
     */
    static void follow(OtherUser user, String uid, boolean follow) {
        user.send(follow ? Code.FOLLOW_REQUEST : Code.UNFOLLOW_REQUEST, FollowRequest.newBuilder().setFollowUid(uid).build());
        user.await(follow ? Code.FOLLOW_RESPONSE : Code.UNFOLLOW_RESPONSE);
    }

    static void like(OtherUser user, String postUid) {
        user.send(Code.LIKE_POST_REQUEST, LikePostRequest.newBuilder().setPostId(postUid).build());
        user.await(Code.LIKE_POST_RESPONSE);
    }

    Relation relationWith(String uid) {
        // Opens the default Realm just for this lookup and closes it in finally, even when the
        // lookup throws; the Relation returned is a protobuf enum, so it stays usable after the
        // close.
        Realm realm = Realm.getDefaultInstance();
        try {
            return RealmHelper.getUserRelationWithMe(realm, uid);
        } finally {
            realm.close();
        }
    }

    /**
     * Worked count: before going offline the badge shows 1 for the first follow. Offline, the
     * other user unfollows and follows again, likes and gives a gift, and pal follows and likes.
     * The refollow is not counted, so the batch adds 4 and the badge reaches 1 + 4 = 5, with 2
     * likes, 2 followers and 1 gift on the cards.
     */
    @Test
    public void aBatchAtLoginAddsItsCountsToTheStoredOnesAndARepeatedFollowIsNotCounted() throws Exception {
        startRoot("fan");
        String postUid = post("batch post");
        other.send(Code.CREATE_CHAT_REQUEST, CreateChatRequest.newBuilder().addParticipants(myUid).build());
        follow(other, myUid, true);
        TextView infoBadge = root.findViewById(R.id.infoBadge);
        waitUntil("the first follower", () -> "1".equals(infoBadge.getText().toString()));

        // The app goes offline (its chat partner hears of it); the server keeps what follows.
        goOffline(other);
        follow(other, myUid, false);
        follow(other, myUid, true);
        like(other, postUid);
        other.send(Code.GIVE_GIFT_REQUEST, GiveGiftRequest.newBuilder().setPostId(postUid).setGiftId("heart").build());
        other.await(Code.GIVE_GIFT_RESPONSE);
        OtherUser pal = new OtherUser(server.getSocketUrl(), "pal");
        try {
            follow(pal, myUid, true);
            like(pal, postUid);
        } finally {
            pal.close();
        }

        // Back online: the login asks for the kept notices, which come as one batch.
        WebSocket.getInstance().connect();
        waitUntil("the batch", () -> "5".equals(infoBadge.getText().toString()));
        InfoFragment info = (InfoFragment) root.getSupportFragmentManager().findFragmentByTag("info");
        assertEquals("Likes: 2", info.likesCardTv.getText().toString());
        assertEquals("Followers: 2", info.followersCardTv.getText().toString());
        assertEquals("Gifts: 1", info.giftsCardTv.getText().toString());
        // After the unfollow and the refollow, the stored relation is back to FOLLOWER.
        assertEquals(Relation.FOLLOWER, relationWith(other.uid()));
    }

    /**
     * Walks the relation through its states: the other user's follow gives FOLLOWER, following
     * back from the Followers row gives MUTUAL, their unfollow leaves SUBSCRIPTION, and their
     * refollow gives MUTUAL again.
     */
    @Test
    public void followAndUnfollowNoticesMoveTheRelation() throws Exception {
        startRoot("fan");
        String fan = other.uid();
        follow(other, myUid, true);
        waitUntil("a follower", () -> relationWith(fan) == Relation.FOLLOWER);

        // openCard looks up InfoFragment straight away, so the info tab is opened first.
        root.findViewById(R.id.infoLl).performClick();
        View row = openCard(1, "Followers");
        assertEquals("follows you", text(row, R.id.followTv));
        // Following back from the row.
        row.findViewById(R.id.followBtn).performClick();
        waitUntil("a mutual relation", () -> relationWith(fan) == Relation.MUTUAL);

        follow(other, myUid, false);
        waitUntil("only a subscription", () -> relationWith(fan) == Relation.SUBSCRIPTION);
        follow(other, myUid, true);
        waitUntil("mutual again", () -> relationWith(fan) == Relation.MUTUAL);
    }
}
