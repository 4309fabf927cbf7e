/*
 * Turns a view group flag off through UiHelpers7 when a transition pauses, is cancelled or ends,
 * and back on when it resumes. After a cancel, transitionStarted is true, so the later end
 * callback skips the repeat call; an end always detaches this listener from the transition.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupVisibilityListener extends TransitionCallbacks {
    public final ViewGroup viewGroup;
    public boolean transitionStarted;

    public ViewGroupVisibilityListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        this.transitionStarted = false;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        UiHelpers7.setViewGroupFlag(this.viewGroup, false);
        this.transitionStarted = true;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.transitionStarted) {
            UiHelpers7.setViewGroupFlag(this.viewGroup, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        UiHelpers7.setViewGroupFlag(this.viewGroup, false);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        UiHelpers7.setViewGroupFlag(this.viewGroup, true);
    }
}
