package com.ralmerex.app.util;

import android.view.View;

/**
 * Press feedback and fades for views. A pressed control shrinks a little on touch down and grows
 * back on release; actions bound to it can wait for the release animation to finish.
 */
public class RalmerexAnimationUtils {

    private static final float PRESSED_SCALE = 0.9f;
    private static final long PRESS_DURATION = 100;

    public static void animateFadeIn(View view, long duration) {
        view.animate().cancel();
        view.animate().alpha(1f).setDuration(duration).start();
    }

    public static void animateFadeOut(View view, long duration) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(duration).start();
    }

    public static void downscaleAnimation(View view) {
        view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(PRESS_DURATION).start();
    }

    public static void upscaleAnimation(View view) {
        upscaleAnimation(view, true, null);
    }

    /**
     * Scales the view back to its size. With waitForEnd the action runs once the view is back,
     * otherwise at once while it grows.
     */
    public static void upscaleAnimation(View view, boolean waitForEnd, Runnable action) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION)
                .withEndAction(waitForEnd ? action : null).start();
        if (!waitForEnd && action != null) {
            action.run();
        }
    }

    public static void downscaleAndUpscaleAnimation(View view, long duration) {
        downscaleAndUpscaleAnimation(view, duration, null);
    }

    /**
     * Shrinks the view and grows it back, each half taking duration ms; the action runs at the end.
     */
    public static void downscaleAndUpscaleAnimation(View view, long duration, Runnable action) {
        view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(duration)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(duration)
                        .withEndAction(action).start())
                .start();
    }
}
