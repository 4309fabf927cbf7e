/*
 * Holds a group's ID and name; toString prints both compactly.
 */
package unnamed

data class OnWorkspaceGroup(
    @JvmField val groupId: String,
    @JvmField val groupName: String,
) {
    override fun toString(): String = "OnWorkspaceGroup(id=$groupId, name=$groupName)"
}
