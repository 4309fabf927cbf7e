/*
 * Row data for one phone number: its labels, selection and mute state, unread count and whether to
 * show the US flag.
 */
package unnamed

data class PhoneNumberItem2(
    val id: String,
    val phoneNumberSymbol: String?,
    val phoneNumberName: String?,
    val phoneNumber: String,
    val isSelected: Boolean,
    val isMuted: Boolean,
    val unreadCount: Int,
    val shouldShowUSFlag: Boolean,
) {
    /**
     * Prints the fields in declaration order under the name "Item" rather than the class name.
     */
    override fun toString(): String =
        "Item(id=$id, phoneNumberSymbol=$phoneNumberSymbol, phoneNumberName=$phoneNumberName, " +
            "phoneNumber=$phoneNumber, isSelected=$isSelected, isMuted=$isMuted, " +
            "unreadCount=$unreadCount, shouldShowUSFlag=$shouldShowUSFlag)"
}
