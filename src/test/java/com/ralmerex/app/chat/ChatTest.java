/*
 * Drives one chat through the app against the test server, with a helper connection playing the
 * other side. olga opens a chat with mira and writes into it while mira's helper socket is closed;
 * the app then logs in as mira and opens the first chat row. The test checks several things in
 * order: the history is shown, olga is told mira entered, and typing then sending reach olga as
 * TYPING and MESSAGE notices. It also checks that the sent row ends with status 1 under the
 * server's id and that a later reply appears.
 */
package com.ralmerex.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.ui.chat.ChatActivityContainer;

import java.util.Arrays;

import org.junit.Test;

import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;
import protos.generated.MessageNotificationProto.MessageNotification;
import protos.generated.UserInChatNotificationProto.UserInChatNotification;

public class ChatTest extends ChatsTest {

    @Test
    public void chatShowsItsHistorySendsTextWithADeliveredTickAndTheOtherSideSeesTypingAndTheMessage() throws Exception {
        OtherUser mira = new OtherUser(server.getSocketUrl(), "mira");
        OtherUser olga = new OtherUser(server.getSocketUrl(), "olga");
        String chatId = chatWith(olga, mira.uid());
        say(olga, chatId, "old news");
        // mira's helper socket closes before the app logs in with that account, so from here on
        // mira acts only through the app's screens.
        mira.close();

        ChatActivityContainer chat = openFirstChat(logInAndStart(mira));
        // texts() reads adapter positions 1 to count-2, skipping the header and footer rows, so
        // one history message gives a one-element list.
        waitUntil("the history", () -> texts(chat).equals(Arrays.asList("old news")));
        UserInChatNotification in = UserInChatNotification.parseFrom(notice(olga, NotificationType.USER_IN_CHAT));
        assertEquals(mira.uid(), in.getUserId());
        assertTrue(in.getInChat());

        ((EditText) chat.findViewById(R.id.messageEt)).setText("hi olga");
        // notice() blocks until olga gets a notification of that type, so TYPING must be awaited
        // after typing and before the send.
        notice(olga, NotificationType.TYPING);
        press(chat.findViewById(R.id.sendIv));

        MessageNotification got = MessageNotification.parseFrom(notice(olga, NotificationType.MESSAGE));
        assertEquals("hi olga", got.getMsg().getContent());
        // Row 1 is the message just sent, after "old news" at row 0; the wait ends once its status
        // becomes 1.
        waitUntil("the delivered tick", () -> shown(chat).get(1).getMsgStatus() == 1);
        ChatMessageModel sent = shown(chat).get(1);
        // The row shown on screen carries the same id as the one olga received from the server.
        assertEquals(got.getMsg().getMsgId(), sent.getMsgId());
        assertEquals(1, RealmHelper.getChatMessage(sent.getMsgId()).getMsgStatus());
        assertEquals("", ((EditText) chat.findViewById(R.id.messageEt)).getText().toString());

        say(olga, chatId, "hello back");
        waitUntil("the reply", () -> texts(chat).equals(Arrays.asList("old news", "hi olga", "hello back")));
        olga.close();
    }
}
