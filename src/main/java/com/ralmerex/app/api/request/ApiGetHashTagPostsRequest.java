/*
 * Fetches the posts for one hash tag. The tag string is taken from the arguments and a debug line
 * is logged. The runnable handed to doJob then sends a GetHashTagPostsRequest over the WebSocket
 * singleton under GET_HASH_TAG_POSTS_REQUEST. Neither callback does anything.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetHashTagPostsRequestProto;

public class ApiGetHashTagPostsRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetHashTagPostsRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        // Index 0 must be the tag as a String. It is passed on unchanged, so any leading '#' is up
        // to the caller.
        final String hashTag = (String) obj[0];

        Log.d( "Request", "Try to send GET_HASH_TAG_POSTS_REQUEST" );

        doJob( new RalmerexRunnable( CodeProto.Code.GET_HASH_TAG_POSTS_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                // A null tag is not filtered out here, and the protobuf setter rejects null inside
                // run.
                GetHashTagPostsRequestProto.GetHashTagPostsRequest request = GetHashTagPostsRequestProto.GetHashTagPostsRequest.newBuilder()
                        .setHashTag( hashTag )
                        .build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GET_HASH_TAG_POSTS_REQUEST );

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
        } );
    }
}
