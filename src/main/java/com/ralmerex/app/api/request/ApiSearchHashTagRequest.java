/*
 * Sends a hash-tag search to the server: processRequest reads the tag from args[0] and hands doJob
 * a runnable whose run() builds the proto message and sends it over the shared WebSocket.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.SearchHashTagRequestProto;

public class ApiSearchHashTagRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        // A first argument that is not a String throws ClassCastException here, before doJob runs,
        // so neither success() nor error() is called.
        final String hashTag = (String) args[0];

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                SearchHashTagRequestProto.SearchHashTagRequest searchPostRequest = SearchHashTagRequestProto.SearchHashTagRequest.newBuilder()
                        .setHashTag(hashTag)
                        .build();

                WebSocket.getInstance().sendMessage(searchPostRequest, CodeProto.Code.SEARCH_HASH_TAG_REQUEST);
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
