package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** Durations the conversation actions send. */
object Durations {
    /**
     * How long a resolved conversation stays snoozed: 3,000,000 minutes (about 5.7 years), the
     * duration the older conversation API's snooze sent, so a resolved conversation does not
     * come back by itself.
     */
    val snoozeDuration: Duration = 3_000_000.minutes
}
