package unnamed

data class PhoneNumber9(
    val id: String,
    val formatted: String,
) {
    /**
     * Printed as PhoneNumber, so logs omit the 9 suffix.
     */
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}
