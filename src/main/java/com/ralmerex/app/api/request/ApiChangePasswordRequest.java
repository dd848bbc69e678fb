/*
 * Sends a change-password message carrying only the value from args[0] over the shared WebSocket.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.ChangePasswordRequestProto;
import protos.generated.CodeProto;

public class ApiChangePasswordRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        String oldPassword = (String) args[0];

        // Built with the no-argument constructor, so getCode returns null for this job, while run
        // still sends under CHANGE_PASSWORD_REQUEST.
        doJob(new RalmerexRunnable() {

            @Override
            public Object[] run() throws Exception {
                ChangePasswordRequestProto.ChangePasswordRequest request = ChangePasswordRequestProto.ChangePasswordRequest.newBuilder()
                        .setOldPassword(oldPassword)
                        .build();

                // This call is the only place where this request's message code is named.
                WebSocket.getInstance().sendMessage(request, CodeProto.Code.CHANGE_PASSWORD_REQUEST);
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
