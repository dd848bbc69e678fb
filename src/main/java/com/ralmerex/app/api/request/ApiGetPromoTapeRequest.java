/*
 * Requests the promo tape with a fixed limit of 120. The runnable handed to doJob sends a
 * GetPromoTapeRequest through the WebSocket singleton under GET_PROMO_TAPE_REQUEST. The arguments
 * are ignored and both callbacks are empty.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetPromoTapeRequestProto;

public class ApiGetPromoTapeRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetPromoTapeRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        doJob( new RalmerexRunnable( CodeProto.Code.GET_PROMO_TAPE_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                // The limit is hard-coded, so callers cannot pass a different one through obj.
                GetPromoTapeRequestProto.GetPromoTapeRequest request = GetPromoTapeRequestProto.GetPromoTapeRequest.newBuilder().setLimit( 120 ).build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GET_PROMO_TAPE_REQUEST );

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
