package unnamed

/**
 * Action to navigate to a call view.
 * Data class equality compares both ids; neither may be null.
 */
data class NavigateToCallView(
    val callTagId: String,
    val phoneChannelId: String,
) : Action, NavigateAction
