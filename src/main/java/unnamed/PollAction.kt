package unnamed

/**
 * How a query operation runs its params: [ActionKey] once, or [Interval] repeatedly.
 */
public sealed interface PollAction
