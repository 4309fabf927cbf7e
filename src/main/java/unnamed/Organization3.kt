/*
 * Organization reference carrying only an id, printed under the name Organization.
 */
package unnamed

data class Organization3(
    @JvmField val id: String,
) {
    override fun toString(): String = "Organization(id=$id)"
}
