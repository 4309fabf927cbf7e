package unnamed

/**
 * The [PollAction] that runs the given params exactly once (the default fetch strategy of
 * QueryOperation and of a refresh).
 */
public data object ActionKey : PollAction
