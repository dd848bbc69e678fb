/*
 * Click listener that passes the clicked View straight to the fragment's _lambda$initViews$192.
 */
package com.ralmerex.app.ui.chat;

import android.view.View;

final /* synthetic */ class ChatFragment$$Lambda$8 implements View.OnClickListener {
    private final ChatFragment arg$1;

    private ChatFragment$$Lambda$8(ChatFragment chatFragment) {
        this.arg$1 = chatFragment;
    }

    private static View.OnClickListener get$Lambda(ChatFragment chatFragment) {
        return new ChatFragment$$Lambda$8(chatFragment);
    }

    /**
     * A new listener is made per call, each bound to the given fragment.
     */
    public static View.OnClickListener lambdaFactory$(ChatFragment chatFragment) {
        return new ChatFragment$$Lambda$8(chatFragment);
    }

    public void onClick(View view) {
        // The View that received the click is forwarded unchanged.
        this.arg$1._lambda$initViews$192(view);
    }
}
