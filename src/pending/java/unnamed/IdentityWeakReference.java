/*
 * Weak reference that compares by referent identity and hashes with the identity hash taken at
 * construction. It is registered with a WeakIdentityMap as its reference queue.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference {
    public final int identityHash;

    public IdentityWeakReference(Object obj, WeakIdentityMap weakIdentityMap) {
        super(obj, weakIdentityMap);
        // Taken up front so the hash stays the same after the referent is cleared and get()
        // returns null.
        this.identityHash = System.identityHashCode(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IdentityWeakReference ? ((IdentityWeakReference) obj).get() == get() : obj.equals(this);
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final String toString() {
        return String.valueOf(get());
    }
}
