package unnamed

public data class NumberActionState(public val phoneNumbers: PhoneNumberList, public val title: String) {
    /**
     * The hash combines title and phoneNumbers, the same fields that equality compares.
     */
    override fun hashCode(): Int = title.hashCode() * 31 + phoneNumbers.hashCode()

    override fun toString(): String = "NumberActionState(title=$title, phoneNumbers=$phoneNumbers)"
}
