/*
 * Asks the server to delete one chat, identified by args[0], over the shared WebSocket under
 * DELETE_CHAT_REQUEST.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.chatlist.ChatListFragment;

import de.greenrobot.event.EventBus;

import protos.generated.CodeProto;
import protos.generated.DeleteChatRequestProto;

public class ApiDeleteChatRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        final String chatId = (String) args[0];

        doJob(new RalmerexRunnable(CodeProto.Code.DELETE_CHAT_REQUEST) {

            @Override
            public Object[] run() throws Exception {
                // chatId must be non-null, since protobuf setters reject null.
                DeleteChatRequestProto.DeleteChatRequest request = DeleteChatRequestProto.DeleteChatRequest.newBuilder().setChatId(chatId).build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.DELETE_CHAT_REQUEST);
                return null;
            }

            // Left empty, so a completed send produces no event here.
            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {
                // On failure posts ChatDeletedEvent with false; the success callback posts
                // nothing, so this class never reports a true result.
                EventBus.getDefault().post(new ChatListFragment.ChatDeletedEvent(false));
            }
        });
    }
}
