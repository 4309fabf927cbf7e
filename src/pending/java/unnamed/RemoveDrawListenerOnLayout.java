/*
 * Layout listener that removes the given draw listener from the view's tree observer on each
 * global layout pass. It does not unregister itself, so every later pass repeats the removal.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class RemoveDrawListenerOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DrawObserver listener;
    public final View view;

    public RemoveDrawListenerOnLayout(DrawObserver drawObserver, View view) {
        this.listener = drawObserver;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // The observer is looked up on each call, not stored, so the removal targets whichever
        // observer the view has at that time.
        this.view.getViewTreeObserver().removeOnDrawListener(this.listener);
    }
}
