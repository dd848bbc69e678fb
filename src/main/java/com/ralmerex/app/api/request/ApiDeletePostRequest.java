/*
 * Sends a delete request for one post id over the shared WebSocket under DELETE_POST_REQUEST; both
 * callbacks are empty.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.DeletePostRequestProto;

public class ApiDeletePostRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object... args) {
        final String postId = (String) args[0];

        doJob(new RalmerexRunnable(CodeProto.Code.DELETE_POST_REQUEST) {

            @Override
            public Object[] run() throws Exception {
                DeletePostRequestProto.DeletePostRequest request = DeletePostRequestProto.DeletePostRequest.newBuilder()
                        .setPostId(postId)
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.DELETE_POST_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }
        });
    }
}
