/*
 * Completes a device registration by storing the new account's credentials, profile and balances,
 * then tells the registration screen. The login is read from simpleCache under "login", which must
 * be put there before this response arrives, while password, uid, token and balances come from the
 * response. After the Realm writes, auth and profile go into the in-memory cache and the password
 * into simpleCache under "password"; success posts a true registration event and error a false
 * one.
 */
package com.ralmerex.app.api.response;

import android.util.Log;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import protos.generated.DeviceRegistrationResponseProto;

public class ApiRegistrationResponse extends BaseResponseProcessor implements IResponse {

    /**
     * Log tag taken from the class's simple name.
     */
    private final String TAG = ApiRegistrationResponse.class.getSimpleName();

    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final DeviceRegistrationResponseProto.DeviceRegistrationResponse response = (DeviceRegistrationResponseProto.DeviceRegistrationResponse) message;

        // the response carries the password and token, so its contents are not logged
        Log.d(TAG, "Registration response received");

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() {

                // Saving data to realm
                String login = (String) RalmerexApp.simpleCache.get("login");
                // Unlike ApiLoginResponse, the login stored here comes from simpleCache rather
                // than from the response's profile.
                final RalmerexAuth ralmerexAuth = new RalmerexAuth();
                ralmerexAuth.setDeviceID(RalmerexApp.deviceId);
                ralmerexAuth.setLogin(login);
                ralmerexAuth.setPassword(response.getAccountDetails().getPassword());
                ralmerexAuth.setUid(response.getAccountDetails().getProfile().getProfile().getUid());

                final RalmerexProfile ralmerexProfile = ModelUtils.toModel(response.getAccountDetails().getProfile());

                // Same token rule as login: only a non-empty new token replaces the saved one.
                if (!Utils.isNullOrEmpty(response.getAccountDetails().getNewToken())) {
                    Utils.saveToken(response.getAccountDetails().getNewToken());
                }
                // Coins are stored as nobbies; phone and email are not set here, unlike in
                // ApiLoginResponse.
                ralmerexProfile.setNobbies(response.getAccountDetails().getCoins());
                ralmerexProfile.setSilver_keys(response.getAccountDetails().getSilverKeys());
                ralmerexProfile.setGold_keys(response.getAccountDetails().getGoldKeys());

                // Auth is written before the profile, and the in-memory cache is filled only after
                // both writes.
                RealmHelper.createAuth(ralmerexAuth);
                RealmHelper.createProfile(ralmerexProfile);
                RalmerexApp.cache.putAuth(ralmerexAuth);
                RalmerexApp.cache.putMyProfile(ralmerexProfile);
                // The password from the response is also kept in simpleCache under "password",
                // next to the cached login.
                RalmerexApp.simpleCache.put("password", response.getAccountDetails().getPassword());

                return null;
            }

            @Override
            public void success(Object[] args) {
                EventBus.getDefault().post(
                        new RegistrationActivity.RegistrationResponseEvent(true));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(new RegistrationActivity.RegistrationResponseEvent(false));
            }
        });



    }


}
