/*
 * Requests the posts of one user. processRequest takes the user id, and the RalmerexRunnable given
 * to doJob sends a GetUserPostsRequest through the WebSocket singleton under
 * GET_USER_POSTS_REQUEST. The callbacks are empty.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetUserPostsRequestProto;

public class ApiGetUserPostsRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetUserPostsRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        // Index 0 must be a String user id.
        final String userId = (String) obj[0];

        doJob( new RalmerexRunnable( CodeProto.Code.GET_USER_POSTS_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                // The setter here is setUserid, with a lower-case i, unlike setUserId in the
                // friend list and feed requests.
                GetUserPostsRequestProto.GetUserPostsRequest request = GetUserPostsRequestProto.GetUserPostsRequest.newBuilder()
                        .setUserid( userId )
                        .build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GET_USER_POSTS_REQUEST );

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
                // The user id is logged so that repeated requests for different users can be told
                // apart.
                return "ApiGetUserPostsRequest: userId = " + userId;
            }

        } );
    }
}
