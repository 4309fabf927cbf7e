/*
 * Wraps one phone number id, and toString prints it as Params(phoneNumberId=...).
 */
package unnamed

data class PhoneNumberParams3(val phoneNumberId: String) {
    override fun toString(): String = "Params(phoneNumberId=$phoneNumberId)"
}
