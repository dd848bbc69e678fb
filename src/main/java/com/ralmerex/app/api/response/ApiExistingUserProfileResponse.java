/*
 * Turns an ExistingUserLoginResponse into local records inside doJob. run first builds and saves
 * the subscription row, then saves the profile and the auth, and finally fills RalmerexApp.cache.
 * success or error then posts one SplashActivity event carrying true or false. The profile and
 * auth are written to Realm before they are cached, so the cache receives them only after both
 * RealmHelper calls return without throwing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;
import com.ralmerex.app.ui.SplashActivity;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import protos.generated.ExistingUserLoginResponseProto;
import protos.generated.UserSubscriptionsProto;

/**
 * Stores an existing user's account after login. Subscriptions, profile and auth go to Realm and
 * to RalmerexApp.cache, then SplashActivity is told whether storing succeeded.
 */
public class ApiExistingUserProfileResponse extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(GeneratedMessage object) throws Exception {
        // The cast happens before doJob, so a message of another type fails here with
        // ClassCastException and no splash event is posted.
        ExistingUserLoginResponseProto.ExistingUserLoginResponse response = (ExistingUserLoginResponseProto.ExistingUserLoginResponse) object;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                RalmerexUserSubscriptions ralmerexUserSubscriptions = new RalmerexUserSubscriptions();
                ralmerexUserSubscriptions.setUserId(response.getAccountDetails().getProfile().getProfile().getUid());

                // Both subscriptions start inactive with an expire date of 0, so a type missing
                // from the server's list is saved as inactive with date 0.
                ralmerexUserSubscriptions.setSmileSubscriptionActive(false);
                ralmerexUserSubscriptions.setSmileSubscriptionExpireDate(0L);
                ralmerexUserSubscriptions.setVipSubscriptionActive(false);
                ralmerexUserSubscriptions.setVipSubscriptionExpireDate(0L);

                // Each SMILE or VIP entry overwrites the fields for its own type, and entries of
                // any other type are ignored. If a type appears twice, the later entry wins: VIP
                // with 100 followed by VIP with 50 leaves an expire date of 50.
                for (UserSubscriptionsProto.UserSubscriptions.Subscription subscription : response.getAccountDetails().getProfile()
                        .getUserSubscriptions().getSubscriptionsList()) {
                    if (subscription.getType() == UserSubscriptionsProto.UserSubscriptions.Subscription.Type.SMILE) {
                        ralmerexUserSubscriptions.setSmileSubscriptionActive(true);
                        ralmerexUserSubscriptions.setSmileSubscriptionExpireDate(subscription.getExpireDate());
                    } else if (subscription.getType() == UserSubscriptionsProto.UserSubscriptions.Subscription.Type.VIP) {
                        ralmerexUserSubscriptions.setVipSubscriptionActive(true);
                        ralmerexUserSubscriptions.setVipSubscriptionExpireDate(subscription.getExpireDate());
                    }
                }
                Realm realm = Realm.getDefaultInstance();
                // executeTransaction commits the upsert as one write, or cancels it and rethrows
                // on failure, which ends run before the profile is saved.
                realm.executeTransaction(transactionRealm -> {
                    transactionRealm.copyToRealmOrUpdate(ralmerexUserSubscriptions);
                });
                realm.close();

                // Profile fields come from ModelUtils.toModel. Phone, coins and key counts sit on
                // the account details rather than on the profile message, so they are copied onto
                // the model separately below.
                RalmerexProfile user = ModelUtils.toModel(response.getAccountDetails().getProfile());
                RalmerexAuth auth = new RalmerexAuth();
                auth.setDeviceID(RalmerexApp.deviceId);
                auth.setLogin(response.getAccountDetails().getProfile().getProfile().getLogin());
                auth.setPassword(response.getAccountDetails().getPassword());
                auth.setUid(response.getAccountDetails().getProfile().getProfile().getUid());

                user.setPhone(response.getAccountDetails().getPhone());
                user.setNobbies(response.getAccountDetails().getCoins());
                user.setGold_keys(response.getAccountDetails().getGoldKeys());
                user.setSilver_keys(response.getAccountDetails().getSilverKeys());

                RealmHelper.createProfile(user);
                RealmHelper.createAuth(auth);

                RalmerexApp.cache.putAuth(auth);
                RalmerexApp.cache.putMyProfile(user);

                // Returns null because success ignores its args and only reports true.
                return null;
            }

            @Override
            public void success(Object[] args) {
                EventBus.getDefault().post(new SplashActivity.ExistingUserProfileResponseEvent(true));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(new SplashActivity.ExistingUserProfileResponseEvent(false));
            }
        });
    }
}
