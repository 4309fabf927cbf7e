/*
 * Keeps the list of animation callbacks that are driven by frames from the host's Choreographer.
 * When the first callback is added to an empty list, a frame callback is posted that runs the
 * dispatch runnable. On API 33 and later, that first add also reads the current animator duration
 * scale and makes sure a change listener is registered.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import java.util.ArrayList;

public final class AnimationFrameScheduler {
    public static final ThreadLocal HANDLER_HOLDER = new ThreadLocal<>();
    public DurationScaleObserver durationScaleObserver;
    public final ArrayMap2 callbackFrameClocks = new ArrayMap2(0);
    public final ArrayList callbacks = new ArrayList<>();
    public final TypedHolder frameCallback = new TypedHolder(this, 3);
    public final DispatchRunnable8 dispatchRunnable = new DispatchRunnable8(this, 4);
    public boolean isTicking = false;
    public float durationScale = 1.0f;
    public final MultiTypeHolder host;

    public AnimationFrameScheduler(MultiTypeHolder multiTypeHolder) {
        this.host = multiTypeHolder;
    }

    public final void addAnimationCallback(AnimationCallback animationCallback) {
        ArrayList arrayList = this.callbacks;
        // Only the change from an empty to a non-empty list posts a frame, so adding more
        // callbacks while some are pending schedules no extra frame.
        if (arrayList.size() == 0) {
            ((Choreographer) this.host.primary).postFrameCallback(new RunnableFrameCallback(this.dispatchRunnable, 0));
            if (Build.VERSION.SDK_INT >= 33) {
                this.durationScale = ValueAnimator.getDurationScale();
                if (this.durationScaleObserver == null) {
                    this.durationScaleObserver = new DurationScaleObserver(this);
                }
                DurationScaleObserver durationScaleObserver = this.durationScaleObserver;
                // The listener is created and registered only once per observer, so emptying and
                // refilling the list does not register it again.
                if (durationScaleObserver.listener == null) {
                    DurationScaleListener durationScaleListener = new DurationScaleListener(durationScaleObserver);
                    durationScaleObserver.listener = durationScaleListener;
                    ValueAnimator.registerDurationScaleChangeListener(durationScaleListener);
                }
            }
        }
        // Duplicates are ignored, so each callback appears in the list at most once.
        if (arrayList.contains(animationCallback)) {
            return;
        }
        arrayList.add(animationCallback);
    }
}
