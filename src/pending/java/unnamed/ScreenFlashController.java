/*
 * Resets a screen flash view when cleared: it cancels any running flash animation, then sets the
 * view's alpha and brightness to 0.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashController implements Clearable {
    public ValueAnimator flashAnimator;
    public final ScreenFlashView screen;

    public ScreenFlashController(ScreenFlashView screenFlashView) {
        this.screen = screenFlashView;
    }

    @Override // unnamed.Clearable
    public final void clear() {
        Logger6.log(3, "ScreenFlashView");
        ValueAnimator valueAnimator = this.flashAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            // Dropping the reference keeps a second clear from cancelling the same animator again.
            this.flashAnimator = null;
        }
        ScreenFlashView screenFlashView = this.screen;
        screenFlashView.setAlpha(0.0f);
        ScreenFlashView.applyBrightness(screenFlashView, 0.0f);
    }
}
