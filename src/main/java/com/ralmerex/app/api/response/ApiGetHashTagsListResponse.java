/*
 * Casts the message to a hashtag-list response and runs a job through doJob that stores nothing
 * and posts no event. The run method returns an empty array, and both callbacks do nothing, so the
 * response content is not used.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;

import protos.generated.GetHashTagsListResponseProto;

public class ApiGetHashTagsListResponse extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(final GeneratedMessage message) throws Exception {
        // The cast throws ClassCastException for any other message type, even though the response
        // is never read afterward.
        final GetHashTagsListResponseProto.GetHashTagsListResponse
                response = ((GetHashTagsListResponseProto.GetHashTagsListResponse) message);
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
