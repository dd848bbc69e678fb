/*
 * Holds one ChatMessageModel as an RxJava Observable.OnSubscribe. On each subscription it passes
 * that message and the subscriber to the static ChatFragment._lambda$resendChatMsg$189, and it
 * keeps no fragment reference.
 */
package com.ralmerex.app.ui.chat;

import com.ralmerex.app.db.wrappers.ChatMessageModel;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class ChatFragment$$Lambda$5 implements Observable.OnSubscribe {
    private final ChatMessageModel arg$1;

    private ChatFragment$$Lambda$5(ChatMessageModel chatMessageModel) {
        this.arg$1 = chatMessageModel;
    }

    private static Observable.OnSubscribe get$Lambda(ChatMessageModel chatMessageModel) {
        return new ChatFragment$$Lambda$5(chatMessageModel);
    }

    public static Observable.OnSubscribe lambdaFactory$(ChatMessageModel chatMessageModel) {
        return new ChatFragment$$Lambda$5(chatMessageModel);
    }

    public void call(Object obj) {
        // Every subscriber gets the same captured message. A non-Subscriber argument throws
        // ClassCastException.
        ChatFragment._lambda$resendChatMsg$189(this.arg$1, (Subscriber) obj);
    }
}
