package unnamed

/**
 * Applies a mutation's optimistic update for its input before the mutation runs; the returned
 * [OptimisticResult] (null when nothing was applied) is completed with the mutation's result.
 */
interface SuspendHandler {
    suspend fun update(input: Any?): OptimisticResult?
}

/**
 * The optimistic state of a mutation without an optimistic update: nothing is applied.
 */
object DefaultSuspendHandler : SuspendHandler {
    override suspend fun update(input: Any?): OptimisticResult? = null
}
