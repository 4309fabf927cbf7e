/*
 * Value holder for a task count. equals, hashCode and toString each depend only on totalCount.
 */
package unnamed;

public final class PastDueTasks {
  public final int totalCount;

  public PastDueTasks(int totalCount) {
    this.totalCount = totalCount;
  }

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof PastDueTasks)) {
      return false;
    }

    PastDueTasks other = (PastDueTasks) p0;
    // Two objects holding the same count, such as 5 and 5, are equal whatever their identity.
    return this.totalCount == other.totalCount;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(totalCount);
  }

  @Override
  public final String toString() {
    // Hands the count, together with the prefix and suffix strings, to CodeHelpers.concatWithInt.
    return CodeHelpers.concatWithInt(totalCount, "PastDueTasks(totalCount=", ")");
  }
}
