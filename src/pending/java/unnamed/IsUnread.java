/*
 * Stateless condition: every instance equals every other, hashes like Boolean true and prints as
 * IsUnread(value=true).
 */
package unnamed;

public final class IsUnread implements Condition3 {

  public IsUnread() {
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof IsUnread)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(true);
  }

  @Override
  public final String toString() {
    return "IsUnread(value=true)";
  }
}
