/*
 * Turns a buy-smiles reply into a stored subscription record and asks the smile subscription
 * screen to reload. The runnable given to doJob builds a RalmerexUserSubscriptions for the reply's
 * user and upserts it into the default Realm in one transaction. On success it posts
 * ReloadSmilePurchasesEvent on the default EventBus, and error posts nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;
import com.ralmerex.app.ui.market.SmileSubscriptionFragment;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import protos.generated.BuySmilesResponseProto;
import protos.generated.UserSubscriptionsProto;

public class ApiBuySmilesResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final BuySmilesResponseProto.BuySmilesResponse response = (BuySmilesResponseProto.BuySmilesResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {

                RalmerexUserSubscriptions ralmerexUserSubscriptions = new RalmerexUserSubscriptions();
                ralmerexUserSubscriptions.setUserId(response.getUserSubscriptions().getUserId());
                // Defaults to inactive with expire date 0, so a reply with no SMILE entry stores
                // an inactive record.
                ralmerexUserSubscriptions.setSmileSubscriptionActive(false);
                ralmerexUserSubscriptions.setSmileSubscriptionExpireDate(0L);

                // If several SMILE entries arrive, the last one wins. For entries SMILE expiring
                // 500 then SMILE expiring 900, the record ends active with 900.
                for (UserSubscriptionsProto.UserSubscriptions.Subscription subscription : response.getUserSubscriptions().getSubscriptionsList()) {

                    if (subscription.getType() == UserSubscriptionsProto.UserSubscriptions.Subscription.Type.SMILE) {
                        ralmerexUserSubscriptions.setSmileSubscriptionActive(true);
                        ralmerexUserSubscriptions.setSmileSubscriptionExpireDate(subscription.getExpireDate());
                    }
                }

                Realm realm = Realm.getDefaultInstance();
                // copyToRealmOrUpdate upserts, so a stored record with the same primary key is
                // replaced rather than duplicated.
                realm.executeTransaction(realm1 -> {
                    RalmerexUserSubscriptions subscriptions = realm1.copyToRealmOrUpdate(ralmerexUserSubscriptions);
                });
                // The instance opened above is closed once the transaction has finished.
                realm.close();

                return null;
            }

            @Override
            public void success(Object[] data) {
                EventBus.getDefault().post(new SmileSubscriptionFragment.ReloadSmilePurchasesEvent(false, true));
            }

            @Override
            public void error() {}
        });
    }

}
