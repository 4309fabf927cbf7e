/*
 * Broadcasts item data changes to each registered ItemDataObserver, using the observer list kept
 * by android.database.Observable. Each notify method forwards its arguments unchanged to the
 * matching callback on each observer, so a caller picks the method that names the kind of change.
 */
package unnamed;

import android.database.Observable;

public final class ItemDataObservable extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        // Walking from the last observer to the first means an observer that unregisters itself in
        // its callback does not shift the entries still to be visited.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ItemDataObserver) this.mObservers.get(size)).onChanged();
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ItemDataObserver) this.mObservers.get(size)).onItemRangeChanged(positionStart, itemCount);
        }
    }

    /**
     * Same as the two-argument form, but also hands payload to each observer so it can update only
     * part of the changed items.
     */
    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ItemDataObserver) this.mObservers.get(size)).onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ItemDataObserver) this.mObservers.get(size)).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ItemDataObserver) this.mObservers.get(size)).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public final void notifyInvalidated() {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((ItemDataObserver) this.mObservers.get(size)).onInvalidated();
        }
    }
}
