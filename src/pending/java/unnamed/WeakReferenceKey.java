/*
 * A key that compares its referent by identity with another key or an IdentityWeakReference, and
 * returns a stored hash.
 */
package unnamed;

public final class WeakReferenceKey {

    public Object referent;

    public int hash;

    @Override
    public boolean equals(Object other) {
        if (other instanceof WeakReferenceKey) {
            return ((WeakReferenceKey) other).referent == referent;
        } else {
            // Any other argument is cast to IdentityWeakReference, so an unrelated type throws
            // ClassCastException and null throws NullPointerException.
            return ((IdentityWeakReference) other).get() == referent;
        }
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
