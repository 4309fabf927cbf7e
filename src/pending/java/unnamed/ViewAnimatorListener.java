/*
 * Listens to one item view's animation on behalf of an ItemAnimator. On cancel it clears any
 * translation that was applied. On end it detaches itself, reports the held item as finished,
 * drops it from pendingHolders and calls the owner's dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final ItemAnimator owner;
    public final androidx.recyclerview.widget.j holder;
    public final int translateX;
    public final View view;
    public final int translateY;
    public final ViewPropertyAnimator animator;

    public ViewAnimatorListener(ItemAnimator yv, androidx.recyclerview.widget.j j1, int i, View view, int i1, ViewPropertyAnimator animator) {
        this.owner = yv;
        this.holder = j1;
        this.translateX = i;
        this.view = view;
        this.translateY = i1;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only the axes that were given a nonzero offset are reset to 0.
        if (this.translateX != 0) {
            this.view.setTranslationX(0.0F);
        }
        if (this.translateY != 0) {
            this.view.setTranslationY(0.0F);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Detaching first stops this listener from getting later events from the same
        // ViewPropertyAnimator, which a view reuses for each animate() call.
        this.animator.setListener(null);
        ItemAnimator owner = this.owner;
        androidx.recyclerview.widget.j holder = this.holder;
        owner.dispatchFinished(holder);
        // The holder leaves pendingHolders before dispatchFinishedWhenDone runs, so that call sees
        // the list without it.
        owner.pendingHolders.remove(holder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.getClass();
    }
}
