package unnamed

/**
 * The data payload travels with a title and message, all three required.
 */
public data class PushNotification(
    val data: TitledContent,
    val title: String,
    val message: String,
)
