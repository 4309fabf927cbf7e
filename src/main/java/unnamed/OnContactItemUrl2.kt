package unnamed

data class OnContactItemUrl2(
    val id: String,
    val name: String,
    val urlValue: String?,
    val urlTemplate: UrlTemplate?,
) {
    /**
     * Labelled OnContactItemUrl, without the 2 in the class name.
     */
    override fun toString() =
        "OnContactItemUrl(id=$id, name=$name, urlValue=$urlValue, urlTemplate=$urlTemplate)"
}
