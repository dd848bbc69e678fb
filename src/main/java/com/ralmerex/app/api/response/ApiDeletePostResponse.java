/*
 * Deletes a post locally and notifies the profile screen. The message is cast to
 * DeletePostRequest, run passes its post id to RealmHelper.deletePost, and success posts
 * DeletePostEvent with that id. error does nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.profile.ProfileFragment;

import de.greenrobot.event.EventBus;

import protos.generated.DeletePostRequestProto;

public class ApiDeletePostResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final DeletePostRequestProto.DeletePostRequest response = (DeletePostRequestProto.DeletePostRequest) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                RealmHelper.deletePost(response.getPostId());
                return null;
            }

            @Override
            public void success(Object[] data) {
                // The id is read again from the captured message, since run returns null.
                EventBus.getDefault().post(new ProfileFragment.DeletePostEvent(response.getPostId()));
            }

            @Override
            public void error() {}
        });

    }

}
