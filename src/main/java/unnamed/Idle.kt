package unnamed

/** A query operation's loading state while no fetch runs (`QueryOperation.loadingState`). */
data object Idle
