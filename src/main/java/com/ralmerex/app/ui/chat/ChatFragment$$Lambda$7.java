/*
 * Global-layout listener that calls the fragment's _lambda$initViews$191 on every layout pass of
 * the view tree it is registered with. Android may call it many times, for as long as it stays
 * registered.
 */
package com.ralmerex.app.ui.chat;

import android.view.ViewTreeObserver;

final /* synthetic */ class ChatFragment$$Lambda$7 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ChatFragment arg$1;

    private ChatFragment$$Lambda$7(ChatFragment chatFragment) {
        this.arg$1 = chatFragment;
    }

    private static ViewTreeObserver.OnGlobalLayoutListener get$Lambda(ChatFragment chatFragment) {
        return new ChatFragment$$Lambda$7(chatFragment);
    }

    public static ViewTreeObserver.OnGlobalLayoutListener lambdaFactory$(ChatFragment chatFragment) {
        return new ChatFragment$$Lambda$7(chatFragment);
    }

    /**
     * Android calls this on the UI thread, so the fragment method must not block.
     */
    public void onGlobalLayout() {
        this.arg$1._lambda$initViews$191();
    }
}
