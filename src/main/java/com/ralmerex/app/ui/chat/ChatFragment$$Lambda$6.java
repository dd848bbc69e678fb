/*
 * RxJava Observable.OnSubscribe that holds a ChatFragment and two strings. On each subscription it
 * calls the fragment's _lambda$deliverMsg$190 with both strings and the new subscriber, so every
 * subscriber triggers a separate call with the same strings.
 */
package com.ralmerex.app.ui.chat;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class ChatFragment$$Lambda$6 implements Observable.OnSubscribe {
    private final ChatFragment arg$1;
    private final String arg$2;
    private final String arg$3;

    private ChatFragment$$Lambda$6(ChatFragment chatFragment, String str, String str2) {
        this.arg$1 = chatFragment;
        this.arg$2 = str;
        this.arg$3 = str2;
    }

    private static Observable.OnSubscribe get$Lambda(ChatFragment chatFragment, String str, String str2) {
        return new ChatFragment$$Lambda$6(chatFragment, str, str2);
    }

    public static Observable.OnSubscribe lambdaFactory$(ChatFragment chatFragment, String str, String str2) {
        return new ChatFragment$$Lambda$6(chatFragment, str, str2);
    }

    public void call(Object obj) {
        // The strings keep the order given to lambdaFactory$: str comes first and str2 second.
        // Swapping them at the call site swaps them here. A non-Subscriber argument throws
        // ClassCastException.
        this.arg$1._lambda$deliverMsg$190(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
