/*
 * Marks a post as liked once the server acknowledges the like. run posts a Realm transaction
 * against RalmerexApp.mainInstance to the application handler and returns an empty array without
 * waiting, so the database change is applied after run has returned. success and error do nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexPost;

import protos.generated.LikePostResponseProto;

public class ApiPostLikeResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final LikePostResponseProto.LikePostResponse response = (LikePostResponseProto.LikePostResponse) message;
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                RalmerexApp.applicationHandler.post(() -> {
                    RalmerexApp.mainInstance.executeTransaction(realm -> {
                        RalmerexPost post = RealmHelper.getPost(response.getPostId());
                        // The count is raised locally by one, e.g. 4 becomes 5, rather than taken
                        // from the server, unless the home row already stored the like.
                        if (!post.isLiked())
                            post.setLikeCount(post.getLikeCount() + 1);
                        // The flag is set after the count check, so a second like response for an
                        // already liked post leaves the count unchanged.
                        post.setIsLiked(true);
                        // The updated post is written back with copyToRealmOrUpdate inside the
                        // same transaction.
                        RalmerexApp.mainInstance.copyToRealmOrUpdate(post);
                    });
                });

                return new Object[]{};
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
