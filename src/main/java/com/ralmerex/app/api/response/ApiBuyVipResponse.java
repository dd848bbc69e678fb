/*
 * Records a VIP purchase reply for the current user. Inside the runnable handed to doJob, the VIP
 * subscription state is rebuilt from the reply. One Realm transaction then deletes every stored
 * RalmerexVipPurchase and upserts the subscription record. Afterwards the cached profile is marked
 * VIP and saved to both the cache and Realm. Success and error each post a ReloadVipPurchasesEvent
 * to the default EventBus, with different arguments.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;
import com.ralmerex.app.db.model.RalmerexVipPurchase;
import com.ralmerex.app.ui.market.VipSubscriptionFragment;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmList;

import protos.generated.BuyVipResponseProto;
import protos.generated.UserSubscriptionsProto;

public class ApiBuyVipResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final BuyVipResponseProto.BuyVipResponse response = (BuyVipResponseProto.BuyVipResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {

                RalmerexProfile profile = RalmerexApp.cache.getMyProfile();
                RalmerexUserSubscriptions ralmerexUserSubscriptions = new RalmerexUserSubscriptions();
                // The record is keyed by the cached profile's uid, not by a user id taken from the
                // reply.
                ralmerexUserSubscriptions.setUserId(profile.getUid());
                ralmerexUserSubscriptions.setVipSubscriptionActive(false);
                ralmerexUserSubscriptions.setVipSubscriptionExpireDate(0L);

                // Only VIP entries count. With several, the last one's expire date is kept, and
                // with none the record stays inactive with date 0.
                for (UserSubscriptionsProto.UserSubscriptions.Subscription subscription : response.getUserSubscriptions().getSubscriptionsList()) {

                    if (subscription.getType() == UserSubscriptionsProto.UserSubscriptions.Subscription.Type.VIP) {
                        ralmerexUserSubscriptions.setVipSubscriptionActive(true);
                        ralmerexUserSubscriptions.setVipSubscriptionExpireDate(subscription.getExpireDate());
                    }
                }

                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(realm1 -> {
                    // The purchases are first copied into a separate list, so the removal loop
                    // walks this list rather than whatever getVipPurchases returned while objects
                    // are being deleted from Realm.
                    RealmList<RalmerexVipPurchase> ralmerexVipPurchases = new RealmList<>();
                    ralmerexVipPurchases.addAll(RealmHelper.getVipPurchases(realm1));
                    for (RalmerexVipPurchase ralmerexVipPurchase : ralmerexVipPurchases) {
                        ralmerexVipPurchase.removeFromRealm();
                    }
                    realm1.copyToRealmOrUpdate(ralmerexUserSubscriptions);
                });
                realm.close();

                // Runs after the transaction and close, so if the Realm write throws, the profile
                // is not marked VIP.
                profile.setVip(1);
                RalmerexApp.cache.putMyProfile(profile);
                RealmHelper.createProfile(profile);

                return null;
            }

            @Override
            public void success(Object[] data) {
                EventBus.getDefault().post(new VipSubscriptionFragment.ReloadVipPurchasesEvent(true, true));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(new VipSubscriptionFragment.ReloadVipPurchasesEvent(true));
            }
        });
    }

}
