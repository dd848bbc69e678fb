/*
 * Confirms a created post, where the reply maps the temporary id the client gave the post to its
 * server uid. run passes both to RealmHelper.deliverPost and returns them as {tempId, uid}, which
 * success posts in a DeliverPostEvent for the profile screen. error posts nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.profile.ProfileFragment;

import de.greenrobot.event.EventBus;

import protos.generated.MakePostResponseProto;

public class ApiCreatePostResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final MakePostResponseProto.MakePostResponse response = (MakePostResponseProto.MakePostResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {

                String tempId = response.getTempId();
                String uid = response.getPostUid();

                RealmHelper.deliverPost(tempId, uid);

                return new Object[]{tempId, uid};
            }

            @Override
            public void success(Object[] data) {
                // Element order matches run: temporary id, then server uid.
                EventBus.getDefault().post(new ProfileFragment.DeliverPostEvent((String) data[0], (String) data[1]));
            }

            @Override
            public void error() {}
        });

    }

}
