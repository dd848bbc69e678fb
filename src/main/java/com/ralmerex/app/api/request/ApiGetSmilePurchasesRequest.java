/*
 * Sends a request under GET_SMILE_PURCHASES_REQUEST. The runnable handed to doJob builds a message
 * with no fields and sends it over the WebSocket singleton. The arguments are ignored and both
 * callbacks are empty.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetSmileCategoriesRequestProto;

public class ApiGetSmilePurchasesRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetSmilePurchasesRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        doJob( new RalmerexRunnable( CodeProto.Code.GET_SMILE_PURCHASES_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                GetSmileCategoriesRequestProto.GetSmileCategoriesRequest request = GetSmileCategoriesRequestProto.GetSmileCategoriesRequest.newBuilder().build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GET_SMILE_PURCHASES_REQUEST );

                // Unlike most request classes here, run returns an empty array instead of null.
                return new Object[]{};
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
