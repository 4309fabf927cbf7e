package unnamed

/** A query operation's loading state while it fetches again after data has come. */
data object Refreshing
