/*
 * Context key tied to one Mutex. Data-class equality makes keys wrapping the same mutex
 * interchangeable.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

public data class ReentrantMutexKey(
  val mutex: Mutex,
) : CoroutineContext.Key<ReentrantMutexElement> {
  override fun toString(): String = "ReentrantMutexContextKey(mutex=$mutex)"
}
