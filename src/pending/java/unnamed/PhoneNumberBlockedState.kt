/*
 * Row state that tells whether the phone number with this id is blocked.
 */
package unnamed

data class PhoneNumberBlockedState(val id: String, val isBlocked: Boolean) : FlowRow1
