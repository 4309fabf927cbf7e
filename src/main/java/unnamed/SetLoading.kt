package unnamed

/** Shows ([loading] true) or hides the screen's loading dialog. */
data class SetLoading(val loading: Boolean)
