package unnamed

/**
 * What the Firebase debugging screen shows: the registered push token and the latest push
 * received, as text (written: the class stands nowhere in the tree; fields from its callers).
 */
data class FirebaseDebugState(
    val token: String,
    val lastMessage: String,
)
