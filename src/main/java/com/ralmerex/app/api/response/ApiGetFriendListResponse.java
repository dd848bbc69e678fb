/*
 * Stores the friend list carried in the response for the user named in it, inside a job given to
 * doJob. The run method converts each profile to a model and removes duplicates through a set. It
 * then writes the list with RealmHelper.createFriends. The success callback posts a
 * LoadFriendsEvent for that user id, and the error callback does nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.profile.ProfileFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import protos.generated.GetFriendListResponseProto;
import protos.generated.UserProfileProto;

public class ApiGetFriendListResponse extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(final GeneratedMessage message) throws Exception {
        // The cast expects a GetFriendListResponse, so any other message type throws
        // ClassCastException.
        final GetFriendListResponseProto.GetFriendListResponse
                response = ((GetFriendListResponseProto.GetFriendListResponse) message);
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                // Passing through a set drops duplicates as RalmerexProfile equality defines them.
                // The resulting list order is not the server order.
                Set<RalmerexProfile> ralmerexProfileSet = new HashSet<>();
                // Each server profile is converted with ModelUtils.toModel before it goes into the
                // set.
                for (UserProfileProto.UserProfile profile : response.getProfilesList()) {
                    RalmerexProfile ralmerexProfile = ModelUtils.toModel(profile);
                    ralmerexProfileSet.add(ralmerexProfile);
                }
                // The list is copied from the set, so its order follows the HashSet's iteration
                // order.
                List<RalmerexProfile> ralmerexProfileList=new ArrayList<>(ralmerexProfileSet);
                // The friends are filed under the user id from the response, which need not be the
                // current user.
                RealmHelper.createFriends(response.getUserId(), ralmerexProfileList);
                return null;
            }

            @Override
            public void success(Object[] args) {
                // The event carries the same user id the friends were stored under, so listeners
                // can tell whose list changed.
                EventBus.getDefault().post(new ProfileFragment.LoadFriendsEvent(response.getUserId()));
            }

            // Failures post no event, so a waiting screen gets no notice.
            @Override
            public void error() {
            }
        });
    }
}
