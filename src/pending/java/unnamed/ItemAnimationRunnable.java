/*
 * Starts one batch of RecyclerView item animations for ListItemAnimator: kind 0 runs a batch of
 * pending moves, and any other kind runs a batch of pending additions. Each view holder is added
 * to the animator's running set before its animation starts. Once the batch has started, its list
 * is emptied and removed from the animator's pending lists.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class ItemAnimationRunnable implements Runnable {
    public final int kind;
    public final ListItemAnimator holder;
    public final ArrayList items;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ArrayList iterable = items;
                for (Object obj : iterable) {
                    ViewHolderInfo moveInfo = (ViewHolderInfo) obj;
                    androidx.recyclerview.widget.j viewHolder = moveInfo.viewHolder;
                    int oldLeft = moveInfo.fromX;
                    int oldTop = moveInfo.fromY;
                    int newLeft = moveInfo.toX;
                    int newTop = moveInfo.toY;
                    holder.getClass();
                    View itemView = viewHolder.itemView;

                    // The listener receives dx and dy. For example, a move from (10, 40) to (10,
                    // 100) gives dx 0 and dy 60, so only translationY is animated, to 0.
                    int dx = newLeft - oldLeft;
                    int dy = newTop - oldTop;
                    if (dx != 0) {
                        itemView.animate().translationX(0.0f);
                    }
                    if (dy != 0) {
                        itemView.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animation = itemView.animate();
                    // The holder is recorded as running before its animation starts.
                    holder.moveAnimations.add(viewHolder);
                    animation.setDuration(holder.moveDuration).setListener(new ViewAnimatorListener(holder, viewHolder, dx, itemView, dy, animation)).start();
                }
                // The list is cleared only after the loop, because changing it while iterating
                // would throw ConcurrentModificationException. Removing it from movesList drops
                // the started batch from the pending moves.
                iterable.clear();
                holder.movesList.remove(iterable);
                return;
            default:
                ArrayList iterable2 = items;
                for (Object obj3 : iterable2) {
                    androidx.recyclerview.widget.j viewHolder = (androidx.recyclerview.widget.j) obj3;
                    holder.getClass();
                    View itemView2 = viewHolder.itemView;
                    ViewPropertyAnimator animation2 = itemView2.animate();
                    holder.addAnimations.add(viewHolder);
                    // Fades the item to full opacity over addDuration, giving the listener the
                    // holder, the view and the animator.
                    animation2.alpha(1.0f).setDuration(holder.addDuration).setListener(new RecyclerAnimationListener(holder, viewHolder, itemView2, animation2)).start();
                }
                // As with moves, clearing waits until the loop ends, and the batch then leaves
                // additionsList.
                iterable2.clear();
                holder.additionsList.remove(iterable2);
                return;
        }
    }

    public ItemAnimationRunnable(ListItemAnimator itemAnimator, ArrayList arrayList, int i) {
        this.kind = i;
        this.holder = itemAnimator;
        this.items = arrayList;
    }
}
