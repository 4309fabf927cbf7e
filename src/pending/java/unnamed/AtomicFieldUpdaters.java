/*
 * Implements ViewUtils2's hooks with five AtomicReferenceFieldUpdater objects, each bound by the
 * caller to one field. onPairChanged and onThreadChanged store through lazySet. The three boolean
 * hooks each perform a compare-and-set on the value, prev or state field and report whether it
 * took effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends ViewUtils2 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;

    public AtomicFieldUpdaters(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater valueUpdater,
            AtomicReferenceFieldUpdater prevUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
        this.prevUpdater = prevUpdater;
    }

    @Override
    public final void onPairChanged(ThreadHolder node, ThreadHolder engine) {
        // lazySet writes without a full fence, so other threads may not see the new reference at
        // once.
        this.nextUpdater.lazySet(node, engine);
    }

    @Override
    public final void onThreadChanged(ThreadHolder node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean onTripleChanged(Node3 holder, Listener2 node, Listener2 listener) {
        AtomicReferenceFieldUpdater updater;
        Object currentValue;
        // The loop retries while the field still holds node after a failed attempt. It returns
        // false once another value is seen, for example when a concurrent caller has already
        // swapped node for something else.
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(holder, node, listener)) {
                return true;
            }
            currentValue = updater.get(holder);
        } while (currentValue == node);
        return false;
    }

    @Override
    public final boolean onObjectPairChanged(Node3 holder, Object runnable, Object mode) {
        AtomicReferenceFieldUpdater updater;
        Object currentValue;
        do {
            updater = this.prevUpdater;
            // This is the same loop as onTripleChanged, applied to the field behind prevUpdater:
            // success gives true, and a value other than runnable gives false.
            if (updater.compareAndSet(holder, runnable, mode)) {
                return true;
            }
            currentValue = updater.get(holder);
        } while (currentValue == runnable);
        return false;
    }

    @Override
    public final boolean onRefPairChanged(Node3 node, ThreadHolder runnable, ThreadHolder mode) {
        AtomicReferenceFieldUpdater updater;
        Object currentValue;
        do {
            updater = this.stateUpdater;
            // This is the same loop again, applied to the field behind stateUpdater.
            if (updater.compareAndSet(node, runnable, mode)) {
                return true;
            }
            currentValue = updater.get(node);
        } while (currentValue == runnable);
        return false;
    }
}
