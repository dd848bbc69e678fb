/*
 * Checks the user's own followers and followings lists, plus follow changes made from a list row
 * and from a followers notice. Each test compares up to three views of a relation: the app's Realm
 * store (stored), the server's friend list as the other account sees it (serverRelation), and the
 * texts of the list rows. rows and row only read views the RecyclerView has attached, so they see
 * laid-out rows only. openList reaches each list through its counter in the profile header.
 */
package com.ralmerex.app.profile;

import static com.ralmerex.app.profile.ExternalProfileTest.awaitHeader;
import static com.ralmerex.app.profile.ExternalProfileTest.awaitNotice;
import static com.ralmerex.app.profile.ExternalProfileTest.openFromRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.friends.FriendsFragment;
import com.ralmerex.app.ui.info.content.InfoContentFragment;
import com.ralmerex.app.ui.profile.ProfileFragment;
import com.ralmerex.app.ui.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import de.greenrobot.event.EventBus;
import protos.generated.CodeProto.Code;
import protos.generated.FollowRequestProto.FollowRequest;
import protos.generated.GetFriendListRequestProto.GetFriendListRequest;
import protos.generated.GetFriendListResponseProto.GetFriendListResponse;
import protos.generated.RelationProto.Relation;
import protos.generated.UserProfileProto.UserProfile;

public class FollowTest extends ServerTest {

    /** The logins shown in a list's rows, in their order. */
    static List<String> rows(Fragment list) {
        // getChildCount counts attached child views only, so rows scrolled out of view are not
        // listed.
        RecyclerView recycler = list.getView().findViewById(R.id.recyclerView);
        List<String> logins = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++)
            logins.add(((TextView) recycler.getChildAt(i).findViewById(R.id.userNameTv)).getText().toString());
        return logins;
    }

    /**
     * A row matches when either userNameTv or userLoginTv reads login; an id the row lacks is
     * skipped. The method returns null when no attached row matches.
     */
    static View row(Fragment list, String login) {
        RecyclerView recycler = list.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            for (int id : new int[]{R.id.userNameTv, R.id.userLoginTv})
                if (row.findViewById(id) != null && ((TextView) row.findViewById(id)).getText().toString().equals(login))
                    return row;
        }
        return null;
    }

    static Relation stored(String uid) {
        // Reads from RalmerexApp.mainInstance rather than from a fresh Realm instance.
        return RealmHelper.getUserRelationWithMe(RalmerexApp.mainInstance, uid);
    }

    /** The relation of the other account to the given user, as the server tells that user. */
    static Relation serverRelation(OtherUser user, String otherUid) throws Exception {
        // Asks for the user's own friend list and returns the relation in otherUid's entry. It
        // returns NONE when there is no entry, so an absent entry and an explicit NONE look the
        // same.
        user.send(Code.GET_FRIEND_LIST_REQUEST, GetFriendListRequest.newBuilder().setUserId(user.uid()).build());
        for (UserProfile p : GetFriendListResponse.parseFrom(user.await(Code.GET_FRIEND_LIST_RESPONSE).getMessageData()).getProfilesList())
            if (p.getUid().equals(otherUid))
                return p.getRelation();
        return Relation.NONE;
    }

    /**
     * counter is the id of the header counter to tap, and tag is the fragment tag under which the
     * opened list is fetched.
     */
    static Fragment openList(RootActivity root, int counter, String tag) {
        root.findViewById(R.id.profileLl).performClick();
        ProfileFragment profile = (ProfileFragment) root.getSupportFragmentManager().findFragmentByTag("profile");
        waitUntil("the profile header", () -> profile.getView().findViewById(counter) != null);
        profile.getView().findViewById(counter).performClick();
        return shown(root, tag);
    }

    /**
     * The fan follows the user and the user follows the star. Each list must show exactly that one
     * login, and its button must match the user's side of the relation.
     */
    @Test
    public void followersAndFollowingsListsShowTheRightPeople() throws Exception {
        OtherUser fan = new OtherUser(server.getSocketUrl(), "fan");
        OtherUser star = new OtherUser(server.getSocketUrl(), "star");
        RootActivity root = signedIn("me");
        String me = storedAuth().getUid();
        waitForOwnFriendLists();
        fan.send(Code.FOLLOW_REQUEST, FollowRequest.newBuilder().setFollowUid(me).build());
        // The fan's follow reaches the app as a pushed notice; the stored FOLLOWER relation shows
        // that it has been handled.
        waitUntil("the fan's notice", () -> stored(fan.uid()) == Relation.FOLLOWER);
        awaitHeader(openFromRow(root, star.uid()), "Posts: 0", "Followers: 0", "Follow");
        root.getSupportFragmentManager().findFragmentByTag("profileExternal").getView().findViewById(R.id.followContainer).performClick();
        awaitNotice(star, protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType.FOLLOW);
        waitUntil("the stored following", () -> stored(star.uid()) == Relation.SUBSCRIPTION);
        // Leaves the star's profile so that the profile tab can be opened from the root.
        root.onBackPressed();

        Fragment followers = openList(root, R.id.followersTv, "followers");
        waitUntil("the followers", () -> rows(followers).equals(List.of("fan")));
        // The user doesn't follow the fan back, so the fan's row offers "Follow", while the star's
        // row offers "Unfollow".
        assertEquals("Follow", ((TextView) row(followers, "fan").findViewById(R.id.followTv)).getText().toString());
        root.onBackPressed();
        Fragment followings = openList(root, R.id.followingTv, "followings");
        waitUntil("the followings", () -> rows(followings).equals(List.of("star")));
        assertEquals("Unfollow", ((TextView) row(followings, "star").findViewById(R.id.followTv)).getText().toString());
        fan.close();
        star.close();
    }

    /**
     * An unfollow tap in a followings row must reach the star as an UNFOLLOW notice and leave NONE
     * both in the store and in the star's friend list on the server.
     */
    @Test
    public void unfollowFromAFriendsRowReachesTheOtherSide() throws Exception {
        OtherUser star = new OtherUser(server.getSocketUrl(), "star");
        RootActivity root = signedIn("me");
        awaitHeader(openFromRow(root, star.uid()), "Posts: 0", "Followers: 0", "Follow");
        root.getSupportFragmentManager().findFragmentByTag("profileExternal").getView().findViewById(R.id.followContainer).performClick();
        waitUntil("the stored following", () -> stored(star.uid()) == Relation.SUBSCRIPTION);
        root.onBackPressed();
        Fragment followings = openList(root, R.id.followingTv, "followings");
        waitUntil("the followings", () -> row(followings, "star") != null);

        // List rows use followBtn, while the external profile's header uses followContainer.
        row(followings, "star").findViewById(R.id.followBtn).performClick();
        awaitNotice(star, protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType.UNFOLLOW);
        waitUntil("the stored relation", () -> stored(star.uid()) == Relation.NONE);
        assertEquals(Relation.NONE, serverRelation(star, storedAuth().getUid()));
        star.close();
    }

    /**
     * Following back from the followers notice turns FOLLOWER into MUTUAL on both sides; the fan's
     * unfollow then leaves the user's SUBSCRIPTION.
     */
    @Test
    public void followBackFromAFollowersNoticeAndTheirUnfollowChangeTheRelation() throws Exception {
        OtherUser fan = new OtherUser(server.getSocketUrl(), "fan");
        RootActivity root = signedIn("me");
        String me = storedAuth().getUid();
        waitForOwnFriendLists();
        fan.send(Code.FOLLOW_REQUEST, FollowRequest.newBuilder().setFollowUid(me).build());
        // Requiring exactly one stored follow notification means the info screen opened next
        // already has the fan's row to show.
        waitUntil("the fan's notice", () -> stored(fan.uid()) == Relation.FOLLOWER && RealmHelper.getFollowNotifications().size() == 1);

        // What the followers card of the info tab posts.
        EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(root.getString(R.string.followers_info), InfoContentFragment.class));
        waitUntil("the notices", () -> root.getSupportFragmentManager().findFragmentByTag(root.getString(R.string.followers_info)) != null);
        Fragment notices = root.getSupportFragmentManager().findFragmentByTag(root.getString(R.string.followers_info));
        waitUntil("the fan's row", () -> notices.getView() != null && row(notices, "fan") != null);
        row(notices, "fan").findViewById(R.id.followBtn).performClick();
        awaitNotice(fan, protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType.FOLLOW);
        waitUntil("the mutual relation", () -> stored(fan.uid()) == Relation.MUTUAL);
        assertEquals(Relation.MUTUAL, serverRelation(fan, me));

        // The unfollow request carries the same FollowRequest body as a follow, and only the code
        // differs.
        fan.send(Code.UNFOLLOW_REQUEST, FollowRequest.newBuilder().setFollowUid(me).build());
        waitUntil("the relation after their unfollow", () -> stored(fan.uid()) == Relation.SUBSCRIPTION);
        fan.close();
    }
}
