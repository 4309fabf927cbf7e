package unnamed

/**
 * An optimistic update applied for one mutation call, completed with the call's result (null
 * when the call failed before giving one), so it can be confirmed or rolled back.
 */
interface OptimisticResult {
    suspend fun complete(result: Result<Any?>?)
}
