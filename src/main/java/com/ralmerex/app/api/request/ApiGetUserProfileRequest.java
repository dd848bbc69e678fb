/*
 * Requests a user's profile. processRequest reads the uid, logs a debug line, and hands doJob a
 * RalmerexRunnable that sends a GetUserProfileRequest under GET_USER_PROFILE_REQUEST through the
 * WebSocket singleton. Both callbacks are empty, so nothing here acts on the reply.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import protos.generated.CodeProto;
import protos.generated.GetUserProfileRequestProto;

public class ApiGetUserProfileRequest extends BaseRequestProcessor implements IRequest
{
    public ApiGetUserProfileRequest( )
    {
    }

    @Override
    public void processRequest( final Object... params )
    {
        // Index 0 must be the user id as a String. It is copied into a final local that the
        // runnable captures.
        final String uid = (String) params[0];

        Log.d( "Request", "Try to send GET_USER_PROFILE_REQUEST" );

        doJob( new RalmerexRunnable( CodeProto.Code.GET_USER_PROFILE_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                GetUserProfileRequestProto.GetUserProfileRequest rxGetUserProfile = GetUserProfileRequestProto.GetUserProfileRequest.newBuilder()
                        .setUserid( uid )
                        .build();

                WebSocket.getInstance().sendMessage( rxGetUserProfile, CodeProto.Code.GET_USER_PROFILE_REQUEST );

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
                // The label starts with "RxGetUserProfile", not the class name, so search the logs
                // for that string.
                return "RxGetUserProfile: uid = " + uid;
            }
        } );
    }
}
