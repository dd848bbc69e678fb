/*
 * Requests notifications with a field-less GetNotificationsRequest, sent through the WebSocket
 * singleton under GET_NOTIFICATIONS_REQUEST. processRequest ignores its arguments and only wraps
 * the send in a RalmerexRunnable for doJob. success and error do nothing.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetNotificationsRequestProto;

public class ApiGetNotificationsRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetNotificationsRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        // No argument is read, so the array may be empty.
        doJob( new RalmerexRunnable( CodeProto.Code.GET_NOTIFICATIONS_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                GetNotificationsRequestProto.GetNotificationsRequest request = GetNotificationsRequestProto.GetNotificationsRequest.newBuilder().build();

                WebSocket.getInstance().sendMessage( request, CodeProto.Code.GET_NOTIFICATIONS_REQUEST );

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
                // A fixed label is enough because the request has no parameters.
                return "ApiGetNotificationsRequest";
            }
        } );
    }
}
