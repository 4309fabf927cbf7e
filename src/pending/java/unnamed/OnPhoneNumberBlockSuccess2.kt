/*
 * Carries the phone number reported with a successful block result.
 */
package unnamed

data class OnPhoneNumberBlockSuccess(val phoneNumber: String)
