package unnamed

/**
 * The list may be empty when no tokens are stale.
 */
data class Data(
    @JvmField val voicePushTokensStaleMobile: List<PushTokenApiEntity>
) : MeQuery.Data
