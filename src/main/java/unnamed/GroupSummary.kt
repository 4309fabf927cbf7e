/*
 * Pairs a group id with its member count; equality and hashing use both, and @JvmField exposes
 * them to Java as plain fields without getters.
 */
package unnamed

public class GroupSummary(
  @JvmField public val groupId: String,
  @JvmField public val memberCount: Int,
) {
  override fun equals(other: Any?): Boolean = this === other || other is GroupSummary &&
      groupId == other.groupId &&
      memberCount == other.memberCount

  override fun hashCode(): Int {
    var result = groupId.hashCode()
    result = 31 * result + memberCount
    return result
  }

  override fun toString(): String = "Group(id=$groupId, memberCount=$memberCount)"
}
