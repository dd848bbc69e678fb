/*
 * Sends a user search: processRequest reads the search text from args[0], and doJob sends it
 * unchanged in a search proto over the shared WebSocket on a background thread.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.UserSearchRequestProto;

public class ApiUserSearchRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        final String search = (String) args[0];
        // A search is not queued when offline or unauthorized; only doJob's error log and the
        // empty error() follow.
        doJob(new RalmerexRunnable(CodeProto.Code.USER_SEARCH_REQUEST) {
            @Override
            public Object[] run() throws Exception {
                UserSearchRequestProto.UserSearchRequest userSearchRequest = UserSearchRequestProto.UserSearchRequest.newBuilder()
                        .setSearchString(search)
                        .build();
                WebSocket.getInstance().sendMessage(userSearchRequest, CodeProto.Code.USER_SEARCH_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }

            // Label printed in doJob's log lines.
            @Override
            public String toString() {
                return "RxUserSearch: search = " + search;
            }
        });
    }

}
