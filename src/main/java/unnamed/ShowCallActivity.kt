/*
 * Action that asks to show a call from one number to the given recipients.
 */
package unnamed

data class ShowCallActivity(
    val fromNumberId: PhoneNumberId,
    val toRecipients: ArrayList<Participant>,
) : ActivityAction
