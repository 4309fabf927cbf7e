package unnamed

/**
 * The name is nullable, so consumers must handle an entry with no name.
 */
data class ChatListNameState(
    val id: String,
    val name: String?,
) : ComposableSlot4
