/*
 * Checks that tapping a photo in a chat opens the image pager over only the chat's photos and
 * videos, at the tapped one. Olga sends photo, text, video and photo in that order; each send
 * waits for the server's answer, so the order is fixed. The viewer is built from the intent the
 * chat started and then recreated, and both count and position must survive.
 */
package com.ralmerex.app.chat;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.auth.LogInTest;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.chat.chatimagepager.ChatImagePagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import protos.generated.ChatMsgProto.ChatMsg;
import protos.generated.CodeProto.Code;
import protos.generated.MediaInfoProto.MediaInfo;
import protos.generated.MsgTypeProto.MsgType;
import protos.generated.SendMessageRequestProto.SendMessageRequest;

public class ChatMediaViewerTest extends ChatsTest {

    @Test
    public void tappingAPhotoOpensTheViewerOverTheChatsPhotosAndVideosAtThatPhoto() throws Exception {
        signUp("mira");
        OtherUser olga = new OtherUser(server.getSocketUrl(), "olga");
        String chatId = chatWith(olga, myUid());
        ChatActivityContainer chat = openFirstChat(openRoot());
        send(olga, chatId, MsgType.PHOTO, "first.jpg");
        say(olga, chatId, "between");
        send(olga, chatId, MsgType.VIDEO, "clip.mp4");
        // Four messages are sent and only three are media: first.jpg, clip.mp4 and second.jpg.
        send(olga, chatId, MsgType.PHOTO, "second.jpg");
        waitUntil("the media", () -> shown(chat).size() == 4);

        RecyclerView list = messageList(chat.getWindow().getDecorView());
        // Rows run one ahead of the shown indexes, so row 4 is the fourth message, second.jpg.
        waitUntil("the row", () -> row(list, 4) != null);
        row(list, 4).performClick();
        ActivityController<ChatImagePagerActivity> viewer =
                Robolectric.buildActivity(ChatImagePagerActivity.class, LogInTest.started(ChatImagePagerActivity.class)).setup();
        ViewPager pager = (ViewPager) viewer.get().findViewById(R.id.pager);
        // Three pages: the two photos and the video, with the text left out.
        assertEquals(3, pager.getAdapter().getCount());
        // Page 2 is second.jpg: first.jpg is 0 and clip.mp4 is 1.
        assertEquals(2, pager.getCurrentItem());

        // A rotation recreates the viewer over the same photos and videos.
        ViewPager rotated = (ViewPager) viewer.recreate().get().findViewById(R.id.pager);
        assertEquals(3, rotated.getAdapter().getCount());
        assertEquals(2, rotated.getCurrentItem());
        olga.close();
    }

    private static void send(OtherUser other, String chatId, MsgType type, String content) {
        // The content doubles as the temp id, so each send in this test has its own; the preview
        // key is the content plus ".jpg".
        other.send(Code.CHAT_MESSAGE_REQUEST, SendMessageRequest.newBuilder().setTempId(content).setMessage(ChatMsg.newBuilder()
                .setChatId(chatId).setType(type).setContent(content)
                .setMediaInfo(MediaInfo.newBuilder().setHeight(400).setWidth(300).setPreview(content + ".jpg"))).build());
        // Waiting for the response before the next send keeps the messages in the order the index
        // checks rely on.
        other.await(Code.CHAT_MESSAGE_RESPONSE);
    }
}
