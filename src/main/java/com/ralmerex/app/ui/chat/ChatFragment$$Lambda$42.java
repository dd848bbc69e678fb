/*
 * Runnable that holds a ChatFragment and an int and, when run, calls the fragment's
 * _lambda$null$208 with that int.
 */
package com.ralmerex.app.ui.chat;

final /* synthetic */ class ChatFragment$$Lambda$42 implements Runnable {
    private final ChatFragment arg$1;
    private final int arg$2;

    private ChatFragment$$Lambda$42(ChatFragment chatFragment, int i) {
        this.arg$1 = chatFragment;
        this.arg$2 = i;
    }

    private static Runnable get$Lambda(ChatFragment chatFragment, int i) {
        return new ChatFragment$$Lambda$42(chatFragment, i);
    }

    /**
     * Every call yields a separate Runnable bound to the given fragment and int.
     */
    public static Runnable lambdaFactory$(ChatFragment chatFragment, int i) {
        return new ChatFragment$$Lambda$42(chatFragment, i);
    }

    public void run() {
        this.arg$1._lambda$null$208(this.arg$2);
    }
}
