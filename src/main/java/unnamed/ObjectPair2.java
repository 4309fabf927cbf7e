/*
 * Immutable pair of two nullable values with value-based equality, hashing and a "Pair{first
 * second}" string form.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair2
{
    public final Object first;
    public final Object second;
    
    public ObjectPair2(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Both slots are compared with Objects.equals, so two nulls in the same slot count as
        // equal.
        return o instanceof ObjectPair2 && Objects.equals(((ObjectPair2)o).first, this.first) && Objects.equals(((ObjectPair2)o).second, this.second);
    }
    
    @Override
    public final int hashCode() {
        int hashCode = 0;
        final Object first = this.first;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        final Object second = this.second;
        if (second != null) {
            hashCode = second.hashCode();
        }
        // A null side counts as 0 before the XOR, so swapped pairs hash alike and a pair of two
        // equal values hashes to 0, yet equals still tells swapped pairs apart.
        return hashCode2 ^ hashCode;
    }
    
    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
