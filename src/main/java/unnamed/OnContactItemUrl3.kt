package unnamed

data class OnContactItemUrl3(
    val id: String,
    val name: String,
    val urlValue: String?
) {
    /**
     * Prints the name without the trailing 3; equals and hashCode stay generated.
     */
    override fun toString(): String {
        return "OnContactItemUrl(id=$id, name=$name, urlValue=$urlValue)"
    }
}
