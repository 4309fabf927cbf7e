/*
 * A Runnable whose behaviour depends on which constructor built it. The camera form hands
 * follow-up work to its executor. The lifecycle form delivers one lifecycle event to its registry.
 * The swipe form re-posts itself on the view while dragging settles and may then hide the view.
 * The context and target fields hold different types in each form and are cast back in run.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle$Event;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.concurrent.Executor;

public final class MultiTaskRunnable implements Runnable {
    public final int case_value;
    public final Object context;
    public boolean shouldFinishInfraMetric;
    public final Object target;

    public MultiTaskRunnable(androidx.camera.camera2.internal.h owner, androidx.camera.core.impl.utils.executor.b executor) {
        case_value = 0;
        this.context = owner;
        shouldFinishInfraMetric = false;
        this.target = executor;
    }

    public MultiTaskRunnable(LifecycleRegistry lifecycleRegistry, Lifecycle$Event lifecycleEvent) {
        case_value = 1;
        lifecycleRegistry.getClass();
        lifecycleEvent.getClass();
        this.target = lifecycleRegistry;
        // shouldFinishInfraMetric is not set here, so it starts false and the event is sent on the
        // first run.
        this.context = lifecycleEvent;
    }

    public MultiTaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        case_value = 2;
        this.context = swipeDismissBehavior;
        this.target = view;
        this.shouldFinishInfraMetric = dismiss;
    }

    @Override
    public final void run() {
        switch (this.case_value) {
            case 0:
                ((Executor) this.target).execute(new androidx.camera.camera2.internal.a(this, 2));
                return;
            case 1:
                if (!this.shouldFinishInfraMetric) {
                    ((LifecycleRegistry) this.target).handleLifecycleEvent((Lifecycle$Event) this.context);
                    // Setting the flag after dispatch turns later runs into no-ops, so the same
                    // event is never delivered twice.
                    this.shouldFinishInfraMetric = true;
                    return;
                }
                return;
            default:
                View view = (View) this.target;
                DragHelper dragHelper = ((SwipeDismissBehavior) this.context).c;
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (this.shouldFinishInfraMetric) {
                        MultiRoleWrapper listener = ((SwipeDismissBehavior) this.context).e;
                        if (listener != null) {
                            listener.hideView(view);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // While settling continues, this same runnable is queued for the next animation
                // frame; the dismiss check runs only once settling ends or there is no drag
                // helper.
                view.postOnAnimation(this);
                return;
        }
    }
}
