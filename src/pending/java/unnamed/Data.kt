/*
 * ContactEvent that wraps a single PhoneNumberUnblock event.
 */
package unnamed

data class Data(
    val phoneNumberUnblock: ContactEvent.PhoneNumberUnblock
) : ContactEvent
