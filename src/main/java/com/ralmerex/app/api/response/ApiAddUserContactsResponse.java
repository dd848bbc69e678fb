/*
 * Handles the add-user-contacts reply: the message is cast to AddUserContactsResponse, and a
 * runnable is handed to doJob. That runnable's run returns an empty array, and its success and
 * error callbacks take no action.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;

import protos.generated.AddUserContactsResponseProto;

public class ApiAddUserContactsResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final AddUserContactsResponseProto.AddUserContactsResponse response = (AddUserContactsResponseProto.AddUserContactsResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                return new Object[0];
            }

            @Override
            public void success(Object[] data) {

            }

            @Override
            public void error() {

            }
        });
    }

}
