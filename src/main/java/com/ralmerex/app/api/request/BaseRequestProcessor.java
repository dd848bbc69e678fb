/*
 * Runs one request's send on an RxJava io thread and delivers the outcome on the Android main
 * thread. doJob sends only when the WebSocket is connected and either authorized or the request is
 * a login or registration; otherwise saveRequest may queue it in the WebSocket's unsentRequests
 * list. Exceptions from run() and a 7-second timeout both reach the runnable's error().
 */
package com.ralmerex.app.api.request;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.network.WebSocket;

import java.util.concurrent.TimeUnit;

import protos.generated.CodeProto;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseRequestProcessor {

    private final String TAG = BaseRequestProcessor.class.getSimpleName();
    /**
     * Replaced by each doJob call; saveRequest matches queued processors on this field's code, so
     * it must still hold the request it was saved for.
     */
    public RalmerexRunnable ralmerexRunnable;

    public BaseRequestProcessor() {
    }

    public void doJob(RalmerexRunnable ralmerexRunnable) {
        this.ralmerexRunnable = ralmerexRunnable;
        Observable.create(su -> {
            try {
                // login/registration requests may run before the socket is authorized
                boolean checkAuth = false;

                CodeProto.Code requestCode = ralmerexRunnable.getCode();
                // Setting checkAuth to true lets these three codes bypass the isAuthorized check
                // below.
                if (requestCode == CodeProto.Code.LOGIN_REQUEST ||
                        requestCode == CodeProto.Code.DEVICE_REGISTRATION_REQUEST ||
                        requestCode == CodeProto.Code.EXISTING_USER_LOGIN_REQUEST) {
                    checkAuth = true;
                }

                if (WebSocket.getInstance().isConnected()) {
                    if (checkAuth) {
                        ralmerexRunnable.run();
                    } else if (WebSocket.getInstance().isAuthorized) {
                        ralmerexRunnable.run();
                    } else {
                        // The request is queued but not sent, so onError reports it and the
                        // subscriber calls error(), not success(), for the onNext that follows.
                        saveRequest();
                        su.onError(new Throwable("Not authorized"));
                    }
                } else {
                    // Clears ApiLoginRequest's static tryingToLogin flag before queuing the
                    // request.
                    ApiLoginRequest.tryingToLogin = false;
                    saveRequest();
                    su.onError(new Throwable("No internet connection"));
                }

                // Reached after run() returns; its return value is ignored, and success() always
                // receives null.
                su.onNext(true);
                su.onCompleted();
            } catch (Exception e) {
                // Exceptions from run(), such as a failed proto build or phone split, end here and
                // lead to error(); a send that blocks past 7 seconds trips the timeout instead.
                su.onError(e);
            }
        })
                .timeout(7, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    Log.d(TAG, "Success: " + ralmerexRunnable.toString());
                    ralmerexRunnable.success(null);
                }, error -> {
                    Log.e(TAG, "Error: " + ralmerexRunnable.toString() + ", cause = " + error.toString());
                    ralmerexRunnable.error();
                });
    }

    // Queues selected requests to be resent later; duplicates are skipped except for chat subscriptions
    private void saveRequest() {
        switch (ralmerexRunnable.getCode()) {
            case GET_VIP_PURCHASES_REQUEST:
            case GET_COIN_PURCHASES_REQUEST:
            case GET_SMILE_CATEGORIES_REQUEST:
            case GET_CHATS_REQUEST:
            case GET_FRIEND_LIST_REQUEST:
            case GET_FEED_REQUEST:
            case GET_NOTIFICATIONS_REQUEST:
            case GET_GIFT_CATEGORIES_REQUEST:
            case SUBSCRIBE_CHAT_REQUEST:
                boolean skip = false;
                // Scans the whole queue without breaking, and any match on the request code marks
                // this one as a duplicate. Example: two GET_CHATS_REQUEST calls while offline
                // queue one processor, but two SUBSCRIBE_CHAT_REQUEST calls queue both.
                for (BaseRequestProcessor baseRequestProcessor : WebSocket.getInstance().unsentRequests) {
                    if (baseRequestProcessor.ralmerexRunnable.getCode().equals(ralmerexRunnable.getCode())) {
                        skip = true;
                    }
                }
                if (!skip || ralmerexRunnable.getCode() == CodeProto.Code.SUBSCRIBE_CHAT_REQUEST) {
                    WebSocket.getInstance().unsentRequests.add(this);
                }
                break;
            // Other codes are not queued and are lost on failure.
            default:
        }
    }

}
