package unnamed

public data class UnknownValue(val value: PhoneNumberValue) : CallTarget {
    /**
     * Prints under the label Unknown, using the value's own toString.
     */
    override fun toString(): String = "Unknown(value=$value)"
}
