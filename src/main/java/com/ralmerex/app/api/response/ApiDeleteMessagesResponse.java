/*
 * Applies a delete-messages reply by removing each listed message uid from local storage, with one
 * RealmHelper.deleteChatMessage call per uid inside run. An empty list deletes nothing, and
 * success and error take no action.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;

import protos.generated.DeleteMessagesResponseProto;

public class ApiDeleteMessagesResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final DeleteMessagesResponseProto.DeleteMessagesResponse response = (DeleteMessagesResponseProto.DeleteMessagesResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                // Each uid is deleted by its own call, so if one call throws, the uids after it in
                // the list are not deleted.
                for (String messageToDeleteUid : response.getUidsList()) {
                    RealmHelper.deleteChatMessage(messageToDeleteUid);
                }
                return null;
            }

            @Override
            public void success(Object[] data) {}

            @Override
            public void error() {}
        });

    }

}
