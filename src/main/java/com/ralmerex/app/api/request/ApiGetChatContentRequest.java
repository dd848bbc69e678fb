/*
 * Requests a page of messages from one chat over the shared WebSocket under
 * GET_CHAT_CONTENT_REQUEST. The request gives the chat id, a last message uid and how many
 * messages to fetch.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetChatContentRequestProto;

public class ApiGetChatContentRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        final String chatId = (String) args[0];
        final String lastMsgId = (String) args[1];
        // args[2] must be a boxed Integer: the cast unboxes it, so null throws
        // NullPointerException and any other Number type throws ClassCastException.
        final int count = (int) args[2];

        Log.d("Request", "Try to send CREATE_CHAT_REQUEST");

        doJob(new RalmerexRunnable(CodeProto.Code.GET_CHAT_CONTENT_REQUEST) {
            @Override
            public Object[] run() throws Exception {
                // lastMsgId must be non-null, since protobuf setters reject null; count goes into
                // the message as given.
                GetChatContentRequestProto.GetChatContentRequest request = GetChatContentRequestProto.GetChatContentRequest.newBuilder()
                        .setChatId(chatId)
                        .setLastUid(lastMsgId)
                        .setMessageCount(count)
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.GET_CHAT_CONTENT_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {
                Log.d("", "");
            }

            @Override
            public void error() {
                Log.d("", "");
            }

            @Override
            public String toString() {
                return "ApiGetChatContentRequest: chatId = " + chatId + ", lastMsgId = " + lastMsgId + ", count = " + count;
            }
        });
    }
}
