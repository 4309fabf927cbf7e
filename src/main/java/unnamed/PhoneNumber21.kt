package unnamed

data class PhoneNumber21 (
    val id: String,
    val formatted: String,
    val number: String
) {
    /**
     * The text uses the name PhoneNumber, not the class name.
     */
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted, number=$number)"
}
