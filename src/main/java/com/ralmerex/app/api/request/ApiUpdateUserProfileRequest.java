/*
 * Sends a partial profile update: processRequest takes eight positional arguments, and run()
 * copies only those that are present into the update proto before sending it over the shared
 * WebSocket. Strings that Utils.isNullOrEmpty reports as empty, and a null chat status, leave the
 * matching field unset, so callers pass null for anything they are not changing.
 */
package com.ralmerex.app.api.request;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.util.Utils;

import protos.generated.CodeProto;
import protos.generated.RalmerexPhoneProto;
import protos.generated.UpdateProfileRequestProto;

public class ApiUpdateUserProfileRequest extends BaseRequestProcessor implements IRequest {

    @Override
    public void processRequest(Object... args) {
        final String name = (String) args[0];
        final String avatar = (String) args[1];
        final String background = (String) args[2];
        final String description = (String) args[3];
        final String password = (String) args[4];
        // Boxed Boolean, so null can mean leave unchanged, as distinct from false.
        final Boolean chatStatus = (Boolean) args[5];
        final String email = (String) args[6];
        // expected format: "<number>/<country code>"
        final String phone = (String) args[7];

        // Not in doJob's resend list, so an update attempted offline or unauthorized is dropped.
        doJob(new RalmerexRunnable(CodeProto.Code.UPDATE_PROFILE_REQUEST) {
            @Override
            public Object[] run() throws Exception {
                UpdateProfileRequestProto.UpdateProfileRequest.Builder builder = UpdateProfileRequestProto.UpdateProfileRequest.newBuilder();
                if (!Utils.isNullOrEmpty(name))
                    builder.setName(name);
                if (!Utils.isNullOrEmpty(avatar))
                    builder.setAvatar(avatar);
                if (!Utils.isNullOrEmpty(background))
                    builder.setBackground(background);
                if (!Utils.isNullOrEmpty(description))
                    builder.setDescription(description);
                if (!Utils.isNullOrEmpty(password))
                    builder.setNewPassword(password);
                if (chatStatus != null)
                    builder.setChatStatus(chatStatus);
                if (!Utils.isNullOrEmpty(email)) {
                    builder.setEmail(email);
                }
                if (!Utils.isNullOrEmpty(phone)) {
                    // For "1234567/7" the number is "1234567" and the code "7", giving phone
                    // "71234567" with country code "7". Input with no slash makes the [1] index
                    // throw; the exception is caught in doJob and error() runs.
                    String fullPhone = phone.split("/")[0];
                    String code = phone.split("/")[1];
                    RalmerexPhoneProto.RalmerexPhone ralmerexPhone = RalmerexPhoneProto.RalmerexPhone.newBuilder()
                            .setPhone(code + fullPhone)
                            .setCountryCode(code).build();
                    builder.setPhone(ralmerexPhone);
                }
                WebSocket.getInstance().sendMessage(builder.build(), CodeProto.Code.UPDATE_PROFILE_REQUEST);
                return null;
            }

            @Override
            public void success(Object[] args) {

            }

            @Override
            public void error() {

            }

            // Used in doJob's log lines; the password is printed as *** when non-null, and email
            // and phone are left out.
            @Override
            public String toString() {
                return "ApiUpdateUserProfileRequest: name = " + name +
                        ", avatar = " + avatar +
                        ", background = " + background +
                        ", description = " + description +
                        ", password = " + (password != null ? "***" : null) +
                        ", chatStatus = " + chatStatus;
            }
        });

    }
}
