package com.ralmerex.app.chat;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.chat.chatimagepager.ChatImagePagerActivity;

import org.junit.Test;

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
        send(olga, chatId, MsgType.PHOTO, "second.jpg");
        waitUntil("the media", () -> shown(chat).size() == 4);

        RecyclerView list = messageList(chat.getWindow().getDecorView());
        waitUntil("the row", () -> row(list, 4) != null);
        row(list, 4).performClick();
        ChatImagePagerActivity viewer = follow(chat, ChatImagePagerActivity.class);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        olga.close();
    }

    private static void send(OtherUser other, String chatId, MsgType type, String content) {
        other.send(Code.CHAT_MESSAGE_REQUEST, SendMessageRequest.newBuilder().setTempId(content).setMessage(ChatMsg.newBuilder()
                .setChatId(chatId).setType(type).setContent(content)
                .setMediaInfo(MediaInfo.newBuilder().setHeight(400).setWidth(300).setPreview(content + ".jpg"))).build());
        other.await(Code.CHAT_MESSAGE_RESPONSE);
    }
}
