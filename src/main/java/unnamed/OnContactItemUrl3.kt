/*
 * Holds a URL item's id, name and optional value as Java fields, and toString labels it
 * OnContactItemUrl.
 */
package unnamed

data class OnContactItemUrl3(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val urlValue: String?
) {
    override fun toString(): String {
        return "OnContactItemUrl(id=$id, name=$name, urlValue=$urlValue)"
    }
}
