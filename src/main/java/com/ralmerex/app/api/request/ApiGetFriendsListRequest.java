/*
 * Asks the server for a user's friend list. processRequest takes the user id, and the
 * RalmerexRunnable passed to doJob builds a GetFriendListRequest and sends it through the
 * WebSocket singleton under GET_FRIEND_LIST_REQUEST. Both callbacks are empty, so nothing here
 * acts on the reply.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetFriendListRequestProto;

public class ApiGetFriendsListRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetFriendsListRequest()
    {
    }

    @Override
    public void processRequest( Object... obj )
    {
        // The only argument is a String user id at index 0. It is kept as a final local so the
        // anonymous runnable can capture it.
        final String userId = (String) obj[0];

        doJob( new RalmerexRunnable( CodeProto.Code.GET_FRIEND_LIST_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                GetFriendListRequestProto.GetFriendListRequest rxGetFriendsListRequest = GetFriendListRequestProto.GetFriendListRequest.newBuilder()
                        .setUserId( userId )
                        .build();

                WebSocket.getInstance().sendMessage( rxGetFriendsListRequest, CodeProto.Code.GET_FRIEND_LIST_REQUEST );

                return null;
            }

            @Override
            public void success( Object[] results )
            {

            }

            @Override
            public void error( )
            {

            }

            @Override
            public String toString()
            {
                // The label includes the user id, so id "42" gives "ApiGetFriendsListRequest,
                // userId = 42".
                return "ApiGetFriendsListRequest, userId = " + userId;
            }
        } );
    }
}
