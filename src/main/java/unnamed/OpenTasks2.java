/*
 * Immutable value holding a task count, compared and hashed solely by totalCount.
 */
package unnamed;

public final class OpenTasks2 {

    public final int totalCount;

    public OpenTasks2(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenTasks2)) {
            return false;
        }
        return this.totalCount == ((OpenTasks2) obj).totalCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.totalCount);
    }

    @Override
    public final String toString() {
        // Built by CodeHelpers.concatWithInt from the count and the two fixed pieces; the printed
        // name is OpenTasks, not OpenTasks2.
        return CodeHelpers.concatWithInt(this.totalCount, "OpenTasks(totalCount=", ")");
    }
}
