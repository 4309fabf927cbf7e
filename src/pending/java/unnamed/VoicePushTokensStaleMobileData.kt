package unnamed

/**
 * The list may be empty when no tokens are stale.
 */
data class Data(
    val voicePushTokensStaleMobile: List<PushTokenApiEntity>
) : MeQuery.Data
