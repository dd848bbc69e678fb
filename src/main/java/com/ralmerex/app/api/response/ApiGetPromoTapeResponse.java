/*
 * Converts promo tape users into stored profiles and hands them to the promotion screen. run()
 * maps each user's profile, sets its gold key count, stores it, and returns the list together with
 * the promo end date. success() casts both slots back into a LoadPromoEvent, and error() does
 * nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.top.promotion.PromotionFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import protos.generated.GetPromoTapeResponseProto.GetPromoTapeResponse;
import protos.generated.GetPromoTapeResponseProto.GetPromoTapeResponse.UserInfo;

public class ApiGetPromoTapeResponse extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(GeneratedMessage m) throws Exception {
        final GetPromoTapeResponse response = (GetPromoTapeResponse) m;
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                List<RalmerexProfile> users = new ArrayList<>();
                for (UserInfo userInfo : response.getUsersList()){
                    RalmerexProfile profile = ModelUtils.toModel(userInfo.getProfile());
                    // The gold key count is set before createProfile, so the stored profile
                    // carries it.
                    profile.setGold_keys(userInfo.getGoldKeys());
                    users.add(profile);
                    RealmHelper.createProfile(profile);
                }
                // Slot 1 holds the end date boxed as a Long, which success() casts back.
                return new Object[]{users, response.getPromoEndDate()};
            }

            @Override
            public void success(Object[] obj) {
                EventBus.getDefault().post(new PromotionFragment.LoadPromoEvent((List<RalmerexProfile>) obj[0], (Long) obj[1]));
            }

            @Override
            public void error() {

            }
        });
    }
}
