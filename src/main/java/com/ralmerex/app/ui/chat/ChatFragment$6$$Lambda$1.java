/*
 * Runnable holding a ChatFragment that, when run, passes it to ChatFragment$6._lambda$onUp$194.
 */
package com.ralmerex.app.ui.chat;

final /* synthetic */ class ChatFragment$6$$Lambda$1 implements Runnable {
    private final ChatFragment arg$1;

    private ChatFragment$6$$Lambda$1(ChatFragment chatFragment) {
        this.arg$1 = chatFragment;
    }

    private static Runnable get$Lambda(ChatFragment chatFragment) {
        return new ChatFragment$6$$Lambda$1(chatFragment);
    }

    /**
     * Each call makes a new Runnable bound to the given fragment.
     */
    public static Runnable lambdaFactory$(ChatFragment chatFragment) {
        return new ChatFragment$6$$Lambda$1(chatFragment);
    }

    public void run() {
        ChatFragment$6._lambda$onUp$194(this.arg$1);
    }
}
