/*
 * Requests the VIP purchases with a field-less GetVipPurchasesRequest. The runnable passed to
 * doJob sends it through the WebSocket singleton under GET_VIP_PURCHASES_REQUEST. The arguments
 * are ignored, success and error are empty, and no toString label is given.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetVipPurchasesRequestProto;

public class ApiGetVipPurchasesRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetVipPurchasesRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        // Because obj is never read, an empty or null array works.
        doJob( new RalmerexRunnable( CodeProto.Code.GET_VIP_PURCHASES_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                GetVipPurchasesRequestProto.GetVipPurchasesRequest request = GetVipPurchasesRequestProto.GetVipPurchasesRequest.newBuilder().build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GET_VIP_PURCHASES_REQUEST );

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
