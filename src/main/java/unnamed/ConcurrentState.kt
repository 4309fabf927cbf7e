/*
 * Pairs a pending-request slot, starting as null, with a coroutine mutex for shared use.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class ConcurrentState {
    val pendingRequest = AtomicReference<Any?>(null)
    val lock = Mutex()
}
