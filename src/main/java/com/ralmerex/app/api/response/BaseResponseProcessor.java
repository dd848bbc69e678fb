/*
 * Runs a handler's work off the main thread and reports back on it. doJob calls run() on an RxJava
 * io scheduler, then calls success() with the result on the Android main thread, or error() if
 * run() threw.
 */
package com.ralmerex.app.api.response;

import android.util.Log;

import com.ralmerex.app.api.RalmerexRunnable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseResponseProcessor {
    private final String TAG = BaseResponseProcessor.class.getSimpleName();

    protected void doJob(final RalmerexRunnable runnable) {
            Observable<Object[]> obs = Observable.create(subscriber -> {
                try {
                    // RxJava 1 accepts a null onNext value, so run() may return null and success()
                    // still receives it.
                    subscriber.onNext(runnable.run());
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            });
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    Log.d(TAG, runnable.getCode() + " processed");
                    runnable.success(i);
                }, throwable -> {
                    Log.e(TAG, runnable.getCode() + " was not processed, cause = " + throwable.toString());
                    runnable.error();
                });
    }
}
