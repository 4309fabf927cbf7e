/*
 * Ties a coroutine context to a lifecycle. The context is cancelled at construction if the
 * lifecycle is already destroyed. Otherwise it is cancelled later, when an observed state change
 * finds the lifecycle destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

internal class LifecycleBoundCoroutineScope(
    private val lifecycle: ObservableLifecycle,
    override val coroutineContext: CoroutineContext
) : androidx.lifecycle.b(), LifecycleEventObserver {
    init {
        if ((lifecycle as StatefulLifecycle).state == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: LifecycleProvider, event: Lifecycle.Event) {
        // DESTROYED is the lowest Lifecycle.State, so this check matches only DESTROYED; the
        // observer detaches before cancelling.
        if ((lifecycle as StatefulLifecycle).state <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
