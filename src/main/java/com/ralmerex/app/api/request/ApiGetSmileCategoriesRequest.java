/*
 * Requests the smile categories. processRequest ignores its arguments and gives doJob a
 * RalmerexRunnable that builds an empty GetSmileCategoriesRequest and sends it under
 * GET_SMILE_CATEGORIES_REQUEST. success and error are empty, and toString returns a fixed label.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetSmileCategoriesRequestProto;

public class ApiGetSmileCategoriesRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetSmileCategoriesRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        doJob( new RalmerexRunnable( CodeProto.Code.GET_SMILE_CATEGORIES_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                // No fields are set on the message, so every call sends the same content.
                GetSmileCategoriesRequestProto.GetSmileCategoriesRequest request = GetSmileCategoriesRequestProto.GetSmileCategoriesRequest.newBuilder().build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GET_SMILE_CATEGORIES_REQUEST );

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
                return "ApiGetSmileCategoriesRequest";
            }
        } );
    }
}
