/*
 * Runnable whose taskType selects one of two jobs on a DisplayState. Type 0 flushes pending panel
 * invalidations recorded as bits, then clears the posted flag and the bit set. Any other type
 * shows the action mode popup. If the sub-decor is installed and laid out, the popup's view fades
 * in; otherwise it becomes fully visible at once.
 */
package unnamed;

import android.view.View;

public final class PopupShowHideTask implements Runnable {

    public final int taskType;

    public final DisplayState popup;

    public PopupShowHideTask(final DisplayState popup, final int taskType) {
        this.taskType = taskType;
        this.popup = popup;
    }

    @Override
    public final void run() {
        final int n = this.taskType;
        final DisplayState display = this.popup;
        switch (n) {
            case 0:
                // Bit 0x1 leads to invalidating panel 0 and bit 0x1000 to panel 108. When both are
                // set, both calls run, in that order.
                if ((display.invalidatedPanelFeatures & 0x1) != 0) {
                    display.invalidatePanelMenu(0);
                }
                if ((display.invalidatedPanelFeatures & 0x1000) != 0) {
                    display.invalidatePanelMenu(108);
                }
                display.panelInvalidationPosted = false;
                display.invalidatedPanelFeatures = 0;
                return;
            default:
                display.actionModePopup.showAtLocation(display.actionModeView, 55, 0, 0);
                final ViewAnimation fadeAnimation = display.fadeAnimation;
                // Any fade still running is cancelled first, so only the new animation drives the
                // view's alpha.
                if (fadeAnimation != null) {
                    fadeAnimation.cancel();
                }
                if (display.subDecorInstalled) {
                    final View subDecor = display.subDecor;
                    if (subDecor != null && subDecor.isLaidOut()) {
                        // The alpha starts at 0 and animates to 1. The animation is stored in
                        // fadeAnimation so a later run can cancel it, and a FadeInEndListener
                        // holding this task is set as its listener.
                        display.actionModeView.setAlpha(0.0f);
                        final ViewAnimation animation = WeakCache.animate(display.actionModeView);
                        animation.alpha(1.0f);
                        display.fadeAnimation = animation;
                        animation.setListener(new FadeInEndListener(this, 0));
                        return;
                    }
                }
                // Without a laid-out sub-decor there is no fade: the view is made opaque and
                // visible (0 is View.VISIBLE) immediately.
                display.actionModeView.setAlpha(1.0f);
                display.actionModeView.setVisibility(0);
                break;
        }
    }
}
