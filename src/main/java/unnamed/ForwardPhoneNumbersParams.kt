package unnamed

class ForwardPhoneNumbersParams(
    val fromPhoneNumber: String,
    val toNumbers: List<PhoneNumberValue>,
) : UseCaseParams {
    override fun equals(other: Any?): Boolean = this === other || other is ForwardPhoneNumbersParams && fromPhoneNumber == other.fromPhoneNumber && toNumbers == other.toNumbers

    override fun hashCode(): Int = fromPhoneNumber.hashCode() * 31 + toNumbers.hashCode()

    /**
     * fromPhoneNumber is printed as a PhoneNumberId. toNumbers uses each element's own toString.
     */
    override fun toString(): String = "Params(fromPhoneNumber=${PhoneNumberId(fromPhoneNumber)}, toNumbers=$toNumbers)"
}
