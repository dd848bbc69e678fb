/*
 * Logs in over the WebSocket, either with a stored device token or with a login and password.
 * processRequest raises the shared tryingToLogin flag and passes doJob a RalmerexRunnable. That
 * runnable's run caches the credentials, picks the login mode and sends the LoginRequest. success
 * posts LoginRequestEvent(true) on the default EventBus, while error posts the same event and also
 * calls login on the WebSocket.
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import protos.generated.CodeProto;
import protos.generated.DeviceTypeProto;
import protos.generated.LoginRequestProto;

public class ApiLoginRequest extends BaseRequestProcessor implements IRequest
{
    /**
     * This field is public and static, so it is shared by all instances and visible to other
     * classes. Every processRequest sets it true at the start, and run clears it only in the case
     * where nothing is sent.
     */
    public static boolean tryingToLogin = false;

    public ApiLoginRequest()
    {
    }

    @Override
    public void processRequest( Object[] obj )
    {
        tryingToLogin = true;

        final String login = (String) obj[0];
        final String password = (String) obj[1];

        Log.d( "Request", "Try to send LOGIN_REQUEST" );

        doJob( new RalmerexRunnable( CodeProto.Code.LOGIN_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                // Credentials are cached under "login" and "password" only when both are
                // non-empty, so a partial pair never overwrites earlier values.
                if ( !Utils.isNullOrEmpty( login ) && !Utils.isNullOrEmpty( password ) )
                {
                    RalmerexApp.simpleCache.put( "password", password );
                    RalmerexApp.simpleCache.put( "login", login );
                }

                // The stored token decides the mode. When a token is present it wins, and the
                // login and password are left out of the message even if they were given.
                String token = Utils.readToken();

                LoginRequestProto.LoginRequest.Builder loginRequest = LoginRequestProto.LoginRequest.newBuilder()
                        .setPushToken( RalmerexApp.token )
                        .setDeviceType( DeviceTypeProto.DeviceType.ANDROID )
                        .setLocale( Utils.getLocale().toLowerCase() );

                // Without a stored device token, both login and password are needed
                if ( Utils.isNullOrEmpty( token ) && ( Utils.isNullOrEmpty( password ) || Utils.isNullOrEmpty( login ) ) )
                {
                    // Nothing is sent in this case, so the flag is cleared here. For example, no
                    // token, login "user1" and an empty password lead straight to this line.
                    ApiLoginRequest.tryingToLogin = false;
                }
                else
                {
                    if ( Utils.isNullOrEmpty( token ) )
                    {
                        loginRequest.setLogin( login );
                        loginRequest.setPassword( password );
                    }
                    else
                        loginRequest.setDeviceToken( token );

                    // This line is reached with a token, or with both credentials, and in either
                    // case the flag stays true.
                    WebSocket.getInstance().sendMessage( loginRequest.build(), CodeProto.Code.LOGIN_REQUEST );
                }

                return null;
            }

            @Override
            public void success( Object[] results )
            {
                EventBus.getDefault().post( new RegistrationActivity.LoginRequestEvent( true ) );
            }

            @Override
            public void error( )
            {
                EventBus.getDefault().post( new RegistrationActivity.LoginRequestEvent( true ) );
                // login receives the literal 1L. The event posted just before it carries true, the
                // same value that success posts.
                WebSocket.getInstance().login( 1L );
            }

            @Override
            public String toString()
            {
                // The password is masked as "***" when it is set and printed as null when it is
                // null.
                return "RxUserLogin: login = " + login + ", password = " + ( password == null ? null : "***" )
                        + ", deviceId = " + RalmerexApp.deviceId
                        + ", token = " + RalmerexApp.token
                        + ", device type = " + DeviceTypeProto.DeviceType.ANDROID.name();
            }
        } );
    }
}
