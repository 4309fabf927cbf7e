package unnamed

import kotlin.time.Duration

/**
 * How long do not disturb lasts; under a whole minute turns it off.
 */
data class DoNotDisturbParams(val duration: Duration)
