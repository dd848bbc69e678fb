/*
 * Asks the server to create a chat from a participant list, an optional name and an optional
 * avatar, sending them over the shared WebSocket under CREATE_CHAT_REQUEST.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.util.Utils;

import java.util.ArrayList;
import java.util.List;

import protos.generated.CodeProto;
import protos.generated.CreateChatRequestProto;

public class ApiCreateChatRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        // args[0] is cast to ArrayList, so any other List implementation throws ClassCastException
        // here.
        final List<String> participants = (ArrayList<String>) args[0];

        final String chatName;

        // A null or empty name becomes an empty string, because protobuf setters reject null;
        // Utils.isNullOrEmpty covers both cases, and the avatar below follows the same rule.
        if (!Utils.isNullOrEmpty((String) args[1])) {
            chatName = (String) args[1];
        } else {
            chatName = "";
        }
        final String avatar;
        if (!Utils.isNullOrEmpty((String) args[2])) {
            avatar = (String) args[2];
        } else {
            avatar = "";
        }

        Log.d("Request", "Try to send CREATE_CHAT_REQUEST");

        doJob(new RalmerexRunnable(CodeProto.Code.CREATE_CHAT_REQUEST) {

            @Override
            public Object[] run() throws Exception {
                CreateChatRequestProto.CreateChatRequest request = CreateChatRequestProto.CreateChatRequest.newBuilder()
                        .addAllParticipants(participants)
                        .setName(chatName)
                        .setAvatar(avatar)
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.CREATE_CHAT_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }

            @Override
            public String toString() {
                // Describes the job by its participants and the normalized name and avatar.
                return "ApiCreateChatRequest: participants = " + participants + ", name = " + chatName + ", avatar = " + avatar;
            }
        });

    }
}
