/*
 * Reacts to lifecycle events of an ActivityContext in one of two ways, chosen by variant. Variant
 * 0 cancels pending input events on the decor view when the owner stops. Any other variant tears
 * down on destroy: it clears the holder's callback, clears the view-model store unless the
 * activity is changing configurations, and detaches the DecorDrawListener from the decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle$Event;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int variant;
    public final ActivityContext owner;

    public ActivityLifecycleObserver(ActivityContext activityContext, int i) {
        this.variant = i;
        this.owner = activityContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle$Event event) {
        int i2 = this.variant;
        ActivityContext activityContext = this.owner;
        switch (i2) {
            case 0:
                if (event == Lifecycle$Event.ON_STOP) {
                    Window window = activityContext.getWindow();
                    // peekDecorView returns null when no decor view exists yet, so a stop before
                    // one is created does nothing rather than creating it.
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (event == Lifecycle$Event.ON_DESTROY) {
                    activityContext.holder.callback = null;
                    // Skipping the clear during a configuration change keeps the view models for
                    // the recreated activity.
                    if (!activityContext.isChangingConfigurations()) {
                        activityContext.getViewModelStore().clear();
                    }
                    DecorDrawListener decorDrawListener = activityContext.listener;
                    Activity activity = decorDrawListener.activity;
                    activity.getWindow().getDecorView().removeCallbacks(decorDrawListener);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(decorDrawListener);
                }
                return;
        }
    }
}
