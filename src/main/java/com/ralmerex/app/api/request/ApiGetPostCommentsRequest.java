/*
 * Asks for the comments of one post. The post id comes from the arguments, and the runnable passed
 * to doJob sends a GetPostCommentsRequest under GET_POST_COMMENTS_REQUEST through the WebSocket
 * singleton. The callbacks are empty, so nothing here handles the response.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetPostCommentsRequestProto;

public class ApiGetPostCommentsRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetPostCommentsRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        // Index 0 must be the post id as a String.
        final String postId = (String) obj[0];

        doJob( new RalmerexRunnable( CodeProto.Code.GET_POST_COMMENTS_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                // lastUid is always the empty string and messageCount is always 100, so every call
                // sends the same paging values. Only postId varies between calls.
                GetPostCommentsRequestProto.GetPostCommentsRequest request = GetPostCommentsRequestProto.GetPostCommentsRequest.newBuilder()
                        .setLastUid( "" )
                        .setMessageCount( 100 )
                        .setPostId( postId )
                        .build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GET_POST_COMMENTS_REQUEST );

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
                // The post id is included so that log lines for different posts can be told apart.
                return "ApiGetPostCommentsRequest: postId = " + postId;
            }
        } );
    }
}
