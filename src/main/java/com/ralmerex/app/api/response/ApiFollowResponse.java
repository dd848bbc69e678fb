/*
 * Applies a follow reply. Inside doJob it writes the new relation with the given user to Realm
 * through RealmHelper.updateRelation, then passes the relation and user id to ProfileFragment in
 * an UpdateRelationEvent. The error path posts that event with both values null.
 */
package com.ralmerex.app.api.response;

import android.util.Log;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.profile.ProfileFragment;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import protos.generated.FollowResponseProto;
import protos.generated.RelationProto;

public class ApiFollowResponse extends BaseResponseProcessor implements IResponse{
    @Override
    public void processResponse(GeneratedMessage object) throws Exception {
        FollowResponseProto.FollowResponse response = (FollowResponseProto.FollowResponse) object;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                String userId = response.getUserId();
                RelationProto.Relation relation = response.getRelation();

                Log.d("ApiFollowResponse", "New relation with "+ userId + " = "+relation);

                Realm realm = Realm.getDefaultInstance();
                RealmHelper.updateRelation(realm, userId, relation);
                realm.close();

                // The array holds the relation first and the userId second, and success casts
                // args[0] and args[1] in that order, so the two must change together.
                return new Object[] { relation, userId };
            }

            @Override
            public void success(Object[] args) {
                EventBus.getDefault().post(new ProfileFragment.UpdateRelationEvent((RelationProto.Relation)args[0],
                        (String) args[1]));
            }

            @Override
            public void error() {
                // Subscribers of UpdateRelationEvent must accept a null relation and a null user
                // id, because that is how this path reports failure.
                EventBus.getDefault().post(new ProfileFragment.UpdateRelationEvent(null,
                        null));
            }
        });
    }
}
