/*
 * A mutable key that identifies an array by its size and element class, and hands itself back to
 * its owning ViewFactory through recycle on release. equals and hashCode both use only size and
 * arrayType, so the owner reference never affects matching.
 */
package unnamed;

public final class SizedArrayKey implements Releasable {
    public final ViewFactory owner;
    /**
     * size and arrayType can change after construction; changing them while the key sits in a
     * hashed collection makes it unreachable there.
     */
    public int size;
    public Class<?> arrayType;

    public SizedArrayKey(ViewFactory owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        owner.recycle(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SizedArrayKey) {
            SizedArrayKey key = (SizedArrayKey) o;
            // Class objects are compared by identity.
            return size == key.size && arrayType == key.arrayType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = size;
        // Example: size 16 with a null arrayType gives 31 * 16 + 0 = 496.
        result = 31 * result + (arrayType != null ? arrayType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Key{" +
            "size=" + size +
            "array=" + arrayType +
            '}';
    }
}
