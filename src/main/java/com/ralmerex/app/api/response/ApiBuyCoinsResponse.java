/*
 * Applies a buy-coins reply to the cached profile of the current user. The coin amount is logged,
 * then the runnable given to doJob writes it onto that profile, saves the profile through
 * RealmHelper and puts it back into the cache.
 */
package com.ralmerex.app.api.response;

import android.util.Log;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;

import protos.generated.BuyCoinsResponseProto;

public class ApiBuyCoinsResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final BuyCoinsResponseProto.BuyCoinsResponse response = (BuyCoinsResponseProto.BuyCoinsResponse) msg;

        Log.d("ApiBuyCoinsResponse", "Coins amount = " + response.getCoinsAmount());

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {

                RalmerexProfile profile = RalmerexApp.cache.getMyProfile();
                // The reply's amount replaces the stored balance instead of being added to it.
                profile.setNobbies(response.getCoinsAmount());
                RealmHelper.createProfile(profile);
                RalmerexApp.cache.putMyProfile(profile);

                return null;
            }

            @Override
            public void success(Object[] data) {}

            @Override
            public void error() {}
        });
    }

}
