/*
 * Deletes a comment locally after the server reports it deleted: run passes the reply's uid to
 * RealmHelper.deleteComment and returns null. Neither success nor error posts anything, so no
 * screen is notified.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;

import protos.generated.DeleteCommentResponseProto;

public class ApiDeleteCommentResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final DeleteCommentResponseProto.DeleteCommentResponse response = (DeleteCommentResponseProto.DeleteCommentResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                RealmHelper.deleteComment(response.getUid());
                return null;
            }

            @Override
            public void success(Object[] data) {}

            @Override
            public void error() {}
        });

    }

}
