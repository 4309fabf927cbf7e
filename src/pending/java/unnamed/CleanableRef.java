/*
 * Weakly references a ViewDataBinding, registered with the given ReferenceQueue. Alongside it, the
 * reference strongly holds a value, an id and a ResultCallback5 that receives the value on
 * release.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class CleanableRef extends WeakReference {
    /**
     * Set from outside; release hands it on at most once, since it is nulled right after.
     */
    public Object value;
    public final ResultCallback5 cleaner;
    public final int id;

    public CleanableRef(ViewDataBinding viewDataBinding, int id, ResultCallback5 cleaner, ReferenceQueue referenceQueue) {
        super(viewDataBinding, referenceQueue);
        this.id = id;
        this.cleaner = cleaner;
    }

    // Hands the held value to the cleaner and clears it; returns whether there was one.
    public final boolean release() {
        boolean released;
        Object current = this.value;
        if (current != null) {
            this.cleaner.onFailure(current);
            released = true;
        } else {
            released = false;
        }
        this.value = null;
        return released;
    }
}
