/*
 * Covers two ways of starting a chat, both against the test server with olga as the helper on the
 * other side. In the first, mira follows olga over a helper socket and the app then logs in as
 * mira. It picks olga on the create-chat screen, lands on the chat screen keyed by olga's uid, and
 * sends into the chat whose id olga learns from a CREATE_CHAT notice. In the second, olga has
 * already opened a chat with mira. Tapping the avatar on its row shows olga's profile, whose chat
 * button starts an activity for olga. The list and find helpers locate the create screen's people
 * list.
 */
package com.ralmerex.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.chat.createchat.CreateChatActivity;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;

import protos.generated.CreateChatNotificationProto.CreateChatNotification;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;
import protos.generated.MessageNotificationProto.MessageNotification;
import protos.generated.CodeProto.Code;
import protos.generated.FollowRequestProto.FollowRequest;

public class StartChatTest extends ChatsTest {

    @Test
    public void createChatScreenStartsAChatWithAFollowedUser() throws Exception {
        OtherUser mira = new OtherUser(server.getSocketUrl(), "mira");
        OtherUser olga = new OtherUser(server.getSocketUrl(), "olga");
        mira.send(Code.FOLLOW_REQUEST, FollowRequest.newBuilder().setFollowUid(olga.uid()).build());
        // Waiting for olga's FOLLOW notice makes sure the server has handled the follow before
        // mira's socket closes and the app loads mira's followed users.
        notice(olga, NotificationType.FOLLOW);
        mira.close();
        RootActivity root = logInAndStart(mira);

        root.findViewById(R.id.createChatContainer).performClick();
        CreateChatActivity create = follow(root, CreateChatActivity.class);
        RecyclerView people = list(create);
        // row() lays the list out at 1080x1920 on every call, so the wait needs both an item in
        // the adapter and a bound view for row 0.
        waitUntil("the followed user", () -> people.getAdapter().getItemCount() > 0 && row(people, 0) != null);
        row(people, 0).findViewById(R.id.chatIv).performClick();
        // Tapping the chat icon finishes the create screen at once.
        assertTrue(create.isFinishing());
        ChatActivityContainer chat = follow(create, ChatActivityContainer.class);
        // The chat screen gets the other user's uid, not a chat id; the chat's id is only learned
        // below from the CREATE_CHAT notice.
        assertEquals(olga.uid(), chat.getIntent().getStringExtra("user_uid"));

        CreateChatNotification created = CreateChatNotification.parseFrom(notice(olga, NotificationType.CREATE_CHAT));
        String chatId = created.getInfo().getChat().getUid();
        // The store fills asynchronously, so the ids are compared only after RealmHelper has a
        // chat with olga.
        waitUntil("the new chat", () -> RealmHelper.getChatWithUser(olga.uid()) != null);
        assertEquals(chatId, RealmHelper.getChatWithUser(olga.uid()).getUid());
        // Runs pending main-thread work so the header reflects the stored chat before nameTv is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("olga", ((TextView) chat.findViewById(R.id.nameTv)).getText().toString());

        ((EditText) chat.findViewById(R.id.messageEt)).setText("first words");
        press(chat.findViewById(R.id.sendIv));
        // The first message sent from this screen goes into the chat created above, matching the
        // id from the CREATE_CHAT notice.
        assertEquals(chatId, MessageNotification.parseFrom(notice(olga, NotificationType.MESSAGE)).getMsg().getChatId());
        olga.close();
    }

    @Test
    public void profileOpenedFromAChatRowOffersAChatWithThatUser() throws Exception {
        signUp("mira");
        OtherUser olga = new OtherUser(server.getSocketUrl(), "olga");
        // The chat is created before the root screen opens, so the chat list has it when it first
        // loads.
        chatWith(olga, myUid());
        RootActivity root = openRoot();
        root.findViewById(R.id.chatLl).performClick();
        RecyclerView chats = ((UltimateRecyclerView) root.getSupportFragmentManager()
                .findFragmentByTag("chatlist").getView().findViewById(R.id.recyclerView)).mRecyclerView;
        waitUntil("a chat row", () -> chats.getAdapter().getItemCount() > 0 && row(chats, 0) != null);

        // The avatar is tapped rather than the row's surface that openFirstChat uses, which leads
        // to a profile instead of the chat.
        row(chats, 0).findViewById(R.id.avatarIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = root.getSupportFragmentManager().findFragmentByTag("profileExternal");
        assertTrue(profile instanceof ProfileFragmentExternal);
        waitUntil("the profile", () -> profile.getView() != null && profile.getView().findViewById(R.id.chatContainerRl) != null);
        profile.getView().findViewById(R.id.chatContainerRl).performClick();
        // getNextStartedActivity yields the intent root started, or null if none, hence the null
        // check before reading its extra.
        Intent open = shadowOf(root).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(olga.uid(), open.getStringExtra("user_uid"));
        olga.close();
    }

    /**
     * Idles the main looper first so the container has its list view before the search.
     */
    private static RecyclerView list(CreateChatActivity create) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(create.findViewById(R.id.createChatContainerFl));
    }

    /**
     * Depth-first search in child order that returns v itself if it is a RecyclerView, the first
     * one found below it otherwise, or null if there is none.
     */
    private static RecyclerView find(android.view.View v) {
        if (v instanceof RecyclerView)
            return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null)
                    return r;
            }
        return null;
    }
}
