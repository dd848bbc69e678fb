/*
 * Logs an existing user back in. run builds a login request from the Android device type, the
 * current locale, the user id from args[0] and the app's push token. It sends that request over
 * the shared WebSocket under EXISTING_USER_LOGIN_REQUEST.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.util.Utils;

import protos.generated.CodeProto;
import protos.generated.DeviceTypeProto;
import protos.generated.ExistingUserLoginRequestProto;

public class ApiExistingUserProfileRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object[] args) {
        // The user id must be non-null, because it goes straight into a protobuf setter inside
        // run.
        final String userId = (String) args[0];

        // Locale and push token are read when run executes, not when processRequest is called, so
        // they reflect the app state at send time.
        doJob(new RalmerexRunnable(CodeProto.Code.EXISTING_USER_LOGIN_REQUEST) {
            @Override
            public Object[] run() throws Exception {
                // The locale is lowercased before sending. RalmerexApp.token must be non-null,
                // because protobuf setters reject null.
                ExistingUserLoginRequestProto.ExistingUserLoginRequest request = ExistingUserLoginRequestProto.ExistingUserLoginRequest.newBuilder()
                        .setDeviceType(DeviceTypeProto.DeviceType.ANDROID)
                        .setLocale(Utils.getLocale().toLowerCase())
                        .setUserId(userId)
                        .setPushToken(RalmerexApp.token)
                        .build();

                WebSocket.getInstance().sendMessage(request, CodeProto.Code.EXISTING_USER_LOGIN_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }
        });
    }
}
