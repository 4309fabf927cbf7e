/*
 * Holds a named contact URL, given as an optional literal value or an optional template.
 */
package unnamed

data class OnContactItemUrl2(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val urlValue: String?,
    @JvmField val urlTemplate: UrlTemplate?,
) {
    /**
     * The printed label leaves off the trailing 2 of the class name.
     */
    override fun toString() =
        "OnContactItemUrl(id=$id, name=$name, urlValue=$urlValue, urlTemplate=$urlTemplate)"
}
