package unnamed

import android.os.Build
import android.util.Log

abstract class InvalidateCallbackTracker {
    /**
     * Returns the result for [state].
     */
    public abstract fun load(state: PagingState): Any?

    /**
     * Loads the data for [page].
     */
    public abstract suspend fun loadPage(page: IndexedItem): Any?

    val callbacks = SwitchableHolder(BeliefsUpdatable(1))

    /**
     * Call all invalidation callbacks
     *
     * Safe to call concurrently; only the first call invokes the pending callbacks.
     */
    public fun invalidate() {
        val holder = callbacks
        var invalidated = false

        // Checked again under the lock, so only one caller takes the pending callbacks.
        if (!holder.isDone) {
            val toInvoke = synchronized(holder.lock) {
                if (holder.isDone) {
                    null
                } else {
                    holder.isDone = true
                    // The list is copied before clearing so callbacks run outside the lock.
                    holder.pending.toList().also { holder.pending.clear() }
                }
            }
            if (toInvoke != null) {
                // A callback that calls invalidate again sees isDone and returns without invoking
                // anything.
                toInvoke.forEach { holder.invoker.invoke(it) }
                invalidated = true
            }
        }

        if (invalidated && Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
            // Only the description of this instance is built for debug logging.
            toString()
        }
    }
}
