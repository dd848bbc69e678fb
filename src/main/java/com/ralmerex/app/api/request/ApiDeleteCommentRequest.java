/*
 * Sends a request to delete one comment, naming both the comment id and the post it belongs to,
 * over the shared WebSocket; both callbacks are empty.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.DeleteCommentRequestProto;

public class ApiDeleteCommentRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        final String commentId = (String) args[0];
        final String postId = (String) args[1];

        // Uses the no-argument constructor, so this job carries no code and getCode returns null;
        // the message code appears only in the sendMessage call.
        doJob(new RalmerexRunnable() {

            @Override
            public Object[] run() throws Exception {
                DeleteCommentRequestProto.DeleteCommentRequest request = DeleteCommentRequestProto.DeleteCommentRequest.newBuilder()
                        .setCommentId(commentId)
                        .setPostId(postId)
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.DELETE_COMMENT_REQUEST);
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
