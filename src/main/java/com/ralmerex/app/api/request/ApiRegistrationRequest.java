/*
 * Registers this device with a user name, a phone number and an optional avatar. processRequest
 * unpacks the three values and gives doJob a RalmerexRunnable. Its run builds the
 * DeviceRegistrationRequest, stores the name as the cached login, and sends the message under
 * DEVICE_REGISTRATION_REQUEST. success posts RegistrationActivity.RegistrationRequestEvent(true)
 * on the default EventBus, and error posts the same event with false.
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
import protos.generated.DeviceRegistrationRequestProto;
import protos.generated.DeviceTypeProto;

public class ApiRegistrationRequest extends BaseRequestProcessor implements IRequest
{
    public ApiRegistrationRequest( )
    {
    }

    @Override
    public void processRequest( final Object[] params )
    {
        // The order is name, phone, avatar, all Strings. Avatar may be null or empty.
        final String name = (String) params[0];
        final String phone = (String) params[1];
        final String avatar = (String) params[2];

        Log.d( "Request", "Try to send DEVICE_REGISTRATION_REQUEST" );

        doJob( new RalmerexRunnable( CodeProto.Code.DEVICE_REGISTRATION_REQUEST )
        {
            @Override
            public Object[] run() throws Exception
            {
                // name, phone and RalmerexApp.token go into the builder unchecked. Protobuf setters
                // throw on null, so if any of them is null, run fails here.
                DeviceRegistrationRequestProto.DeviceRegistrationRequest.Builder deviceRegistrationRequest =
                        DeviceRegistrationRequestProto.DeviceRegistrationRequest.newBuilder()
                        .setUserName( name )
                        .setPushToken( RalmerexApp.token )
                        .setPhone( phone )
                        .setDeviceType( DeviceTypeProto.DeviceType.ANDROID )
                        .setLocale( Utils.getLocale().toLowerCase() );

                // A null or empty avatar leaves the field unset rather than sending an empty
                // value.
                if ( !Utils.isNullOrEmpty( avatar ) )
                    deviceRegistrationRequest.setAvatar( avatar );

                // This uses the same "login" cache key that ApiLoginRequest fills. It is written
                // after the builder has accepted the fields but before sendMessage, so a send that
                // throws still leaves the name cached.
                RalmerexApp.simpleCache.put( "login", name );

                WebSocket.getInstance().sendMessage( deviceRegistrationRequest.build(), CodeProto.Code.DEVICE_REGISTRATION_REQUEST );

                return null;
            }

            @Override
            public void success( Object[] results )
            {
                EventBus.getDefault().post( new RegistrationActivity.RegistrationRequestEvent( true ) );
            }

            @Override
            public void error( )
            {
                // Unlike ApiLoginRequest, the error path here posts false.
                EventBus.getDefault().post( new RegistrationActivity.RegistrationRequestEvent( false ) );
            }

            @Override
            public String toString()
            {
                // The label shows the name, device id, push token and device type, but leaves out
                // the phone and the avatar.
                return "RxRegistration: name = " + name + ", deviceId = " + RalmerexApp.deviceId + ", token = " + RalmerexApp.token + ", deviceType = " + DeviceTypeProto.DeviceType.ANDROID;
            }
        } );
    }
}
