/*
 * Handles a user search reply by converting every returned profile to the local model and saving
 * it through RealmHelper on an io thread, then posting a TopFragment.UserSearchResultEvent on the
 * main thread. The event carries the profiles found, an empty list when there were none, or null
 * when conversion or saving threw, so subscribers can tell an empty result from a failure.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.top.TopFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import protos.generated.UserProfileProto;
import protos.generated.UserSearchResponseProto;

public class ApiUserSearchResponse extends BaseResponseProcessor implements IResponse {
    public ApiUserSearchResponse() {
    }

    @Override
    public void processResponse(final GeneratedMessage message) throws Exception {
        // The cast throws ClassCastException at once if another payload type arrives;
        // ResponseFactory catches it and no event is posted.
        final UserSearchResponseProto.UserSearchResponse response = (UserSearchResponseProto.UserSearchResponse) message;
        doJob(new RalmerexRunnable() {

            @Override
            public Object[] run() {
                ArrayList<RalmerexProfile> ralmerexProfiles = new ArrayList<>();
                for (UserProfileProto.UserProfile item : response.getProfilesList()) {
                    RalmerexProfile ralmerexProfile = ModelUtils.toModel(item);
                    ralmerexProfiles.add(ralmerexProfile);
                    // Profiles are saved one by one, so if a later one throws, error() posts null
                    // even though earlier profiles already went to createProfile.
                    RealmHelper.createProfile(ralmerexProfile);
                }
                // The one-element array fits the Object[] result of RalmerexRunnable, and
                // success() reads the list back from index 0.
                return response.getProfilesList() != null && response.getProfilesList().size() > 0 ?
                        new Object[] {
                        ralmerexProfiles}
                        : null;
            }
            @Override
            public void success(Object[] data) {
                // run() yields null when the search found nobody
                List<RalmerexProfile> profiles = data != null ? (List<RalmerexProfile>) data[0] : null;
                if (profiles != null && profiles.size() > 0) {
                    EventBus.getDefault().post(new TopFragment.UserSearchResultEvent(profiles));
                } else {
                    EventBus.getDefault().post(new TopFragment.UserSearchResultEvent(new ArrayList<>()));
                }
            }

            @Override
            public void error() {
                EventBus.getDefault().post(new TopFragment.UserSearchResultEvent(null));
            }
        });
    }
}
