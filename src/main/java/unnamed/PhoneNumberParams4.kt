/*
 * Use-case parameters carrying one PhoneNumberValue, which alone decides equality and hash; the
 * object prints as Params.
 */
package unnamed

class PhoneNumberParams4(
    @JvmField val phoneNumber: PhoneNumberValue
) : UseCaseParams {
    override fun equals(other: Any?) = this === other || (other is PhoneNumberParams4 &&
            phoneNumber == other.phoneNumber)

    override fun hashCode() = phoneNumber.hashCode()

    override fun toString() = "Params(phoneNumber=$phoneNumber)"
}
