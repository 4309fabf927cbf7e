/*
 * Call destination wrapping a PhoneNumber5; toString names it PhoneNumber.
 */
package unnamed

data class PhoneNumberValue2(
    val value: PhoneNumber5,
) : CallDestination2 {
    override fun toString() = "PhoneNumber(value=$value)"
}
