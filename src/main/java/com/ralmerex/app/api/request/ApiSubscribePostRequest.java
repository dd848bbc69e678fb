/*
 * Subscribes to or unsubscribes from a post: processRequest reads the post id and numeric action,
 * and doJob sends the built proto over the shared WebSocket on a background thread.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.SubscribePostRequestProto;

public class ApiSubscribePostRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        final String postId = (String) args[0];
        final int action = (int) args[1];

        Log.d("Request", "Try to send SUBSCRIBE_POST_REQUEST");

        // SUBSCRIBE_POST_REQUEST is not in doJob's resend list, so when offline or unauthorized
        // the request is dropped rather than queued.
        doJob(new RalmerexRunnable(CodeProto.Code.SUBSCRIBE_POST_REQUEST) {
            @Override
            public Object[] run() throws Exception {
                // An action number with no Action constant makes valueOf return null and the build
                // fail, ending in error().
                SubscribePostRequestProto.SubscribePostRequest subscribePostRequest = SubscribePostRequestProto
                        .SubscribePostRequest.newBuilder()
                        .setAction(SubscribePostRequestProto.SubscribePostRequest.Action.valueOf(action))
                        .setPostId(postId)
                        .build();

                WebSocket.getInstance().sendMessage(subscribePostRequest, CodeProto.Code.SUBSCRIBE_POST_REQUEST);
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
