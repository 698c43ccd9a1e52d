/*
 * Holds a one-shot rotation used as tap feedback, with a callback when it ends.
 */
package com.tf.owner.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations.
 */
public class AnimUtils {

    public interface OnAnimEndListener {
        void onAnimEnd(View view);
    }

    /** Turns the tapped view a half turn, then calls back with it. */
    public static void clickRotateAnim(View v, OnAnimEndListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation", 0f, 180f);
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting the rotation from 180 back to 0 makes each tap turn from 0 again. The
                // callback also runs if the animation is cancelled, because onAnimationEnd follows
                // a cancel.
                v.setRotation(0f);
                if (listener != null) listener.onAnimEnd(v);
            }
        });
        animator.start();
    }
}
