package unnamed

class ForwardPhoneNumbersParams(
    val fromPhoneNumber: String,
    val toNumbers: List<PhoneNumber5>,
) : UseCaseParams {
    override fun equals(other: Any?): Boolean = this === other || other is ForwardPhoneNumbersParams && fromPhoneNumber == other.fromPhoneNumber && toNumbers == other.toNumbers

    override fun hashCode(): Int = fromPhoneNumber.hashCode() * 31 + toNumbers.hashCode()

    /**
     * fromPhoneNumber is printed through PhoneNumberId.describe. toNumbers uses each element's own
     * toString.
     */
    override fun toString(): String = "Params(fromPhoneNumber=${PhoneNumberId.describe(fromPhoneNumber)}, toNumbers=$toNumbers)"
}
