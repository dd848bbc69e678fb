/*
 * Subscribes to or unsubscribes from a chat. processRequest takes the chat id and a numeric
 * action, and doJob runs the send off the main thread, logging the outcome through success() or
 * error().
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.SubscribeChatRequestProto;

public class ApiSubscribeChatRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        final String chatId = (String) args[0];
        // args[1] must be a boxed Integer; the cast unboxes it and throws before doJob is reached
        // otherwise.
        final int action = (int) args[1];

        Log.d("ApiSubscribeChatRequest", "Try to send SUBSCRIBE_CHAT_REQUEST");

        // With this code, doJob queues the request when the socket is offline or unauthorized,
        // even if an identical one is already queued.
        doJob(new RalmerexRunnable(CodeProto.Code.SUBSCRIBE_CHAT_REQUEST) {
            @Override
            public Object[] run() throws Exception {
                // The number maps to the generated Action enum; a number with no constant gives
                // null, which the builder rejects, so the exception reaches doJob's catch and
                // error() runs.
                SubscribeChatRequestProto.SubscribeChatRequest subscribeChatRequest = SubscribeChatRequestProto
                        .SubscribeChatRequest.newBuilder()
                        .setAction(SubscribeChatRequestProto.SubscribeChatRequest.Action.valueOf(action))
                        .setChatId(chatId)
                        .build();

                WebSocket.getInstance().sendMessage(subscribeChatRequest, CodeProto.Code.SUBSCRIBE_CHAT_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {
                Log.d("ApiSubscribeChatRequest", "Success");
            }

            @Override
            public void error() {
                Log.d("ApiSubscribeChatRequest", "Error");
            }

        });
    }

}
