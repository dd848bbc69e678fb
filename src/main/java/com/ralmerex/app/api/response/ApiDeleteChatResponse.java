/*
 * Removes a chat deleted on the server: run deletes it locally through RealmHelper.deleteChat.
 * success then posts ChatDeletedEvent with true and the chat id, while error posts
 * ChatDeletedEvent with only false.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.chatlist.ChatListFragment;

import de.greenrobot.event.EventBus;

import protos.generated.DeleteChatResponseProto;

public class ApiDeleteChatResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final DeleteChatResponseProto.DeleteChatResponse response = (DeleteChatResponseProto.DeleteChatResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                RealmHelper.deleteChat(response.getChatId());
                return null;
            }

            @Override
            public void success(Object[] data) {
                // The id comes from the captured reply, since run returns null rather than an
                // array carrying it.
                EventBus.getDefault().post(new ChatListFragment.ChatDeletedEvent(true, response.getChatId()));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(new ChatListFragment.ChatDeletedEvent(false));
            }
        });
    }

}
