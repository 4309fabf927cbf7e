package unnamed

/** A query operation's loading state while its first fetch runs and no data has come yet. */
data object InitialLoading
