/*
 * One AnimatorListenerAdapter class whose kind selects the behaviour. Kind 1 reacts to an
 * animation ending by finishing the IndicatorRenderer's animation and reporting its indicatorState
 * to the renderer's listener. Kind 0 reacts to each repeat by advancing the renderer's offset.
 * Every other case only calls the superclass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final IndicatorRenderer indicator;

    public IndicatorAnimatorListener(IndicatorRenderer indicatorRenderer, int n) {
        super();
        this.kind = n;
        indicator = indicatorRenderer;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1: {
                super.onAnimationEnd(animator);
                IndicatorRenderer indicatorRenderer = this.indicator;
                indicatorRenderer.finishAnimation();
                ConversationDao animationDrawableBackend = indicatorRenderer.listener;
                // With no listener set, the animation still finishes but nothing is reported.
                if (animationDrawableBackend != null) {
                    animationDrawableBackend.onAnimationFinished((IndicatorState) indicatorRenderer.indicatorState);
                }
                return;
            }
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0: {
                super.onAnimationRepeat(animator);
                IndicatorRenderer indicatorRenderer = this.indicator;
                // Steps by OFFSETS.length and wraps modulo the spec's position count; with 4
                // offsets and 12 positions, the offset cycles 0, 4, 8, 0.
                indicatorRenderer.currentOffset = (indicatorRenderer.currentOffset + IndicatorRenderer.OFFSETS.length) % indicatorRenderer.spec.positions.length;
                return;
            }
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
