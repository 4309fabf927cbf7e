/*
 * Runs a suspending block on the held value under a lock; the caller picks exclusivity, and the
 * runner is closable.
 */
package unnamed

interface ScopedRunner<T : Any> : AutoCloseable {

    suspend fun <R> runWithLock(exclusive: Boolean, block: suspend (T) -> R): R
}
