package unnamed

/**
 * Pairs a notification title with whether unknown numbers are involved.
 */
internal data class PushNotificationTitle(
    val title: String,
    val hasUnknownNumbers: Boolean,
)
