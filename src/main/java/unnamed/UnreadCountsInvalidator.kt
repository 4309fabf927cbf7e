/*
 * Throttles unread-count invalidation requests. Values sent into invalidationRequests reach
 * unreadCounts collectors at once, then at most once per second, and any requests made during that
 * wait are merged into one emission.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.transform
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class UnreadCountsInvalidation {

    /**
     * With no replay, collectors see only requests made after they subscribe; the one-slot
     * DROP_OLDEST buffer lets tryEmit always succeed without suspending.
     */
    private val invalidations = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val invalidationRequests: MutableSharedFlow<Unit> = invalidations

    val unreadCounts: Flow<Unit> = invalidationRequests
        .conflate()
        .transform { value ->
            emit(value)
            // While this delay holds the collector, conflate keeps only the newest pending
            // request. For example, requests at 0, 0.2 and 0.5 s give emissions at 0 s and at
            // about 1 s.
            delay(DEBOUNCE_DURATION)
        }

    companion object {
        private val DEBOUNCE_DURATION = 1.toDuration(DurationUnit.SECONDS)
    }

}
