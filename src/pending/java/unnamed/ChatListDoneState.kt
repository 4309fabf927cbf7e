package unnamed

/**
 * equals, hashCode and toString use only id and isDone.
 */
data class ChatListDoneState(val id: String, val isDone: Boolean) : AlertState
