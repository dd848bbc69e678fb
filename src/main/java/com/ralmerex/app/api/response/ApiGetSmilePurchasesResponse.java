/*
 * Stores the smile purchases carried by a server response and asks the smile subscription screen
 * to reload. The job converts the purchase list with ModelUtils.toModelsSmile and writes it
 * through RealmHelper. Both success and error post the same reload event built with false, so
 * listeners get an identical signal whichever way the job ends.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.market.SmileSubscriptionFragment;

import de.greenrobot.event.EventBus;

import protos.generated.GetSmilePurchasesResponseProto;

public class ApiGetSmilePurchasesResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final GetSmilePurchasesResponseProto.GetSmilePurchasesResponse response =
                (GetSmilePurchasesResponseProto.GetSmilePurchasesResponse) message;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {


                // Conversion runs before storage in one expression, so if toModelsSmile throws,
                // createSmilePurchases is never called; null is returned because neither callback
                // reads args.
                RealmHelper.createSmilePurchases(ModelUtils.toModelsSmile(response.getSmilePurchaseList()));
                return null;
            }

            @Override
            public void success(Object[] args) {
                EventBus.getDefault().post(
                        new SmileSubscriptionFragment.ReloadSmilePurchasesEvent(false));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(
                        new SmileSubscriptionFragment.ReloadSmilePurchasesEvent(false));
            }
        });
    }
}
