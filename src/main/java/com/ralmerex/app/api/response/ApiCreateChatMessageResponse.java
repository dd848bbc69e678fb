/*
 * Confirms a sent chat message, where the reply pairs the temporary id the client used with the id
 * the server assigned. run passes both to RealmHelper.deliverMessage and returns them as {tempId,
 * msgId}, and success posts them in a DeliverMessageEvent. error posts the same event with both
 * ids null.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.chat.ChatFragment;

import de.greenrobot.event.EventBus;

import protos.generated.SendMessageResponseProto;

public class ApiCreateChatMessageResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final SendMessageResponseProto.SendMessageResponse response = (SendMessageResponseProto.SendMessageResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() {
                String tempId = response.getTempid();
                String msgId = response.getMsgId();
                RealmHelper.deliverMessage(tempId, msgId);
                return new Object[] {tempId, msgId};
            }

            @Override
            public void success(Object[] data) {
                // Indexes follow the order run used: tempId first, msgId second.
                String tempId = (String) data[0];
                String msgId = (String) data[1];
                EventBus.getDefault().post(new ChatFragment.DeliverMessageEvent(tempId, msgId));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(new ChatFragment.DeliverMessageEvent(null, null));
            }
        });
    }

}
