package unnamed

data class PhoneNumber7(val id: String, val formatted: String) {
    /**
     * The text reads PhoneNumber, not PhoneNumber7.
     */
    override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}
