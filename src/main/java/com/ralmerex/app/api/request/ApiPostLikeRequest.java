/*
 * Likes a post. processRequest takes the post id, and the runnable passed to doJob sends a
 * LikePostRequest under LIKE_POST_REQUEST through the WebSocket singleton. success posts
 * HomeFragment.PostLikeEvent for the same post id, and error does nothing.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.home.HomeFragment;

import de.greenrobot.event.EventBus;

import protos.generated.CodeProto;
import protos.generated.LikePostRequestProto;

public class ApiPostLikeRequest extends BaseRequestProcessor implements IRequest
{
    public ApiPostLikeRequest()
    {
    }

    @Override
    public void processRequest( Object... obj )
    {
        // Index 0 must be the post id as a String.
        final String postId = (String) obj[0];

        doJob( new RalmerexRunnable( CodeProto.Code.LIKE_POST_REQUEST )
        {
            @Override
            public Object[] run()
            {
                LikePostRequestProto.LikePostRequest rxLikePostRequest = LikePostRequestProto.LikePostRequest.newBuilder()
                        .setPostId( postId )
                        .build();

                WebSocket.getInstance().sendMessage( rxLikePostRequest, CodeProto.Code.LIKE_POST_REQUEST );

                return new Object[]{};
            }

            @Override
            public void success( Object[] results )
            {
                // The event carries only the post id captured in processRequest.
                EventBus.getDefault().post( new HomeFragment.PostLikeEvent( postId ) );
            }

            @Override
            public void error( )
            {

            }

            @Override
            public String toString()
            {
                return "ApiPostLikeRequest: postId " + postId;
            }
        } );
    }
}
