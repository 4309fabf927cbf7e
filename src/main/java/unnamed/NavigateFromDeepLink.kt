package unnamed

/**
 * MainViewModel's request to open [action] (a deep link or content shared in from another app)
 * once the view model has finished starting.
 */
data class NavigateFromDeepLink(val action: ScopedCallbacks) : ViewEffect
