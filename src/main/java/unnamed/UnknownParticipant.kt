/*
 * Avatar source for a participant known only by a phone number.
 */
package unnamed

data class UnknownParticipant(
    val number: PhoneNumberValue,
) : AvatarSource {

    init {
        PhoneNumberServices.formatter.formatForDisplay(number)
    }
}
