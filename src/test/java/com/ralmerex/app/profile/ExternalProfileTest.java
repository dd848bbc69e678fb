/*
 * Opens another account's profile from three entry points, the root's inner-fragment event, the
 * comments container and the post image pager, and checks its header, description, grid and follow
 * round trips. prepare gives the poster one post and one follower through raw socket requests
 * before the viewer signs in. After each follow tap the tests wait, in order, on a server notice
 * to the poster (awaitNotice), on the relation stored in Realm (awaitRelation) and on the header
 * texts (awaitHeader). The next tap only sends the reverse request once that relation is in place.
 */
package com.ralmerex.app.profile;

import static com.ralmerex.app.profile.OwnProfileTest.openRoot;
import static com.ralmerex.app.profile.OwnProfileTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.comment.CommentActivityContainer;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import de.greenrobot.event.EventBus;
import io.realm.Realm;
import protos.generated.CodeProto.Code;
import protos.generated.FollowRequestProto.FollowRequest;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;
import protos.generated.RelationProto.Relation;
import protos.generated.UpdateProfileRequestProto.UpdateProfileRequest;

public class ExternalProfileTest extends ServerTest {

    /** Another account with a description, one post and one follower; returns the post's uid. */
    static String prepare(OtherUser poster, OtherUser fan) throws Exception {
        // Each request is awaited before the next one, so the description, the post and the follow
        // reach the server in this order.
        poster.send(Code.UPDATE_PROFILE_REQUEST, UpdateProfileRequest.newBuilder().setDescription("posting things").build());
        poster.await(Code.UPDATE_PROFILE_RESPONSE);
        String post = poster.post("first post");
        fan.send(Code.FOLLOW_REQUEST, FollowRequest.newBuilder().setFollowUid(poster.uid()).build());
        fan.await(Code.FOLLOW_RESPONSE);
        // The fan's follow also makes the server push a notification to the poster; waiting for it
        // here means prepare returns only after the follow has been processed.
        poster.await(Code.GET_NOTIFICATIONS_RESPONSE);
        return post;
    }

    /** Waits for a notice of the type among those the server pushes to the user. */
    static void awaitNotice(OtherUser user, NotificationType type) {
        // Only the first notification in each pushed response is compared with type. Parse
        // failures become unchecked so the predicate can stay a lambda.
        user.await(Code.GET_NOTIFICATIONS_RESPONSE, envelope -> {
            try {
                return GetNotificationsResponse.parseFrom(envelope.getMessageData()).getNotifications(0).getType() == type;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The follow reply has been stored: only then does the next tap send the reverse request. */
    static void awaitRelation(String uid, Relation relation) {
        waitUntil("the relation " + relation, () -> {
            // Each check opens its own Realm instance and closes it in finally, so repeated
            // polling doesn't leave instances open. The stored relation is an int and is compared
            // with the enum's number.
            Realm realm = Realm.getDefaultInstance();
            try {
                RalmerexProfile profile = RealmHelper.getProfile(realm, uid);
                return profile != null && profile.getRelation() == relation.getNumber();
            } finally {
                realm.close();
            }
        });
    }

    /**
     * Waits until the header exists and all three texts match. If the wait fails with an
     * AssertionError while the header exists, that error is replaced by one carrying the actual
     * texts, such as "Posts: 0 | Followers: 1 | Follow". Without a header, the original error is
     * rethrown.
     */
    static void awaitHeader(Fragment profile, String posts, String followers, String follow) {
        try {
            waitUntil("the profile header", () -> profile.getView() != null && profile.getView().findViewById(R.id.postsTv) != null
                    && text(profile, R.id.postsTv).equals(posts) && text(profile, R.id.followersTv).equals(followers)
                    && text(profile, R.id.followTv).equals(follow));
        } catch (AssertionError e) {
            throw profile.getView() == null || profile.getView().findViewById(R.id.postsTv) == null ? e : new AssertionError(
                    text(profile, R.id.postsTv) + " | " + text(profile, R.id.followersTv) + " | " + text(profile, R.id.followTv));
        }
    }

    /** Posts what a feed row, a search row or a notice row posts for its author. */
    static ProfileFragmentExternal openFromRow(RootActivity root, String uid) {
        // The fragment is then looked up by the same tag "profileExternal" that the event carries.
        EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(uid, "profileExternal", ProfileFragmentExternal.class));
        waitUntil("the profile", () -> root.getSupportFragmentManager().findFragmentByTag("profileExternal") != null);
        return (ProfileFragmentExternal) root.getSupportFragmentManager().findFragmentByTag("profileExternal");
    }

    /**
     * Returns the first visible ProfileFragmentExternal in the activity, or null if there is none.
     * It is used in containers where the fragment's tag is not known.
     */
    static ProfileFragmentExternal shown(BaseActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragmentExternal && f.isVisible())
                return (ProfileFragmentExternal) f;
        return null;
    }

    @Test
    public void profileOpenedFromAFeedRowShowsTheirHeaderPostsAndFriends() throws Exception {
        OtherUser poster = new OtherUser(server.getSocketUrl(), "poster");
        OtherUser fan = new OtherUser(server.getSocketUrl(), "fan");
        prepare(poster, fan);
        RootActivity root = openRoot("viewer");
        waitUntil("the login", () -> WebSocket.getInstance().isAuthorized);

        ProfileFragmentExternal profile = openFromRow(root, poster.uid());
        // One post and one follower, the fan, come from prepare; "Follow" shows because the viewer
        // follows nobody yet.
        awaitHeader(profile, "Posts: 1", "Followers: 1", "Follow");
        // The description comes with the full profile, which may follow the counts.
        waitUntil("the description", () -> "posting things".equals(text(profile, R.id.profileDescTv)));
        assertEquals(3 + 1, ((GridView) profile.getView().findViewById(R.id.gridView)).getAdapter().getCount());
        // On one's own profile, this container opens the account screen; on another account's
        // profile it must be hidden.
        assertEquals(View.GONE, profile.getView().findViewById(R.id.leftTabContainer).getVisibility());
        poster.close();
        fan.close();
    }

    @Test
    public void profileFromACommentFollowsAndUnfollows() throws Exception {
        OtherUser poster = new OtherUser(server.getSocketUrl(), "poster");
        OtherUser fan = new OtherUser(server.getSocketUrl(), "fan");
        String post = prepare(poster, fan);
        RootActivity root = openRoot("viewer");
        waitUntil("the login", () -> WebSocket.getInstance().isAuthorized);
        // Their profile stores their posts, from where the viewer and its comments open.
        awaitHeader(openFromRow(root, poster.uid()), "Posts: 1", "Followers: 1", "Follow");
        // The comments container is built with the post's id, just as the viewer would open it.
        CommentActivityContainer comments = Robolectric.buildActivity(CommentActivityContainer.class,
                new Intent().putExtra(CommentActivityContainer.POST_ID_EXTRA, post)).setup().get();

        // What a comment's avatar posts for its author.
        EventBus.getDefault().post(new CommentActivityContainer.ShowCommentFragmentEvent(
                CommentActivityContainer.CurrentCommentFragment.PROFILE, poster.uid()));
        waitUntil("the profile", () -> shown(comments) != null);
        ProfileFragmentExternal profile = shown(comments);
        awaitHeader(profile, "Posts: 1", "Followers: 1", "Follow");

        // A follow tap must produce a FOLLOW notice to the poster, a stored SUBSCRIPTION and a
        // header showing two followers and "Unfollow".
        profile.getView().findViewById(R.id.followContainer).performClick();
        awaitNotice(poster, NotificationType.FOLLOW);
        awaitRelation(poster.uid(), Relation.SUBSCRIPTION);
        awaitHeader(profile, "Posts: 1", "Followers: 2", "Unfollow");
        profile.getView().findViewById(R.id.followContainer).performClick();
        // The button text is checked once, right after the poster's UNFOLLOW notice, with no
        // further wait.
        awaitNotice(poster, NotificationType.UNFOLLOW);
        assertEquals("Follow", text(profile, R.id.followTv));
        poster.close();
        fan.close();
    }

    @Test
    public void profileFromThePostViewerFollowsAndUnfollows() throws Exception {
        OtherUser poster = new OtherUser(server.getSocketUrl(), "poster");
        OtherUser fan = new OtherUser(server.getSocketUrl(), "fan");
        String post = prepare(poster, fan);
        openRoot("viewer");
        waitUntil("the login", () -> WebSocket.getInstance().isAuthorized);
        // The image pager needs both the author's uid and the post's id in its extras.
        PostImagePagerActivity viewer = Robolectric.buildActivity(PostImagePagerActivity.class, new Intent()
                .putExtra(PostImagePagerActivity.EXTRA_USER_ID, poster.uid())
                .putExtra(PostImagePagerActivity.EXTRA_POST_ID, post)).setup().get();

        // What the viewer's avatar posts.
        EventBus.getDefault().post(new PostImagePagerActivity.ShowImagePagerFragmentEvent(poster.uid(),
                PostImagePagerActivity.PostImageCurrentFragment.PROFILE));
        waitUntil("the profile", () -> shown(viewer) != null);
        ProfileFragmentExternal profile = shown(viewer);
        awaitHeader(profile, "Posts: 1", "Followers: 1", "Follow");
        profile.getView().findViewById(R.id.followContainer).performClick();
        awaitNotice(poster, NotificationType.FOLLOW);
        awaitRelation(poster.uid(), Relation.SUBSCRIPTION);
        // The stored relation is written before the reply's event reaches the fragment, whose own
        // copy of the profile decides what the next tap sends.
        waitUntil("the relation on the profile", () -> profile.ralmerexProfile.getRelation() == Relation.SUBSCRIPTION.getNumber());
        // Once the fragment's own copy holds SUBSCRIPTION, the button already reads "Unfollow", so
        // a plain assertion is enough here.
        assertEquals("Unfollow", text(profile, R.id.followTv));
        profile.getView().findViewById(R.id.followContainer).performClick();
        awaitNotice(poster, NotificationType.UNFOLLOW);
        poster.close();
        fan.close();
    }
}
