/*
 * Holds the phone number from a successful mark-as-not-spam result.
 */
package unnamed

data class OnPhoneNumberMarkAsNotSpamSuccess(val phoneNumber: String)
