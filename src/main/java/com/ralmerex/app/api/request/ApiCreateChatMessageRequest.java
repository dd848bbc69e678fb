/*
 * Sends one chat message over the shared WebSocket. processRequest unpacks a temporary id, chat
 * id, message type and content. For photos it also reads the media dimensions, and for videos a
 * preview plus the dimensions. run then builds a ChatMsg, attaching media info only for those two
 * types. It wraps the ChatMsg with the temporary id in a SendMessageRequest and sends it under
 * CHAT_MESSAGE_REQUEST. On error it posts a failure event keyed by the temporary id.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.chat.ChatFragment;

import de.greenrobot.event.EventBus;

import protos.generated.ChatMsgProto;
import protos.generated.CodeProto;
import protos.generated.MediaInfoProto;
import protos.generated.MsgTypeProto;
import protos.generated.SendMessageRequestProto;

public class ApiCreateChatMessageRequest extends BaseRequestProcessor implements IRequest {

    /**
     * Stored on the processor instance and read later by run; for types other than PHOTO and VIDEO
     * they are not reset, but run does not read them in that case.
     */
    private int height = 0;
    private int width = 0;
    private String videoPreview = "";

    @Override
    public void processRequest(Object[] args) {
        final String tempId = (String) args[0];
        final String chatId = (String) args[1];
        final MsgTypeProto.MsgType type = (MsgTypeProto.MsgType) args[2];
        final String content = (String) args[3];

        // The argument layout depends on type: PHOTO is [tempId, chatId, type, content, height,
        // width], while VIDEO puts the preview string at index 4, which moves height and width to
        // indexes 5 and 6.
        if (type == MsgTypeProto.MsgType.PHOTO) {
            height = (int) args[4];
            width = (int) args[5];
        } else if (type == MsgTypeProto.MsgType.VIDEO) {
            videoPreview = (String) args[4];
            height = (int) args[5];
            width = (int) args[6];
        }

        Log.d("Request", "Try to send CHAT_MESSAGE_REQUEST");

        doJob(new RalmerexRunnable(CodeProto.Code.CHAT_MESSAGE_REQUEST) {

            @Override
            public Object[] run() throws Exception {

                ChatMsgProto.ChatMsg chatMsg;

                if (type == MsgTypeProto.MsgType.PHOTO) {
                    MediaInfoProto.MediaInfo mediaInfo = MediaInfoProto.MediaInfo.newBuilder()
                            .setHeight(height)
                            .setWidth(width)
                            .build();
                    chatMsg = ChatMsgProto.ChatMsg.newBuilder()
                            .setChatId(chatId)
                            .setContent(content)
                            .setType(type)
                            .setMediaInfo(mediaInfo)
                            .build();
                } else if (type == MsgTypeProto.MsgType.VIDEO) {
                    MediaInfoProto.MediaInfo mediaInfo = MediaInfoProto.MediaInfo.newBuilder()
                            .setPreview(videoPreview)
                            .setHeight(height)
                            .setWidth(width)
                            .build();
                    chatMsg = ChatMsgProto.ChatMsg.newBuilder()
                            .setChatId(chatId)
                            .setContent(content)
                            .setType(type)
                            .setMediaInfo(mediaInfo)
                            .build();
                } else {
                    // Text and every other type send no MediaInfo at all.
                    chatMsg = ChatMsgProto.ChatMsg.newBuilder()
                            .setChatId(chatId)
                            .setContent(content)
                            .setType(type)
                            .build();
                }



                // tempId is sent beside the message; the error callback uses the same value to tag
                // SendMessageFailureEvent.
                SendMessageRequestProto.SendMessageRequest request = SendMessageRequestProto.SendMessageRequest.newBuilder()
                        .setMessage(chatMsg)
                        .setTempId(tempId)
                        .build();


                WebSocket.getInstance().sendMessage(request, CodeProto.Code.CHAT_MESSAGE_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {
                EventBus.getDefault().post(new ChatFragment.SendMessageFailureEvent(tempId));
            }

            @Override
            public String toString() {
                return "ApiCreateChatMessageRequest: tempId = " + tempId + ", chatId = " + chatId + ", type = " + type.toString() + ", content = " + content;
            }
        });

    }


}
