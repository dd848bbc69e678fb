package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.api.request.ApiFollowRequest;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.ui.root.RootActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import protos.generated.CodeProto.Code;
import protos.generated.RelationProto.Relation;

/** Shared steps of the post jobs: the app's start into RootActivity, and posts made by another user. */
public abstract class PostsServerTest extends ServerTest {
    protected ActivityController<RootActivity> rootController;

    /** Signs the name up, then starts the app again from the splash screen into RootActivity. */
    protected RootActivity startRoot(String name) {
        signUp(name);
        return openRoot();
    }

    /** Starts the app again from the splash screen with the stored account, into RootActivity. */
    protected RootActivity openRoot() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        rootController = Robolectric.buildActivity(RootActivity.class, next).setup();
        RootActivity root = rootController.get();
        waitUntil("login", () -> WebSocket.getInstance().isAuthorized);
        idle();
        return root;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Signs the name up following the other user, opens RootActivity and its home tab with that user's posts. */
    protected RecyclerView homeFollowing(String name, OtherUser other, int posts) throws Exception {
        RootActivity root = startRoot(name);
        new ApiFollowRequest().processRequest(other.uid(), Relation.NONE);
        other.await(Code.GET_NOTIFICATIONS_RESPONSE);
        root.findViewById(R.id.homeLl).performClick();
        idle();
        View home = ((Fragment) fragment(root, "home")).getView();
        pullToRefresh(home.findViewById(R.id.swipeRefreshLayout));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitUntil("the home feed", () -> list.getAdapter().getItemCount() == posts + 1);
        layout(list);
        return list;
    }

    protected static void pullToRefresh(SwipeRefreshLayout refresh) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** RootActivity goes to the background once the activity it started is up, as on a device. */
    protected void leaveRoot() {
        rootController.pause().stop();
    }

    /** Back to RootActivity with the result of the activity it started for one. */
    protected void backToRoot(int resultCode, Intent data) {
        RootActivity root = rootController.get();
        Intent request = shadowOf(root).getNextStartedActivityForResult().intent;
        rootController.restart();
        shadowOf(root).receiveResult(request, resultCode, data);
        rootController.resume();
        idle();
    }

    /** Clicks the view of the latest dialog that shows the text (a NiftyDialogBuilder button). */
    protected static void clickInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View button = withText(dialog.getWindow().getDecorView(), text);
        if (button == null)
            throw new AssertionError("no \"" + text + "\" in the dialog");
        button.performClick();
        idle();
    }

    protected static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()))
            return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** From the home tab's header through AddMediaFragment to the text post screen. */
    protected com.ralmerex.app.ui.post.PostTextActivity openTextPost(RootActivity root) {
        root.findViewById(R.id.homeLl).performClick();
        idle();
        ((Fragment) fragment(root, "home")).getView().findViewById(R.id.addMediaContainerLl).performClick();
        idle();
        com.ralmerex.app.ui.home.AddMediaFragment addMedia = fragment(root, "addMedia");
        addMedia.getView().findViewById(R.id.textContainer).performClick();
        com.ralmerex.app.ui.post.PostTextActivity compose = follow(root, com.ralmerex.app.ui.post.PostTextActivity.class);
        leaveRoot();
        return compose;
    }

    /** Writes a text post through the screens and returns to RootActivity once it is sent. */
    protected void writeTextPost(RootActivity root, String text) {
        com.ralmerex.app.ui.post.PostTextActivity compose = openTextPost(root);
        ((android.widget.EditText) compose.findViewById(R.id.textPreviewEt)).setText(text);
        compose.findViewById(R.id.shareBtn).performClick();
        backToRoot(android.app.Activity.RESULT_OK, null);
    }

    /** A touch on a view that takes touches itself (the TouchListener widgets). */
    protected static void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** A text comment of the other user, made straight through the protocol. */
    protected static void comment(OtherUser user, String postId, String text) throws Exception {
        user.send(Code.POST_COMMENT_REQUEST, protos.generated.PostCommentRequestProto.PostCommentRequest.newBuilder()
                .setTempId("c" + System.nanoTime()).setComment(protos.generated.CommentProto.Comment.newBuilder()
                        .setPostId(postId).setContent(text).setMsgType(protos.generated.MsgTypeProto.MsgType.TEXT)).build());
        user.await(Code.POST_COMMENT_RESPONSE);
    }

    /** The type of the next notice the other user gets. */
    protected static protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType notice(OtherUser user) throws Exception {
        return protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.parseFrom(
                user.await(Code.GET_NOTIFICATIONS_RESPONSE).getMessageData()).getNotifications(0).getType();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(RootActivity root, String tag) {
        return (T) root.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Lays a recycler view out in a size that shows its rows. */
    protected static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
