/*
 * Asks the server to delete a list of message uids and reports the outcome through
 * ChatFragment.AllowDeleteMsgsEvent, posting true from success and false from error.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.chat.ChatFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

import protos.generated.CodeProto;
import protos.generated.DeleteMessagesRequestProto;

public class ApiDeleteMessagesRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        // args[0] must be a List of String uids; an empty list sends a request with no uids.
        final List<String> uids = (List<String>) args[0];

        doJob(new RalmerexRunnable(CodeProto.Code.DELETE_MESSAGES_REQUEST) {
            @Override
            public Object[] run() throws Exception {
                DeleteMessagesRequestProto.DeleteMessagesRequest request = DeleteMessagesRequestProto.DeleteMessagesRequest.newBuilder()
                        .addAllUids(uids)
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.DELETE_MESSAGES_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {
                // The same event type carries both outcomes, so subscribers tell them apart only
                // by the boolean.
                EventBus.getDefault().post(new ChatFragment.AllowDeleteMsgsEvent(true));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(new ChatFragment.AllowDeleteMsgsEvent(false));
            }
        });
    }
}
