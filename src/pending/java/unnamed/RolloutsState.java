/*
 * Immutable holder of a list of rollout assignments, with equality, hashing and text all based on
 * that list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends AbstractRolloutsState {
    public final List rolloutAssignments;

    public RolloutsState(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two states are equal when their lists are equal element by element, as List.equals
        // defines.
        if (obj instanceof AbstractRolloutsState) {
            List rolloutAssignments = ((RolloutsState)(AbstractRolloutsState)obj).rolloutAssignments;
            return this.rolloutAssignments.equals(rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the list's hash; equal lists still give equal hashes, so hashCode
        // stays consistent with equals.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RolloutsState{rolloutAssignments=");
        builder.append(this.rolloutAssignments);
        builder.append("}");
        return builder.toString();
    }
}
