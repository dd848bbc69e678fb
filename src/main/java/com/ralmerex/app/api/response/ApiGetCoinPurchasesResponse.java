/*
 * Converts the coin purchases in the response to models and stores them through RealmHelper inside
 * a job given to doJob. The success callback and the error callback both post a
 * ReloadCoinPurchasesEvent, so the fragment reloads whether or not storing worked.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.market.GetNobbiesFragment;

import de.greenrobot.event.EventBus;

import protos.generated.GetCoinPurchasesResponseProto;

public class ApiGetCoinPurchasesResponse extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(final GeneratedMessage message) throws Exception {
        final GetCoinPurchasesResponseProto.GetCoinPurchasesResponse
                response = ((GetCoinPurchasesResponseProto.GetCoinPurchasesResponse) message);
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                // The whole purchase list is converted by ModelUtils.toModelsCoin and stored in a
                // single call.
                RealmHelper.createCoinPurchases(ModelUtils.toModelsCoin(response.getCoinPurchasesList()));
                return null;
            }

            @Override
            public void success(Object[] args) {
                // The event carries no data, so the fragment has to read the stored purchases
                // itself.
                EventBus.getDefault().post(new GetNobbiesFragment.ReloadCoinPurchasesEvent());
            }

            @Override
            public void error() {
                // The same event is posted on failure, so the screen still reloads from whatever
                // is already stored.
                EventBus.getDefault().post(new GetNobbiesFragment.ReloadCoinPurchasesEvent());
            }
        });
    }
}
