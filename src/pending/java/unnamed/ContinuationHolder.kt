/*
 * Pairs an ActionHandler with a cancellable continuation as an OverlayRecord, equal only to a
 * holder of the same runtime class with equal source and continuation.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuationImpl

internal class ContinuationHolder(
    val source: ActionHandler,
    val continuation: CancellableContinuationImpl<Unit>,
) : OverlayRecord {
    override fun equals(other: Any?): Boolean {
        return this === other || (
            other !== null &&
                javaClass == other.javaClass && source == (
                other as ContinuationHolder
            ).source && continuation == other.continuation
            )
    }
    override fun hashCode() = 31 * source.hashCode() + continuation.hashCode()
}
