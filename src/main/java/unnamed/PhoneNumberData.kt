package unnamed

data class PhoneNumberData(
    val id: String,
    val number: String,
) {
    /**
     * toString prints the full number, so any log of this object contains it.
     */
    override fun toString(): String {
        return "PhoneNumber(id=$id, number=$number)"
    }
}
