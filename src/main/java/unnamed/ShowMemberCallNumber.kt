/*
 * CallPickerAction that carries a member's id and the phone number to show.
 */
package unnamed

data class ShowMemberCallNumber(
    val memberId: MemberId,
    val number: PhoneNumber,
) : CallPickerAction
