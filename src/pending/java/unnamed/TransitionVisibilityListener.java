/*
 * Applies a target visibility to a view when a transition's animation finishes, and keeps the
 * parent ViewGroup flagged through setViewGroupFlag while it runs. Creating the listener sets the
 * flag at once. Pausing the transition applies the final visibility and clears the flag, and
 * resuming shows the view and sets the flag again. When the animation ends, the visibility is
 * applied, the parent is invalidated and the flag is cleared. A cancel only blocks the later
 * visibility changes; the flag is still cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionVisibilityListener extends AnimatorListenerAdapter implements TransitionCallbacks {

    /**
     * Holds the last value passed to setViewGroupFlag, so repeated calls with the same value do
     * nothing.
     */
    public boolean suppressed;
    /**
     * Once a cancel sets it, it is never reset, so every later visibility change is skipped for
     * the rest of this listener's life.
     */
    public boolean canceled = false;
    public final View target;
    public final int visibility;
    public final ViewGroup parent;
    public final boolean suppressLayout;

    public TransitionVisibilityListener(View target, int visibility) {
        this.target = target;
        this.visibility = visibility;
        // The parent is captured once, here. It may be null, in which case the flag and the
        // invalidation are both skipped.
        this.parent = (ViewGroup) target.getParent();
        this.suppressLayout = true;
        setSuppressed(true);
    }

    @Override
    public final void onTransitionStart(Transition2 transition2) {}

    @Override
    public final void onTransitionPause(Transition2 transition2) {
        setSuppressed(false);
        if (!canceled) {
            View view = this.target;
            ViewPropertyHelper.setTransitionVisibility(visibility, view);
        }
    }

    @Override
    public final void onTransitionCancel(Transition2 transition2) {}

    @Override
    public final void onTransitionResume(Transition2 transition2) {
        setSuppressed(true);
        if (!canceled) {
            // Visibility 0 is View.VISIBLE, so the view shows again while the transition runs.
            ViewPropertyHelper.setTransitionVisibility(0, target);
        }
    }

    @Override
    public final void onTransitionEnd(Transition2 transition2) {
        // Detaches itself so the ended transition keeps no reference to this listener.
        transition2.removeListener(this);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!canceled) {
            View view = this.target;
            ViewPropertyHelper.setTransitionVisibility(visibility, view);
            View parent = this.parent;
            if (parent != null) {
                parent.invalidate();
            }
        }
        // The flag is cleared even after a cancel, so the parent never stays flagged.
        setSuppressed(false);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // Reversed runs are ignored here; only a forward end applies the visibility.
        if (!isReverse) {
            if (!canceled) {
                View view = this.target;
                ViewPropertyHelper.setTransitionVisibility(visibility, view);
                View parent = this.parent;
                if (parent != null) {
                    parent.invalidate();
                }
            }
            setSuppressed(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        if (isReverse) {
            ViewPropertyHelper.setTransitionVisibility(0, target);
            View parent = this.parent;
            if (parent != null) {
                parent.invalidate();
            }
        }
    }

    public final void setSuppressed(boolean suppressed) {
        if (suppressLayout && this.suppressed != suppressed) {
            ViewGroup parent = this.parent;
            if (parent != null) {
                // With a null parent the flag is left unchanged, so the state stays as it was.
                this.suppressed = suppressed;
                UiHelpers7.setViewGroupFlag(parent, suppressed);
            }
        }
    }
}
