package unnamed

/**
 * The state a mutation operation publishes: how many of its calls are [pending].
 */
data class MutationState(val pending: Int)
