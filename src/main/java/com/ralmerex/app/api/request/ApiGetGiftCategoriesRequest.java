/*
 * Requests the gift category list. The message has no fields, so processRequest never reads its
 * argument array. The runnable given to doJob builds the empty GetGiftCategoriesRequest and sends
 * it under GET_GIFT_CATEGORIES_REQUEST. The success and error callbacks only write a blank debug
 * log line.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetGiftCategoriesRequestProto;

public class ApiGetGiftCategoriesRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetGiftCategoriesRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        // Because obj is never read, callers may pass an empty array or null.
        doJob( new RalmerexRunnable( CodeProto.Code.GET_GIFT_CATEGORIES_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                GetGiftCategoriesRequestProto.GetGiftCategoriesRequest getGiftCategoriesRequest = GetGiftCategoriesRequestProto.GetGiftCategoriesRequest.newBuilder().build();

                WebSocket.getInstance().sendMessage( getGiftCategoriesRequest, CodeProto.Code.GET_GIFT_CATEGORIES_REQUEST );

                return null;
            }

            @Override
            public void success( Object[] results )
            {
                Log.d( "", "" );
            }

            @Override
            public void error( )
            {
                Log.d( "", "" );
            }

            @Override
            public String toString()
            {
                // A fixed label is used because the request carries no parameters to show.
                return "ApiGetGiftCategoriesRequest";
            }

        } );
    }

}
