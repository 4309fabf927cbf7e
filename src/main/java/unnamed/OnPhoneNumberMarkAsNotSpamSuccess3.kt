/*
 * Carries the phone number from a successful mark-as-not-spam result.
 */
package unnamed

data class OnPhoneNumberMarkAsNotSpamSuccess(@JvmField val phoneNumber: String)
