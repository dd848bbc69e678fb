/*
 * Asks the server for chats by sending an empty GetChatsRequest over the shared WebSocket under
 * GET_CHATS_REQUEST; args are not read and both callbacks are empty.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetChatsRequestProto;

public class ApiGetChatsRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        doJob(new RalmerexRunnable(CodeProto.Code.GET_CHATS_REQUEST) {

            @Override
            public Object[] run() throws Exception {
                // No fields are set on the message, so the message code carries the whole request.
                GetChatsRequestProto.GetChatsRequest request = GetChatsRequestProto.GetChatsRequest.newBuilder()
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.GET_CHATS_REQUEST);

                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }

            // A fixed label, since the job has no parameters.
            @Override
            public String toString() {
                return "ApiGetChatsRequest";
            }
        });
    }
}
