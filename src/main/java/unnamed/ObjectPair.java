/*
 * Immutable pair of two possibly-null objects with value equality over both slots, compared
 * null-safely through Objects.equals.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        if (Objects.equals(this.first, objectPair.first) && Objects.equals(this.second, objectPair.second)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the parts as 31 * hash(first) + hash(second), with null counting as 0; e.g. first
     * hash 2 and second hash 3 give 65, and a null first with second hash 7 gives 7.
     */
    @Override
    public final int hashCode() {
        Object obj = this.first;
        int secondHash = 0;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            secondHash = obj2.hashCode();
        }
        return hashCode + secondHash;
    }
}
