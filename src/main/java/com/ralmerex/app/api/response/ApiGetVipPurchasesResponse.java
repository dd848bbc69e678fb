/*
 * Stores the VIP purchases carried by a server response and asks the VIP subscription screen to
 * reload. The job converts the purchase list with ModelUtils.toModelsVip and writes it through
 * RealmHelper. Both success and error post the same reload event built with false, so listeners
 * receive the same signal either way.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.market.VipSubscriptionFragment;

import de.greenrobot.event.EventBus;

import protos.generated.GetVipPurchasesResponseProto;

public class ApiGetVipPurchasesResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final GetVipPurchasesResponseProto.GetVipPurchasesResponse response =
                (GetVipPurchasesResponseProto.GetVipPurchasesResponse) message;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {


                // If toModelsVip throws, createVipPurchases is never reached; null is returned
                // because the callbacks ignore args.
                RealmHelper.createVipPurchases(ModelUtils.toModelsVip(response.getVipPurchasesList()));
                return null;
            }

            @Override
            public void success(Object[] args) {
                EventBus.getDefault().post(
                        new VipSubscriptionFragment.ReloadVipPurchasesEvent(false));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(
                        new VipSubscriptionFragment.ReloadVipPurchasesEvent(false));
            }
        });
    }
}
