/*
 * Sends a gift for a post. processRequest reads the post id and the gift id. The RalmerexRunnable
 * passed to doJob builds a GiveGiftRequest with both values and sends it under GIVE_GIFT_REQUEST.
 * Both callbacks are empty.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GiveGiftRequestProto;

public class ApiGiveGiftRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGiveGiftRequest()
    {
    }

    @Override
    public void processRequest( Object... obj )
    {
        // Order matters: index 0 is the post id and index 1 is the gift id, both Strings. Swapping
        // them still compiles but puts each id in the wrong field.
        final String postId = (String) obj[0];
        final String giftId = (String) obj[1];

        doJob( new RalmerexRunnable( CodeProto.Code.GIVE_GIFT_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                GiveGiftRequestProto.GiveGiftRequest request = GiveGiftRequestProto.GiveGiftRequest.newBuilder()
                        .setPostId( postId )
                        .setGiftId( giftId )
                        .build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GIVE_GIFT_REQUEST );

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
