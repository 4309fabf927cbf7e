/*
 * Animator listener for ItemChangeAnimator item animations; the constructor used decides its mode.
 * Mode 0 is paired with removeAnimations and mode 1 with addAnimations. When an animation ends,
 * both modes clear the listener from the ViewPropertyAnimator, report the holder finished, drop it
 * from the matching list and call dispatchFinishedWhenDone. Mode 0 resets alpha to 1 on end, and
 * mode 1 resets it on cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RecyclerAnimationListener extends AnimatorListenerAdapter {

    public final androidx.recyclerview.widget.j holder;
    public final ItemChangeAnimator itemAnimator;
    /**
     * 0 or 1, set by the constructor; the two constructors differ only in the order of the view
     * and animator parameters.
     */
    public final int mode;
    public final View view;
    public final ViewPropertyAnimator viewAnimator;

    public RecyclerAnimationListener(ItemChangeAnimator itemAnimator, androidx.recyclerview.widget.j holder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        super();
        mode = 0;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.viewAnimator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 1:
                // Mode 1 restores full alpha on cancel; Animator still calls onAnimationEnd after
                // onAnimationCancel, so the cleanup below runs as well.
                view.setAlpha(1.0f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        androidx.recyclerview.widget.j holder = this.holder;
        ItemChangeAnimator listAnimator = itemAnimator;
        ViewPropertyAnimator viewAnimator = this.viewAnimator;
        switch (mode) {
            case 0:
                // Detaching the listener first stops this callback from firing for a later
                // animation on the same ViewPropertyAnimator.
                viewAnimator.setListener(null);
                view.setAlpha(1.0f);
                listAnimator.dispatchAnimationFinished(holder);
                listAnimator.removeAnimations.remove(holder);
                // Runs after the holder is removed, so the check for finished work no longer
                // counts it.
                listAnimator.dispatchFinishedWhenDone();
                return;
            default:
                viewAnimator.setListener(null);
                listAnimator.dispatchAnimationFinished(holder);
                listAnimator.addAnimations.remove(holder);
                listAnimator.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // In both modes this is only a null check on itemAnimator.
                itemAnimator.getClass();
                return;
            default:
                itemAnimator.getClass();
                return;
        }
    }

    public RecyclerAnimationListener(ItemChangeAnimator itemAnimator, androidx.recyclerview.widget.j holder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.mode = 1;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.view = view;
        this.viewAnimator = viewPropertyAnimator;
    }
}
