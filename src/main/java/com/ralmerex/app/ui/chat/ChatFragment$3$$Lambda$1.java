/*
 * Runnable holding one ChatActivityContainer whose hideDialog it calls each time it is run.
 */
package com.ralmerex.app.ui.chat;

final /* synthetic */ class ChatFragment$3$$Lambda$1 implements Runnable {
    private final ChatActivityContainer arg$1;

    private ChatFragment$3$$Lambda$1(ChatActivityContainer chatActivityContainer) {
        this.arg$1 = chatActivityContainer;
    }

    private static Runnable get$Lambda(ChatActivityContainer chatActivityContainer) {
        return new ChatFragment$3$$Lambda$1(chatActivityContainer);
    }

    /**
     * A fresh instance per call. A null container throws NullPointerException at run time, not
     * here.
     */
    public static Runnable lambdaFactory$(ChatActivityContainer chatActivityContainer) {
        return new ChatFragment$3$$Lambda$1(chatActivityContainer);
    }

    public void run() {
        // Running it twice calls hideDialog twice, and nothing here guards against that.
        this.arg$1.hideDialog();
    }
}
