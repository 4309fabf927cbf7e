/*
 * Holds an organization's id with optional name and picture URL.
 */
package unnamed

data class Organization9(
    val id: String,
    val name: String?,
    val pictureUrl: String?,
) {

    /**
     * Prints the name Organization, not Organization9.
     */
    override fun toString(): String = "Organization(id=$id, name=$name, pictureUrl=$pictureUrl)"
}
