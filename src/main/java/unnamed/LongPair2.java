/*
 * Immutable pair of long values with value-based equality and hashing.
 */
package unnamed;

public final class LongPair2 {
    public final long first;
    public final long second;

    public LongPair2(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LongPair2) {
            LongPair2 pair = (LongPair2) obj;
            // first is compared through PackedSize.equalPacked, and second with plain ==.
            return PackedSize.equalPacked(this.first, pair.first) && this.second == pair.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For first=1 and second=2 the hash is 1*31 + 2 = 33.
        int hash = Long.hashCode(this.first) * 31;
        return Long.hashCode(this.second) + hash;
    }
}
