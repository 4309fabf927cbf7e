/*
 * Pairs an organization id with its user list.
 */
package unnamed

data class Organization4(
    val id: String,
    val users: UserList,
) {
    /**
     * Prints the class under the name Organization.
     */
    override fun toString(): String = "Organization(id=$id, users=$users)"
}
