/*
 * Wraps a single id; toString labels it Group rather than Group5.
 */
package unnamed

data class Group5(
    @JvmField val id: String
) {

    override fun toString(): String = "Group(id=$id)"
}
