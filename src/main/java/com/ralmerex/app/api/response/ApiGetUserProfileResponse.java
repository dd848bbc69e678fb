/*
 * Saves a full user profile sent by the server and hands it to the search screen to open. run
 * converts the proto's full profile, stores it, and returns it as a one-element array. success
 * casts args[0] back to RalmerexProfile for the open-profile event, while error posts the same
 * event with null, which listeners must treat as the failure case.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.top.search.SearchFragment;

import de.greenrobot.event.EventBus;

import protos.generated.GetUserProfileResponseProto;

public class ApiGetUserProfileResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final GetUserProfileResponseProto.GetUserProfileResponse response =
                (GetUserProfileResponseProto.GetUserProfileResponse) message;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() {

                RalmerexProfile ralmerexProfile = ModelUtils.toModel(response.getFullProfile());
                RealmHelper.createProfile(ralmerexProfile);
                // The profile must stay at index 0, because success casts args[0]; changing the
                // array's order or type breaks that cast.
                return new Object[]{ralmerexProfile};
            }

            @Override
            public void success(Object[] args) {
                EventBus.getDefault().post(
                        new SearchFragment.OpenUserProfileEvent((RalmerexProfile) args[0]));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(
                        new SearchFragment.OpenUserProfileEvent(null));

            }
        });
    }
}
