/*
 * Adapter click listener that forwards the int and String it receives, in the same order and
 * unchanged, to the fragment's _lambda$initViews$203.
 */
package com.ralmerex.app.ui.chat;

final /* synthetic */ class ChatFragment$$Lambda$9 implements ChatAdapter.ChatAdapterClickListener {
    private final ChatFragment arg$1;

    private ChatFragment$$Lambda$9(ChatFragment chatFragment) {
        this.arg$1 = chatFragment;
    }

    private static ChatAdapter.ChatAdapterClickListener get$Lambda(ChatFragment chatFragment) {
        return new ChatFragment$$Lambda$9(chatFragment);
    }

    /**
     * Each call returns a separate listener bound to the given fragment.
     */
    public static ChatAdapter.ChatAdapterClickListener lambdaFactory$(ChatFragment chatFragment) {
        return new ChatFragment$$Lambda$9(chatFragment);
    }

    public void onClick(int i, String str) {
        // No values are captured apart from the fragment, so the data comes entirely from the
        // adapter's call.
        this.arg$1._lambda$initViews$203(i, str);
    }
}
