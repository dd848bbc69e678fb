/*
 * Stateless Action1 that passes any Throwable it is given to the static
 * ChatFragment._lambda$null$201.
 */
package com.ralmerex.app.ui.chat;

import rx.functions.Action1;

final /* synthetic */ class ChatFragment$$Lambda$49 implements Action1 {
    /**
     * A single instance is shared by all callers because no state is captured.
     */
    private static final ChatFragment$$Lambda$49 instance = new ChatFragment$$Lambda$49();

    private ChatFragment$$Lambda$49() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object obj) {
        ChatFragment._lambda$null$201((Throwable) obj);
    }
}
