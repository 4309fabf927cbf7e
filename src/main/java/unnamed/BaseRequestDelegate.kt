/*
 * Wraps a coroutine Job so it can serve as a LifecycleCallbacks3.
 */
package unnamed

import kotlinx.coroutines.Job

internal data class BaseRequestDelegate(val job: Job): LifecycleCallbacks3
