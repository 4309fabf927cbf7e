/*
 * Relays an Animatable2 drawable's animation start and end to one AnimationEventHandler, passing
 * the drawable along. The handler is fixed at construction, and each event makes exactly one call
 * on it.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {

    public final AnimationEventHandler handler;

    public DrawableAnimationCallback(AnimationEventHandler animationEventHandler) {
        this.handler = animationEventHandler;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.handler.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.handler.onStart(drawable);
    }
}
