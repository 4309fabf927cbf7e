/*
 * Mutable layout bookkeeping for a recycler list, mainly used to pick the next item view:
 * nearestPosition moves forward by spanStep, with views taken from the views list when one is set
 * and from the given source otherwise.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class RecyclerLayoutState {
    public boolean isActive;
    public int firstVisible;
    public int scrollOffset;
    public int nearestPosition;
    public int spanStep;
    public int anchorOffset;
    public int itemCount;
    public int startIndex;
    public int lastVisible;
    public int pendingCount;
    public List views;
    public boolean isRecycling;

    /**
     * Among non-removed views other than the one passed in, finds the closest view whose position
     * lies ahead in the spanStep direction and stores its position, or -1 if there is none.
     */
    public final void updateNearestPosition(final View view) {
        final List views = this.views;
        final int size = views.size();
        View itemView = null;
        int nearestPosition = Integer.MAX_VALUE;
        for (int i = 0; i < size; ++i) {
            final View itemView2 = ((androidx.recyclerview.widget.j) views.get(i)).itemView;
            final RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) itemView2.getLayoutParams();
            if (itemView2 != view && !recyclerLayoutParams.viewHolder.isRemoved()) {
                // The gap is scaled by spanStep: current 5, step -1 and a view at 3 give 2, while
                // negative results lie behind and are skipped.
                final int distance = (recyclerLayoutParams.viewHolder.getLayoutPosition() - this.nearestPosition) * this.spanStep;
                if (distance >= 0 && distance < nearestPosition) {
                    itemView = itemView2;
                    // An exact match cannot be beaten, so the search stops.
                    if (distance == 0) {
                        break;
                    }
                    nearestPosition = distance;
                }
            }
        }
        if (itemView == null) {
            this.nearestPosition = -1;
            return;
        }
        this.nearestPosition = ((RecyclerLayoutParams) itemView.getLayoutParams()).viewHolder.getLayoutPosition();
    }

    public final View nextScrapOrRecycled(final androidx.recyclerview.widget.g g) {
        // With a views list, only its entries are used; a match moves nearestPosition on to the
        // next closest view, and no match returns null.
        if (this.views != null) {
            for (int size = this.views.size(), i = 0; i < size; ++i) {
                final View itemView = ((androidx.recyclerview.widget.j) this.views.get(i)).itemView;
                final RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) itemView.getLayoutParams();
                if (!recyclerLayoutParams.viewHolder.isRemoved() && this.nearestPosition == recyclerLayoutParams.viewHolder.getLayoutPosition()) {
                    this.updateNearestPosition(itemView);
                    return itemView;
                }
            }
            return null;
        }

        // Otherwise the view at the current position comes from g, and the position then advances
        // by spanStep.
        final View d = g.d(this.nearestPosition);
        this.nearestPosition += this.spanStep;
        return d;
    }
}
