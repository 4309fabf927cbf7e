/*
 * Call-picker action that navigates to the member with the given user id.
 */
package unnamed

public data class ShowMemberRoute(
    val userId: UserId,
) : CallPickerAction {
    override fun toString(): String = "ShowMember(userId=$userId)"
}
