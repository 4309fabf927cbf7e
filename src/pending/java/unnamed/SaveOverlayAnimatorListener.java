/*
 * Keeps an overlay view in a parent group's overlay in step with an animation and a transition.
 * The overlay is removed when the animation ends forward, when it pauses, or when a transition is
 * cancelled while it is marked added. It is re-added on resume or on a reversed start. While it is
 * added, savedView's save_overlay_view tag points at the overlay view; removeOverlay clears both
 * the tag and overlayAdded.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telmelia.R;

public final class SaveOverlayAnimatorListener extends AnimatorListenerAdapter implements TransitionCallback {
    public final OverlayAnimator animator;
    public final ViewGroup parentGroup;
    public final View savedView;
    /**
     * Starts true, so a cancel that arrives before any callback still removes the overlay.
     */
    public boolean overlayAdded = true;
    public final View overlayView;

    public SaveOverlayAnimatorListener(OverlayAnimator overlayAnimator, ViewGroup viewGroup, View view, View view2) {
        this.animator = overlayAnimator;
        this.parentGroup = viewGroup;
        this.overlayView = view;
        this.savedView = view2;
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionCancel(Transition2 transition2) {
        // Skips removal when the overlay has already been taken out.
        if (this.overlayAdded) {
            removeOverlay();
        }
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionEnd(Transition2 transition2) {
        // Only detaches this listener; the animation callbacks handle overlay removal.
        transition2.removeListener(this);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionPause(Transition2 transition2) {
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionResume(Transition2 transition2) {
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionStart(Transition2 transition2) {
    }

    public final void removeOverlay() {
        this.savedView.setTag(R.id.save_overlay_view, null);
        this.parentGroup.getOverlay().remove(this.overlayView);
        this.overlayAdded = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        if (z) {
            return;
        }
        removeOverlay();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationPause(Animator animator) {
        // Removes the view but leaves the tag and overlayAdded unchanged, so resume can put it
        // back.
        this.parentGroup.getOverlay().remove(this.overlayView);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        // If the view has no parent it is put back in the overlay; if something else has given it
        // a parent, the animator is cancelled instead of moving it.
        if (view.getParent() == null) {
            WeakCache.addToOverlay(view, this.parentGroup);
        } else {
            this.animator.cancel();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        // Only a reversed start re-adds the overlay; a forward start changes nothing here.
        if (z) {
            this.savedView.setTag(R.id.save_overlay_view, this.overlayView);
            WeakCache.addToOverlay(this.overlayView, this.parentGroup);
            this.overlayAdded = true;
        }
    }
}
