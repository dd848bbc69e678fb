/*
 * Casts the message to a hashtag-posts response and runs a job through doJob that stores nothing
 * and posts no event. The run method returns an empty array, and both callbacks do nothing, so the
 * response content is not used.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;

import protos.generated.GetHashTagPostsResponseProto;

public class ApiGetHashTagPostsResponse extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(final GeneratedMessage message) throws Exception {
        // The cast still throws ClassCastException if the message is of another type, even though
        // the response is not read afterward.
        final GetHashTagPostsResponseProto.GetHashTagPostsResponse
                response = ((GetHashTagPostsResponseProto.GetHashTagPostsResponse) message);
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                // An empty array is returned, so success gets no arguments.
                return new Object[0];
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
