/*
 * Touch handler for an attachment TouchListenerImageView. Pressing shrinks the image, and
 * releasing scales it up again with a Runnable that opens the fragment's attachments dialog
 * through _lambda$onUp$194.
 */
package com.ralmerex.app.ui.chat;

import com.ralmerex.app.ui.widget.OnTouchCustomEvent;
import com.ralmerex.app.ui.widget.TouchListenerImageView;
import com.ralmerex.app.util.RalmerexAnimationUtils;

class ChatFragment$6 implements OnTouchCustomEvent {
    final /* synthetic */ TouchListenerImageView val$attachIv;
    final /* synthetic */ ChatFragment this$0;

    ChatFragment$6(ChatFragment this$0, TouchListenerImageView touchListenerImageView) {
        this.this$0 = this$0;
        this.val$attachIv = touchListenerImageView;
    }

    public void onDown() {
        RalmerexAnimationUtils.downscaleAnimation(this.val$attachIv);
    }

    static void _lambda$onUp$194(ChatFragment fragment) {
        // Because the method is static and takes the fragment as a parameter, the Runnable holds
        // only the fragment, not this handler.
        fragment.showAttachmentsDialog();
    }

    public void onUp(int duration) {
        // The dialog opens only if RalmerexAnimationUtils runs the supplied Runnable, and it opens
        // once for each time that Runnable is run.
        RalmerexAnimationUtils.upscaleAnimation(this.val$attachIv, true, ChatFragment$6$$Lambda$1.lambdaFactory$(this.this$0));
    }
}
