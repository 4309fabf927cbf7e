/*
 * Call-picker action carrying a member id; toString names it ShowMemberCallNumberPicker.
 */
package unnamed

data class ShowMemberCallNumberPicker2(
    val memberId: UserId3,
) : CallPickerAction2 {
    override fun toString() = "ShowMemberCallNumberPicker(memberId=$memberId)"
}
