package unnamed

/**
 * What the Firebase debugging screen shows: the registered push token and the latest push
 * received, as text.
 */
data class FirebaseDebugState(
    val token: String,
    val lastMessage: String,
)
