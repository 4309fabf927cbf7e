package unnamed

/**
 * Shows or hides the loading indicator while a contact item is deleted (the piece named it
 * LoadingEvent, a name the build gives the settings screen's events). Written from its sender.
 */
data class ShowItemLoading(val visible: Boolean) : CallRequest
