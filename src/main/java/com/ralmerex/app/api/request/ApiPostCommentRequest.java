/*
 * Posts a text comment on a post. processRequest unpacks the text, the post id and a temporary id
 * made by the caller. The runnable passed to doJob wraps them in a Comment, wraps that in a
 * PostCommentRequest, and sends it under POST_COMMENT_REQUEST through the WebSocket singleton.
 * success posts HomeFragment.PostCommentEvent with the post id, and error does nothing.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.home.HomeFragment;

import de.greenrobot.event.EventBus;

import protos.generated.CodeProto;
import protos.generated.CommentProto;
import protos.generated.MsgTypeProto;
import protos.generated.PostCommentRequestProto;

public class ApiPostCommentRequest extends BaseRequestProcessor implements IRequest
{
    public ApiPostCommentRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        // The argument order is text, post id, temporary id, all Strings.
        final String text = (String) obj[0];
        final String postId = (String) obj[1];
        final String tempId = (String) obj[2];

        doJob( new RalmerexRunnable( CodeProto.Code.POST_COMMENT_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                // The temporary id fills both the comment's uid and the request's tempId, so both
                // fields carry the same value. msgType is always TEXT.
                CommentProto.Comment comment = CommentProto.Comment.newBuilder()
                        .setContent( text )
                        .setMsgType( MsgTypeProto.MsgType.TEXT )
                        .setPostId( postId )
                        .setUid( tempId )
                        .build();

                PostCommentRequestProto.PostCommentRequest rxPostCommentRequest = PostCommentRequestProto.PostCommentRequest.newBuilder()
                        .setTempId( tempId )
                        .setComment( comment )
                        .build();

                WebSocket.getInstance().sendMessage( rxPostCommentRequest, CodeProto.Code.POST_COMMENT_REQUEST );

                return null;
            }

            @Override
            public void success( Object[] results )
            {
                // Only the post id goes out with the event, not the comment text or the temporary
                // id.
                EventBus.getDefault().post( new HomeFragment.PostCommentEvent( postId ) );
            }

            @Override
            public void error( )
            {

            }

            @Override
            public String toString()
            {
                // The label includes the comment text, the post id and the temporary id.
                return "ApiPostCommentRequest: text = " + text + ", postId = " + postId + ", tempId = " + tempId;
            }
        } );
    }
}
