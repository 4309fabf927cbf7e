package unnamed

import androidx.compose.runtime.Composer

/** The layout node updates compiled-form callers make on the composer, over [NodeUpdater]. */
object RowOrderFilterWrapper {
    /** Sets [value] on the current node through [block] when it changed ([NodeUpdater.set]). */
    @JvmStatic
    fun <T, V> updateState(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)

    /** Runs [block] on the current node ([NodeUpdater.reconcile]). */
    @JvmStatic
    fun <T> recordFunctionChange(composer: Composer, block: T.() -> Unit) = NodeUpdater.reconcile(composer, block)
}
