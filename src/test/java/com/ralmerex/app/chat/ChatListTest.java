package com.ralmerex.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;
import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;

import protos.generated.DeleteChatNotificationProto.DeleteChatNotification;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;

public class ChatListTest extends ChatsTest {

    @Test
    public void chatTabListsTheChatsFromTheServerAndOpensMutesAndDeletesOne() throws Exception {
        signUp("mira");
        OtherUser olga = new OtherUser(server.getSocketUrl(), "olga");
        String chatId = chatWith(olga, myUid());
        // The server answers olga before it sends mira its notices, and the app handles each notice
        // on a thread of its own: the chat must be stored before the message notice can count in it,
        // and both counts must be in before the list reads the stored chats.
        waitUntil("the stored chat", () -> RealmHelper.getChat(chatId) != null);
        say(olga, chatId, "hello mira");
        waitUntil("the message counted", () -> RealmHelper.getChat(chatId).getUnreadCount() == 2);
        RootActivity root = openRoot();
        root.findViewById(R.id.chatLl).performClick();

        RecyclerView list = ((UltimateRecyclerView) root.getSupportFragmentManager()
                .findFragmentByTag("chatlist").getView().findViewById(R.id.recyclerView)).mRecyclerView;
        waitUntil("the chat row", () -> list.getAdapter().getItemCount() > 0 && row(list, 0) != null);
        View row = row(list, 0);
        assertEquals("olga", ((TextView) row.findViewById(R.id.nameTv)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.lastMessageTv)).getText().toString().contains("hello mira"));
        // The creation notice counts as one unread item, the message as another.
        assertEquals("2", ((TextView) row.findViewById(R.id.msgCountTv)).getText().toString());

        ((SwipeLayout) row).getSurfaceView().performClick();
        Intent open = shadowOf(root).getNextStartedActivity();
        assertEquals(ChatActivityContainer.class.getName(), open.getComponent().getClassName());
        assertEquals(chatId, open.getStringExtra("chat_id"));

        row.findViewById(R.id.muteTv).performClick();
        assertTrue(RealmHelper.getChat(chatId).isMuted());

        row.findViewById(R.id.deleteTv).performClick();
        waitUntil("the row to go", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(chatId, DeleteChatNotification.parseFrom(notice(olga, NotificationType.DELETE_CHAT)).getChatId());
        assertTrue(RealmHelper.getChat(chatId) == null);
        olga.close();
    }

    @Test
    public void aChatMadeWhileTheAppWasOfflineComesWithItsMessageInOneBatchAndIsListed() throws Exception {
        RootActivity root = startRoot("mira");
        OtherUser olga = new OtherUser(server.getSocketUrl(), "olga");
        String chatId = chatWith(olga, myUid());
        waitUntil("the stored chat", () -> RealmHelper.getChat(chatId) != null);
        RecyclerView list = ((UltimateRecyclerView) root.getSupportFragmentManager()
                .findFragmentByTag("chatlist").getView().findViewById(R.id.recyclerView)).mRecyclerView;
        root.findViewById(R.id.chatLl).performClick();
        waitUntil("olga's chat row", () -> list.getAdapter().getItemCount() == 1);

        // The app goes offline (olga, its chat partner, hears of it); the server keeps pal's chat
        // and message, and the login on reconnecting gets them as one batch, creation first.
        goOffline(olga);
        OtherUser pal = new OtherUser(server.getSocketUrl(), "pal");
        say(pal, chatWith(pal, myUid()), "while you were out");
        WebSocket.getInstance().connect();
        waitUntil("pal's chat row", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.lastMessageTv)).getText().toString().contains("while you were out"));
        pal.close();
        olga.close();
    }
}
