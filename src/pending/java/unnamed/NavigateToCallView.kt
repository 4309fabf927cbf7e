package unnamed

/**
 * Data class equality compares both ids; neither may be null.
 */
data class NavigateToCallView(
    val callTagId: String,
    val phoneChannelId: String,
) : Action
