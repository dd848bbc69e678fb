/*
 * Confirms that a comment sent earlier was delivered, pairing its temporary id with the uid the
 * server assigned. The message is cast to PostCommentRequest, and run reads the temp id and the
 * comment uid, passes both to RealmHelper.deliverComment and returns them. success posts the pair
 * to the comment screen; error does nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.comment.CommentFragment;

import de.greenrobot.event.EventBus;

import protos.generated.PostCommentRequestProto;

public class ApiPostCommentResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final PostCommentRequestProto.PostCommentRequest response = (PostCommentRequestProto.PostCommentRequest) message;
        /**
         *
         * <p>Send response to the UI later
         *
         */
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {


                final String tempId = response.getTempId();
                String commentUid = response.getComment().getUid();

                RealmHelper.deliverComment(tempId,commentUid);

                // Order matters: success casts args[0] as the temp id and args[1] as the uid.
                return new Object []{tempId,commentUid};
            }

            @Override
            public void success(Object[] args) {
                EventBus.getDefault().post(new CommentFragment.DeliverCommentEvent((String)args[0],(String)args[1]));
            }

            @Override
            public void error() {
            }
        });

    }
}
