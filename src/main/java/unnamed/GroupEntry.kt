/*
 * Wraps a group id; toString prints it as Group(id=...).
 */
package unnamed

public data class GroupEntry(public val id: String) {
    override fun toString(): String = "Group(id=$id)"
}
