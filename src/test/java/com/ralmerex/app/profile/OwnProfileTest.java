/*
 * Checks the user's own profile tab after the app starts again from the splash screen: the post
 * and follower counts, the post grid, and the chat toggle, whose effect must reach both the cache
 * and the server. The post is created through the app's API request, and the follower is a second
 * socket account. The test waits until the server lists the post before restarting, because the
 * counts are read after the restart. The file also holds the small helpers openRoot, idle, text
 * and parse, which other profile tests import.
 */
package com.ralmerex.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.api.request.ApiCreatePostRequest;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.profile.ProfileFragment;
import com.ralmerex.app.ui.root.RootActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import protos.generated.BaseRalmerexProto.BaseRalmerex;
import protos.generated.CodeProto.Code;
import protos.generated.FeedTypeProto.FeedType;
import protos.generated.GetFeed2RequestProto.GetFeed2Request;
import protos.generated.GetFeed2ResponseProto.GetFeed2Response;
import protos.generated.FollowRequestProto.FollowRequest;
import protos.generated.GetUserProfileRequestProto.GetUserProfileRequest;
import protos.generated.GetUserProfileResponseProto.GetUserProfileResponse;
import protos.generated.PostTypeProto.PostType;

public class OwnProfileTest extends ServerTest {

    /** Signs the name up, then starts the app again from the splash screen into the root. */
    static RootActivity openRoot(String name) {
        signUp(name);
        return rootFromSplash();
    }

    static void idle() {
        // Advances the main looper's clock by 500 ms and runs whatever falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static String text(android.support.v4.app.Fragment profile, int id) {
        // Expects the fragment's view to exist; callers check for null first inside their waits.
        return ((TextView) profile.getView().findViewById(id)).getText().toString();
    }

    static GetFeed2Response parse(BaseRalmerex envelope) {
        try {
            // Parse failures are rethrown unchecked so this can be called inside waitUntil
            // lambdas.
            return GetFeed2Response.parseFrom(envelope.getMessageData());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void profileTabShowsHeaderCountsGridAndTogglesChat() throws Exception {
        RootActivity first = openRoot("owner");
        waitUntil("the login", () -> WebSocket.getInstance().isAuthorized);
        String me = storedAuth().getUid();
        RalmerexPost post = new RalmerexPost();
        // A temporary uid is set on the post before the create request is processed.
        post.setPostUid("temp-1");
        post.setText("hello from the owner");
        post.setType(PostType.Text.getNumber());
        new ApiCreatePostRequest().processRequest(new Object[]{post, "", "en"});
        OtherUser fan = new OtherUser(server.getSocketUrl(), "fan");
        fan.send(Code.FOLLOW_REQUEST, FollowRequest.newBuilder().setFollowUid(me).build());
        fan.await(Code.FOLLOW_RESPONSE);
        // The feed request is sent again on every check, since a single reply could come back
        // before the post is stored.
        waitUntil("the post on the server", () -> {
            fan.send(Code.GET_FEED_REQUEST, GetFeed2Request.newBuilder().setFeedType(FeedType.FEED_PROFILE).setUserId(me).build());
            return parse(fan.await(Code.GET_FEED_RESPONSE)).getPostsCount() == 1;
        });
        // The first root is finished so that only the restarted root is showing while its profile
        // data is fetched.
        first.finish();

        // The app is opened again: the root asks for the profile's friends and posts.
        RootActivity root = rootFromSplash();
        root.findViewById(R.id.profileLl).performClick();
        ProfileFragment profile = (ProfileFragment) root.getSupportFragmentManager().findFragmentByTag("profile");
        // The counts are filled in asynchronously after the restart, so the view and both texts
        // are waited on together.
        waitUntil("the profile counts", () -> profile.getView().findViewById(R.id.postsTv) != null
                && text(profile, R.id.postsTv).equals("Posts: 1") && text(profile, R.id.followersTv).equals("Followers: 1"));
        assertTrue(profile.isVisible());
        assertEquals("Following: 0", text(profile, R.id.followingTv));
        GridView grid = profile.getView().findViewById(R.id.gridView);
        assertEquals(3 + 1, grid.getAdapter().getCount());
        ImageView chatIv = profile.getView().findViewById(R.id.chatIv);
        assertEquals(R.drawable.chat_on, shadowOf(chatIv.getDrawable()).getCreatedFromResId());

        // The tap switches the icon and the cached chat flag at once and shows the chat_off
        // message. The server's flag is then polled with fresh profile requests until it reads
        // inactive.
        profile.getView().findViewById(R.id.chatContainerLl).performClick();
        assertEquals(R.drawable.chat_off, shadowOf(chatIv.getDrawable()).getCreatedFromResId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(root.getString(R.string.chat_off), ((TextView) dialog.findViewById(
                com.gitonway.lee.niftymodaldialogeffects.lib.R.id.message)).getText().toString());
        assertFalse(RalmerexApp.cache.getMyProfile().isChatStatus());
        waitUntil("the server's chat flag", () -> {
            fan.send(Code.GET_USER_PROFILE_REQUEST, GetUserProfileRequest.newBuilder().setUserid(me).build());
            try {
                return !GetUserProfileResponse.parseFrom(fan.await(Code.GET_USER_PROFILE_RESPONSE).getMessageData())
                        .getFullProfile().getProfile().getChatActive();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        fan.close();
    }
}
