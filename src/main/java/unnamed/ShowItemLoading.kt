package unnamed

/**
 * Shows or hides the loading indicator while a contact item is deleted (named
 * LoadingEvent in the pieces, a name the build gives the settings screen's events).
 */
data class ShowItemLoading(val visible: Boolean) : CallRequest
