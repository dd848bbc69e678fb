/*
 * Follows or unfollows a user. The same FollowRequest carrying the target id is sent in both
 * cases. Only the message code differs, and it is chosen from the relation passed in args[1].
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.FollowRequestProto;
import protos.generated.RelationProto;

public class ApiFollowRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object... args) {
        final String userId = (String) args[0];
        final RelationProto.Relation relation = (RelationProto.Relation) args[1];

        doJob(new RalmerexRunnable() {

            @Override
            public Object[] run() throws Exception {
                FollowRequestProto.FollowRequest request = FollowRequestProto.FollowRequest.newBuilder()
                        .setFollowUid(userId)
                        .build();

                CodeProto.Code code;
                
                // NONE or FOLLOWER yields FOLLOW_REQUEST, and any other relation yields
                // UNFOLLOW_REQUEST; for example, a FOLLOWER relation sends a follow.
                if (relation == RelationProto.Relation.NONE || relation == RelationProto.Relation.FOLLOWER) {
                    code = CodeProto.Code.FOLLOW_REQUEST;
                } else {
                    code = CodeProto.Code.UNFOLLOW_REQUEST;
                }
                // The runnable was built without a code, so the chosen one is stored here; getCode
                // returns null until run has executed.
                setCode(code);
                
                WebSocket.getInstance().sendMessage(request, code);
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
                return "ApiFollowRequest: userId = " + userId;
            }
        });
    }
}
