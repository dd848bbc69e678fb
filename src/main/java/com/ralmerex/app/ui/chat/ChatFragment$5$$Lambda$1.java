/*
 * Stateless Runnable, shared as one instance, that runs ChatFragment$5._lambda$onUp$193 each time
 * it is run.
 */
package com.ralmerex.app.ui.chat;

final /* synthetic */ class ChatFragment$5$$Lambda$1 implements Runnable {
    private static final ChatFragment$5$$Lambda$1 instance = new ChatFragment$5$$Lambda$1();

    private ChatFragment$5$$Lambda$1() {
    }

    public static Runnable lambdaFactory$() {
        return instance;
    }

    public void run() {
        ChatFragment$5._lambda$onUp$193();
    }
}
