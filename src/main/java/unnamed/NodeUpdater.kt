package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The runtime's node [Updater] for compiled-form callers, which cannot name its members (they take
 * the value class Updater and compile to `set-impl`-style statics). Each member runs the matching
 * Updater member on the node the composer has just created or reused.
 */
object NodeUpdater {
    /** Applies [block] with [value] when the node is new or [value] differs from the last one set. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** Runs [block] on the node on every composition. */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    /** Runs [block] on the node once, when it is created. */
    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).init(block)
    }
}
