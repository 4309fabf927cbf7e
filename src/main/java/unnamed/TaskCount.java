/*
 * Immutable value holding a task total, compared and hashed by that number alone.
 */
package unnamed;

/**
 * The count of tasks.
 *
 * @property totalCount The total number of tasks
 */
public final class TaskCount {
    public final int totalCount;

    public TaskCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskCount)) {
            return false;
        }

        TaskCount other = (TaskCount) obj;
        if (this.totalCount != other.totalCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, so equal counts share a hash.
        return Integer.hashCode(this.totalCount);
    }

    @Override
    public final String toString() {
        // Passes the count with the pieces "Tasks(totalCount=" and ")" to
        // CodeHelpers.concatWithInt; the label reads Tasks, not TaskCount.
        return CodeHelpers.concatWithInt(this.totalCount, "Tasks(totalCount=", ")");
    }
}
