/*
 * Value holder for one MissedCallReason, with equality, hash code and string form all derived from
 * that single field.
 */
package unnamed;

import com.telmelia.graphql.api.type.MissedCallReason;

public final class OnCallStatusMissed2 {
    public final MissedCallReason missedCallReason;

    public OnCallStatusMissed2(MissedCallReason missedCallReason) {
        this.missedCallReason = missedCallReason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Enum constants are compared by identity, so two holders are equal exactly when they
            // hold the same constant.
            return (obj instanceof OnCallStatusMissed2) && this.missedCallReason == ((OnCallStatusMissed2) obj).missedCallReason;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.missedCallReason.hashCode();
    }

    @Override
    public String toString() {
        return "OnCallStatusMissed(missedCallReason=" + this.missedCallReason + ")";
    }
}
