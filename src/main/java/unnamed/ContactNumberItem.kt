package unnamed

/**
 * numberValue and numberTemplate are independent nullables; either, both or neither may be set.
 */
data class ContactNumberItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val numberValue: String?,
    @JvmField val numberTemplate: NumberTemplate?,
) {
    // Debug output uses the short type name OnContactItemNumber.
    override fun toString(): String =
        "OnContactItemNumber(id=$id, name=$name, numberValue=$numberValue, numberTemplate=$numberTemplate)"
}
