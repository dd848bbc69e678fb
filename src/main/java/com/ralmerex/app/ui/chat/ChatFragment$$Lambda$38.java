/*
 * Wraps a ChatFragment, one ChatMessageModel and an int in a Runnable, so that running it later
 * calls the fragment's _lambda$null$207 with that message and int. The three values are set once
 * at construction and are final.
 */
package com.ralmerex.app.ui.chat;

import com.ralmerex.app.db.wrappers.ChatMessageModel;

final /* synthetic */ class ChatFragment$$Lambda$38 implements Runnable {
    private final ChatFragment arg$1;
    private final ChatMessageModel arg$2;
    private final int arg$3;

    private ChatFragment$$Lambda$38(ChatFragment chatFragment, ChatMessageModel chatMessageModel, int i) {
        this.arg$1 = chatFragment;
        this.arg$2 = chatMessageModel;
        this.arg$3 = i;
    }

    private static Runnable get$Lambda(ChatFragment chatFragment, ChatMessageModel chatMessageModel, int i) {
        return new ChatFragment$$Lambda$38(chatFragment, chatMessageModel, i);
    }

    /**
     * Each call builds a new instance, so every Runnable keeps its own message and int.
     */
    public static Runnable lambdaFactory$(ChatFragment chatFragment, ChatMessageModel chatMessageModel, int i) {
        return new ChatFragment$$Lambda$38(chatFragment, chatMessageModel, i);
    }

    public void run() {
        // Runs on whichever thread calls run() and passes the values exactly as they were
        // captured.
        this.arg$1._lambda$null$207(this.arg$2, this.arg$3);
    }
}
