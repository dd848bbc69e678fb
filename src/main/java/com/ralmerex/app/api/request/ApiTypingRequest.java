/*
 * Tells the server the user is typing in a chat: the chat id from args[0] is wrapped in a typing
 * proto and sent over the shared WebSocket by doJob.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.TypingRequestProto;

public class ApiTypingRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        final String chatId = (String) args[0];

        Log.d("Request", "Try to send TYPING_REQUEST");

        // Typing notices are not queued by doJob, so one sent while offline or unauthorized is
        // lost.
        doJob(new RalmerexRunnable(CodeProto.Code.TYPING_REQUEST) {
            @Override
            public Object[] run() throws Exception {
                TypingRequestProto.TypingRequest typingRequest = TypingRequestProto.TypingRequest.newBuilder()
                        .setChatId(chatId)
                        .build();

                WebSocket.getInstance().sendMessage(typingRequest, CodeProto.Code.TYPING_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }

            // doJob's success and error log lines print this string, so the chat id shows up in
            // them.
            @Override
            public String toString() {
                return "ApiTypingRequest: chatId = " + chatId;
            }
        });
    }

}
