/*
 * Value holder pairing a count of open to-do items with an urgency, with value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

import com.telmelia.featurev2.home.Home$TodoTaskUrgency;

public final class TodoCountResult {
    public final int openCount;
    public final Home$TodoTaskUrgency urgency;

    public TodoCountResult(int openCount, Home$TodoTaskUrgency urgency) {
        this.openCount = openCount;
        this.urgency = urgency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Urgency is compared by reference, so two results are equal only when the counts
            // match and they point to the same urgency object.
            return (obj instanceof TodoCountResult) && this.openCount == ((TodoCountResult) obj).openCount && this.urgency == ((TodoCountResult) obj).urgency;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the count itself. For example, openCount 2 gives 62 plus the
        // urgency hash. A null urgency would throw here.
        return this.urgency.hashCode() + (Integer.hashCode(this.openCount) * 31);
    }

    @Override
    public final String toString() {
        return "Result(openCount=" + this.openCount + ", urgency=" + this.urgency + ")";
    }
}
