package unnamed

/** Action to navigate to a call view. */
data class NavigateToCallView(
    val callTagId: String,
    val phoneChannelId: String,
) : NavigateAction
