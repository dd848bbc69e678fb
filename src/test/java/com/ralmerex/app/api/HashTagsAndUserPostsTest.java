package com.ralmerex.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.api.request.ApiGetHashTagPostsRequest;
import com.ralmerex.app.api.request.ApiGetHashTagsListRequest;
import com.ralmerex.app.api.request.ApiGetUserPostsRequest;
import com.ralmerex.app.api.request.ApiSearchHashTagRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfilePosts;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.ui.root.RootActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import protos.generated.CodeProto.Code;
import protos.generated.GetHashTagsListResponseProto.GetHashTagsListResponse;
import protos.generated.HashTagProto.HashTag;
import protos.generated.SearchHashTagResponseProto.SearchHashTagResponse;

/** Job 32: the hashtag and user-post requests go out, the server answers from its state, the replies reach their handlers. */
public class HashTagsAndUserPostsTest extends ServerTest {

    @Test
    public void hashTagAndUserPostRequestsAreAnsweredAndTheirRepliesHandled() throws Exception {
        signedIn("tagreader");
        OtherUser poster = new OtherUser(server.getSocketUrl(), "tagposter");
        poster.post("Evening #Sunset on the #beach");
        poster.post("Another #sunset");
        poster.post("no tags here");

        new ApiGetHashTagsListRequest().processRequest(new Object[]{0});
        assertEquals(GetHashTagsListResponse.newBuilder().addHashTags(tag("sunset")).addHashTags(tag("beach")).build()
                .getSerializedSize(), handledReply(Code.GET_HASH_TAGS_LIST_RESPONSE));

        new ApiSearchHashTagRequest().processRequest(new Object[]{"#SUN"});
        assertEquals(SearchHashTagResponse.newBuilder().addHashTags(tag("sunset")).build().getSerializedSize(),
                handledReply(Code.SEARCH_HASH_TAG_RESPONSE));

        new ApiGetHashTagPostsRequest().processRequest(new Object[]{"#sunset"});
        assertTrue("the two #sunset posts come back", handledReply(Code.GET_HASH_TAG_POSTS_RESPONSE) > 0);
        new ApiGetHashTagPostsRequest().processRequest(new Object[]{"#rain"});
        assertEquals("no post carries #rain", 0, handledReply(Code.GET_HASH_TAG_POSTS_RESPONSE));

        // The server answers a user's posts as that user's profile feed, which the app stores.
        new ApiGetUserPostsRequest().processRequest(new Object[]{poster.uid()});
        waitUntil("the poster's posts stored", () -> RealmHelper.getProfilePosts(poster.uid()) != null);
        RalmerexProfilePosts stored = RealmHelper.getProfilePosts(poster.uid());
        List<String> texts = stored.getRalmerexPosts().stream().map(RalmerexPost::getText).collect(Collectors.toList());
        assertEquals(3, texts.size());
        assertTrue(texts.contains("Another #sunset"));
        poster.close();
    }

    @Test
    public void aHashTagRequestBeforeLoginIsNeitherSentNorQueued() {
        // Connected but not logged in: the request is held back and reported as an error, and its
        // code is not one that is queued for after the login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil("the socket", () -> WebSocket.getInstance().isConnected());
        new ApiGetHashTagsListRequest().processRequest(new Object[]{0});
        waitUntil("the request's outcome", () -> ShadowLog.getLogsForTag("BaseRequestProcessor").stream()
                .anyMatch(l -> l.msg.startsWith("Error")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(WebSocket.getInstance().unsentRequests.isEmpty());
        assertTrue(replies(Code.GET_HASH_TAGS_LIST_RESPONSE).isEmpty());
    }

    private static HashTag tag(String name) {
        return HashTag.newBuilder().setName(name).build();
    }

    private static List<String> replies(Code code) {
        String prefix = "Got response, code = " + code + ", bytes count = ";
        return ShadowLog.getLogsForTag("ResponseFactory").stream()
                .map(l -> l.msg).filter(m -> m.startsWith(prefix))
                .map(m -> m.substring(prefix.length())).collect(Collectors.toList());
    }

    private static long handlerRuns() {
        return ShadowLog.getLogsForTag("BaseResponseProcessor").stream().filter(l -> l.msg.endsWith(" processed")).count();
    }

    /**
     * Waits for the next reply with the code and for its handler's job to finish, and returns the
     * size of the reply's payload. The log is cleared, so replies are counted one at a time.
     */
    private static int handledReply(Code code) {
        waitUntil(code + " handled", () -> !replies(code).isEmpty() && handlerRuns() > 0);
        assertTrue("no reply failed", ShadowLog.getLogsForTag("ResponseFactory").stream()
                .noneMatch(l -> l.msg.startsWith("Unable to process")));
        int size = Integer.parseInt(replies(code).get(0));
        ShadowLog.clear();
        return size;
    }
}
