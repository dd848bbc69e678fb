/*
 * Passes the new password from a change-password reply to the account settings screen. run returns
 * it as the single element of the result array, and success posts it in a ChangePasswordEvent on
 * the default EventBus. error does nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.ui.profile.settings.AccountFragment;

import de.greenrobot.event.EventBus;

import protos.generated.ChangePasswordResponseProto;

public class ApiChangePasswordResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final ChangePasswordResponseProto.ChangePasswordResponse response = (ChangePasswordResponseProto.ChangePasswordResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                return new Object[] {response.getNewPassword()};
            }

            @Override
            public void success(Object[] data) {
                // data[0] is the string that run put in the array.
                EventBus.getDefault().post(new AccountFragment.ChangePasswordEvent((String) data[0]));
            }

            @Override
            public void error() {}
        });

    }

}
