/*
 * Draw listener that, on every draw of the view, posts a new GuardedRunnable for this listener to
 * BitmapUtils.mainHandler(). The follow-up work therefore runs as a later message rather than
 * inside onDraw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawTracker owner;
    public final View view;

    public ViewDrawListener(DrawTracker owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        BitmapUtils.mainHandler().post(new GuardedRunnable(this, false, this, 7));
    }
}
