/*
 * Holds a ChatFragment and an int as an RxJava Action1. Each received value is cast to Boolean and
 * passed, with the int first, to the fragment's _lambda$null$200.
 */
package com.ralmerex.app.ui.chat;

import rx.functions.Action1;

final /* synthetic */ class ChatFragment$$Lambda$48 implements Action1 {
    private final ChatFragment arg$1;
    private final int arg$2;

    private ChatFragment$$Lambda$48(ChatFragment chatFragment, int i) {
        this.arg$1 = chatFragment;
        this.arg$2 = i;
    }

    private static Action1 get$Lambda(ChatFragment chatFragment, int i) {
        return new ChatFragment$$Lambda$48(chatFragment, i);
    }

    public static Action1 lambdaFactory$(ChatFragment chatFragment, int i) {
        return new ChatFragment$$Lambda$48(chatFragment, i);
    }

    public void call(Object obj) {
        // Any value that is not a Boolean makes the cast throw ClassCastException, and null passes
        // through.
        this.arg$1._lambda$null$200(this.arg$2, (Boolean) obj);
    }
}
