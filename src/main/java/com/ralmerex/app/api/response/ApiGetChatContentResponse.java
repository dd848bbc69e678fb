/*
 * Stores a page of chat messages and notifies the chat screen. run converts each protobuf message
 * with ModelUtils.toModel, reverses the list, saves it through RealmHelper, and returns the chat
 * id of the response's first message. success puts that id in a LoadChatContentEvent, and error
 * posts the same event with a null id.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexChatMessage;
import com.ralmerex.app.ui.chat.ChatFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protos.generated.ChatMsgProto;
import protos.generated.GetChatContentResponseProto;

public class ApiGetChatContentResponse extends BaseResponseProcessor implements IResponse{
    @Override
    public void processResponse(GeneratedMessage object) throws Exception {
        GetChatContentResponseProto.GetChatContentResponse response = (GetChatContentResponseProto.GetChatContentResponse) object;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                List<RalmerexChatMessage> chatMessages = new ArrayList<>();

                for ( ChatMsgProto.ChatMsg message : new ArrayList<>(response.getMsgList()) ) {
                    RalmerexChatMessage ralmerexChatMessage = ModelUtils.toModel(message);
                    chatMessages.add(ralmerexChatMessage);
                }

                // Messages are saved in the reverse of the order the response lists them; a reply
                // listing m1, m2, m3 is stored as m3, m2, m1.
                Collections.reverse(chatMessages);

                RealmHelper.createСhatMessages(chatMessages);

                // The chat id is read from the response's first message. An empty message list
                // therefore makes getMsg(0) throw IndexOutOfBoundsException, after the empty list
                // has already been passed to RealmHelper.
                return new Object[] { response.getMsg(0).getChatId() };
            }

            @Override
            public void success(Object[] args) {
                EventBus.getDefault().post(new ChatFragment.LoadChatContentEvent((String) args[0]));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(new ChatFragment.LoadChatContentEvent(null));
            }
        });
    }
}
