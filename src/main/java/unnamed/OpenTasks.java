/*
 * Immutable holder of one integer count, totalCount, with value equality and a hash equal to
 * Integer.hashCode of the count. toString passes the count, the prefix "OpenTasks(totalCount=" and
 * the suffix ")" to CodeHelpers.concatWithInt.
 */
package unnamed;

public final class OpenTasks {
    public final int totalCount;

    public OpenTasks(int n) {
        this.totalCount = n;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenTasks)) {
            return false;
        }
        OpenTasks openTasks = (OpenTasks)object;
        return this.totalCount == openTasks.totalCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.totalCount);
    }

    public final String toString() {
        return CodeHelpers.concatWithInt(this.totalCount, "OpenTasks(totalCount=", ")");
    }
}
