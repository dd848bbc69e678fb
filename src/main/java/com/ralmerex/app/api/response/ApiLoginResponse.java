/*
 * Completes a login. On a valid token it stores the account's subscriptions, profile and
 * credentials; on a token error it clears stored credentials and restarts at the login screen.
 * processResponse first clears ApiLoginRequest.tryingToLogin, then the job's run does either the
 * storage or the redirect. success repeats the token-error check, so only a successful login
 * flushes queued socket requests, asks for notifications and posts a true login event; error posts
 * false.
 */
package com.ralmerex.app.api.response;

import android.content.Intent;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.api.request.ApiGetNotificationsRequest;
import com.ralmerex.app.api.request.ApiLoginRequest;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.auth.LoginActivity;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import protos.generated.LoginResponseProto;
import protos.generated.UserSubscriptionsProto;

public class ApiLoginResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final LoginResponseProto.LoginResponse response = (LoginResponseProto.LoginResponse) message;

        // Cleared before the job is submitted, so the flag drops even when the token is rejected
        // or the job fails.
        ApiLoginRequest.tryingToLogin = false;


        doJob(new RalmerexRunnable() {



            @Override
            public Object[] run() {

                // The presence of a token error cause picks the branch here and again in success,
                // which returns early on the same check.
                if (!response.hasTokenErrorCause()) {
                    final RalmerexUserSubscriptions ralmerexUserSubscriptions = new RalmerexUserSubscriptions();

                    ralmerexUserSubscriptions.setUserId(response.getAccountDetails().getProfile().getProfile().getUid());

                    // Both subscriptions start inactive with expire date 0, so a type absent from
                    // the list below is saved as inactive.
                    ralmerexUserSubscriptions.setSmileSubscriptionActive(false);
                    ralmerexUserSubscriptions.setSmileSubscriptionExpireDate(0L);
                    ralmerexUserSubscriptions.setVipSubscriptionActive(false);
                    ralmerexUserSubscriptions.setVipSubscriptionExpireDate(0L);
                    // Types other than SMILE and VIP are ignored; if two entries share a type, the
                    // later one's expire date is the one kept.
                    for (UserSubscriptionsProto.UserSubscriptions.Subscription subscription : response.getAccountDetails().getProfile().getUserSubscriptions().getSubscriptionsList()){
                        if (subscription.getType() == UserSubscriptionsProto.UserSubscriptions.Subscription.Type.SMILE){
                            ralmerexUserSubscriptions.setSmileSubscriptionActive(true);
                            ralmerexUserSubscriptions.setSmileSubscriptionExpireDate(subscription.getExpireDate());
                        }else if (subscription.getType() == UserSubscriptionsProto.UserSubscriptions.Subscription.Type.VIP){
                            ralmerexUserSubscriptions.setVipSubscriptionActive(true);
                            ralmerexUserSubscriptions.setVipSubscriptionExpireDate(subscription.getExpireDate());
                        }
                    }

                    // The subscriptions go through their own transaction on the default Realm
                    // instance, closed right after; profile and auth are saved separately through
                    // RealmHelper.
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(realm1 -> {
                        RalmerexUserSubscriptions userSubscriptions = realm1.copyToRealmOrUpdate(ralmerexUserSubscriptions);
                    });
                    realm.close();

                    // Login and uid come from the nested profile, while password, phone, coins,
                    // keys and email come from the account details.
                    final RalmerexProfile ralmerexProfile = ModelUtils.toModel(response.getAccountDetails().getProfile());
                    final RalmerexAuth ralmerexAuth = new RalmerexAuth();

                    ralmerexAuth.setDeviceID(RalmerexApp.deviceId);
                    ralmerexAuth.setLogin(response.getAccountDetails().getProfile().getProfile().getLogin());
                    ralmerexAuth.setPassword(response.getAccountDetails().getPassword());
                    ralmerexAuth.setUid(response.getAccountDetails().getProfile().getProfile().getUid());

                    // The saved token is replaced only when the response carries a non-empty new
                    // one; otherwise the existing token stays.
                    if (!Utils.isNullOrEmpty(response.getAccountDetails().getNewToken())) {
                        Utils.saveToken(response.getAccountDetails().getNewToken());
                    }
                    ralmerexProfile.setPhone(response.getAccountDetails().getPhone());
                    // Coins from the account details are stored in the profile's nobbies field.
                    ralmerexProfile.setNobbies(response.getAccountDetails().getCoins());
                    ralmerexProfile.setGold_keys(response.getAccountDetails().getGoldKeys());
                    ralmerexProfile.setSilver_keys(response.getAccountDetails().getSilverKeys());
                    ralmerexProfile.setEmail(response.getAccountDetails().getEmail());
                    RealmHelper.createProfile(ralmerexProfile);
                    RealmHelper.createAuth(ralmerexAuth);

                    // The in-memory cache is filled after the database writes, with the same auth
                    // and profile objects that were written.
                    RalmerexApp.cache.putAuth(ralmerexAuth);
                    RalmerexApp.cache.putMyProfile(ralmerexProfile);
                } else {
                    // go to login screen, something with token
                    Utils.removeToken();
                    // Token and stored auth are both dropped before the redirect, so neither
                    // remains for the login screen that opens.
                    RealmHelper.dropAuth();
                    Intent intent = new Intent(RalmerexApp.globalContext, LoginActivity.class);
                    // CLEAR_TASK together with NEW_TASK starts the login activity in a fresh task
                    // and clears the existing one; NEW_TASK is also needed because the application
                    // context, not an activity, starts it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    RalmerexApp.globalContext.startActivity(intent);
                }


                return null;
            }

            @Override
            public void success(Object[] args) {
                // run returns null on both branches, so success has to re-read the response to
                // skip the login side effects after a token error.
                if (response.hasTokenErrorCause()) {
                    return;
                }
                // The socket is marked authorized before its unsent requests are flushed, and only
                // then are notifications requested with a null argument.
                WebSocket.getInstance().isAuthorized = true;
                WebSocket.getInstance().sendUnsentRequests();
                new ApiGetNotificationsRequest().processRequest(null);
                EventBus.getDefault().post(new RegistrationActivity.LoginResponseEvent(true));
            }

            @Override
            public void error() {

                // Failure uses the same RegistrationActivity event type as success, with false.
                EventBus.getDefault().post(new RegistrationActivity.LoginResponseEvent(false));

            }
        });



    }

}
