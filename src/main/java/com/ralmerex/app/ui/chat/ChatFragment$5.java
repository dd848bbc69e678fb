/*
 * Touch handler for a back-arrow TouchListenerImageView. On press it shrinks the image, and on
 * release it scales the image up again. The release step passes RalmerexAnimationUtils a Runnable
 * that posts a ChatActivityContainer.OnBackPressedEvent on the default EventBus.
 */
package com.ralmerex.app.ui.chat;

import com.ralmerex.app.ui.widget.OnTouchCustomEvent;
import com.ralmerex.app.ui.widget.TouchListenerImageView;
import com.ralmerex.app.util.RalmerexAnimationUtils;

import de.greenrobot.event.EventBus;

class ChatFragment$5 implements OnTouchCustomEvent {
    final /* synthetic */ TouchListenerImageView val$backIv;
    final /* synthetic */ ChatFragment this$0;

    ChatFragment$5(ChatFragment this$0, TouchListenerImageView touchListenerImageView) {
        this.this$0 = this$0;
        this.val$backIv = touchListenerImageView;
    }

    public void onDown() {
        RalmerexAnimationUtils.downscaleAnimation(this.val$backIv);
    }

    static void _lambda$onUp$193() {
        // Each call posts a new event object, so every run notifies the subscribers to
        // OnBackPressedEvent once more.
        EventBus.getDefault().post(new ChatActivityContainer.OnBackPressedEvent());
    }

    public void onUp(int duration) {
        // The event is posted only if RalmerexAnimationUtils runs the given Runnable.
        RalmerexAnimationUtils.upscaleAnimation(this.val$backIv, true, ChatFragment$5$$Lambda$1.lambdaFactory$());
    }
}
