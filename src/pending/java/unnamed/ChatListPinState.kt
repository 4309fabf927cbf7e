package unnamed

data class ChatListPinState(
    val id: String,
    val isPinned: Boolean
) : ComposableSlot4 {
    override fun toString(): String {
        // isPinned is passed last, after the closing ")" literal; keep that argument order.
        return TextHelpers.concatWithBoolean("ChatListPinState(id=", id, ", isPinned=", ")", isPinned)
    }
}
