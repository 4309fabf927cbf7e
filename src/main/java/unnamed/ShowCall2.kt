/*
 * Event to show a call from a number id to a number, with an optional user.
 */
package unnamed

data class ShowCall2(
    val fromNumberId: PhoneNumberId,
    val toNumber: PhoneNumberValue,
    val toUserId: UserId?,
) : Event2 {
    override fun toString(): String =
        "ShowCall(fromNumberId=$fromNumberId, toNumber=$toNumber, toUserId=$toUserId)"
}
