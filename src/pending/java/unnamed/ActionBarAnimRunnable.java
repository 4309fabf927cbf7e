/*
 * Runnable that starts a vertical animation on an ActionBarOverlayLayout. It first calls e() on
 * the layout, then animates the layout's n with listener x0 and stores the resulting animator in
 * w0.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimRunnable implements Runnable {
    public final int mode;

    public final ActionBarOverlayLayout layout;

    public ActionBarAnimRunnable(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.mode = i;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        // Mode 0 animates back to translationY 0. Any other mode moves up by the full height, so
        // an n that is 120 pixels tall ends at -120.
        switch (i) {
            case 0:
                actionBarOverlayLayout.e();
                actionBarOverlayLayout.w0 = actionBarOverlayLayout.n.animate().translationY(0.0f).setListener(actionBarOverlayLayout.x0);
                return;
            default:
                actionBarOverlayLayout.e();
                actionBarOverlayLayout.w0 = actionBarOverlayLayout.n.animate().translationY(-actionBarOverlayLayout.n.getHeight()).setListener(actionBarOverlayLayout.x0);
                return;
        }
    }
}
