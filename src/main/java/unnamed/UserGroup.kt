/*
 * Wraps an optional group. equals compares whole groups, while hashCode uses only the group's id,
 * giving 0 when group or id is null.
 */
package unnamed

class UserGroup(@JvmField val group: Group9?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserGroup) return false

    if (group != other.group) return false

    return true
  }

  override fun hashCode(): Int {
    return group?.id.hashCode()
  }

  public override fun toString(): String =
    "UserGroup(group=" + group + ")"
}
