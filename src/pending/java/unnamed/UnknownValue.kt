package unnamed

public data class UnknownValue(
    public val unknownValue: String,
    val value: PhoneNumberValue? = null,
) : unnamed.AppUtils2(), CallTarget {
    /**
     * Label reads "Unknown", not the class name.
     */
    public override fun toString(): String {
        return "Unknown(unknownValue=${this.unknownValue})"
    }
}
