package unnamed;

import java.util.ArrayList;

/**
 * Shared listener with two modes. kind 0 drives a toolbar's visibility; kind 1 tracks a group of
 * animators and reports to the group's listener.
 */
public final class VisibilityAnimationListener extends AnimatorListenerAdapter2 {
    public final int kind;
    public final Object target;
    public int counter;
    public boolean finished;

    public VisibilityAnimationListener(AnimatorGroup target) {
        super();
        kind = 1;
        this.target = target;
        finished = false;
        counter = 0;
    }

    @Override
    public void onAnimationStart() {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            case 0:
                ((ToolbarDisplayController) t).toolbar.setVisibility(0);
                break;
            default:
                // In group mode, finished marks that start has already been reported. The listener
                // hears start once per run, not once per animator.
                if (!finished) {
                    finished = true;
                    ViewAnimatorListener listener = (ViewAnimatorListener) ((AnimatorGroup) t).listener;
                    if (listener != null) {
                        listener.onAnimationStart();
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel() {
        switch (kind) {
            case 0:
                // A cancelled toolbar animation must not apply the final visibility in
                // onAnimationEnd.
                finished = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationEnd() {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            case 0:
                if (!finished) {
                    ((ToolbarDisplayController) t).toolbar.setVisibility(counter);
                }
                break;
            default:
                // Counts finished animators. Only when all of them in holder.animators have ended
                // is the end reported and the state reset for the next run.
                counter++;
                AnimatorGroup holder = (AnimatorGroup) t;
                if (counter == ((ArrayList) holder.animators).size()) {
                    ViewAnimatorListener listener = (ViewAnimatorListener) holder.listener;
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                    counter = 0;
                    finished = false;
                    holder.started = false;
                    return;
                }
                break;
        }
    }

    public VisibilityAnimationListener(ToolbarDisplayController target, int counter) {
        super();
        kind = 0;
        this.target = target;
        this.counter = counter;
        finished = false;
    }
}
