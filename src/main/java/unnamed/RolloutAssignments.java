/*
 * Wraps a HashSet of rollout assignments; equality, hash and text all come from the set itself.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutAssignments {
    public final HashSet rolloutAssignments;

    public RolloutAssignments(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof RolloutAssignments) {
            return this.rolloutAssignments.equals(((RolloutAssignments) other).rolloutAssignments);
        }
        return false;
    }

    public final int hashCode() {
        // Equal sets give equal hashes, so the XOR keeps this consistent with equals; an empty set
        // hashes to 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
