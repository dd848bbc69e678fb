/*
 * Casts the incoming message to the hashtag search response type and hands doJob a runnable whose
 * run, success and error perform no work. The response is neither stored nor posted to any
 * listener.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;

import protos.generated.SearchHashTagResponseProto;

public class ApiSearchHashTagResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final SearchHashTagResponseProto.SearchHashTagResponse response =
                (SearchHashTagResponseProto.SearchHashTagResponse) message;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {


                return null;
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
